/*
 * Checks the screen and the ad preloading right after launch. The game view must come first in the
 * activity's content, with the banner container above it, empty and at the bottom. The loaded
 * messages of the ads AppActivity prepares must appear in the log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheGameViewUnderAnEmptyBannerContainerAndLoadsTheAds() throws Exception {
        Activity activity = Launcher.start();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 0 is the game view; Observe.bannerContainer relies on the banner container sitting
        // at index 1.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        ViewGroup container = Observe.bannerContainer(activity);
        assertEquals(0, container.getChildCount());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);

        List<String> log = Observe.log("AppActivity");
        // This is the same message InterstitialTest treats as the GDT interstitial having loaded.
        assertTrue(log.contains("插屏2.0广告加载成功 ！ "));
        // The GDT interstitial and the GDT full-screen video each say their video is cached.
        assertEquals(2, Collections.frequency(log, "onVideoCached"));
        assertTrue(log.contains("视频素材缓存成功，可在此回调后进行广告展示"));
        assertTrue(log.contains("激励视频加载完毕"));
        // This is the CSJ full-screen video's loaded message, as InterstitialTest names it.
        assertTrue(log.contains("全屏视频加载完成"));
        Launcher.stop();
    }
}
