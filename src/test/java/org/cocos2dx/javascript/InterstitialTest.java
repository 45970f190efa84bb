/*
 * Checks the rotation behind showInterstitialAd by reading AppActivity's log. For each call it
 * looks at which kind of ad closed and whether a replacement of the same kind loaded afterwards.
 * closed() filters the log down to the four close messages, so each assertion sees exactly which
 * ads ended during one call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    // What AppActivity logs when each kind of ad closes, and when the next one of its kind has loaded.
    static final String GDT_INTERSTITIAL = "插屏2.0广告关闭时回调";
    static final String CSJ_INTERSTITIAL = "插屏广告关闭";
    static final String GDT_FULL_SCREEN = "插屏视频onVideoComplete";
    static final String CSJ_FULL_SCREEN = "全屏视频被关闭";
    static final String GDT_INTERSTITIAL_LOADED = "插屏2.0广告加载成功 ！ ";
    static final String GDT_FULL_SCREEN_LOADED = "onVideoCached";
    static final String CSJ_FULL_SCREEN_LOADED = "全屏视频加载完成";

    /**
     * The kinds of ad that closed in the log, in order.
     */
    static List<String> closed() {
        // Messages keep the log's order; all other AppActivity output, the loaded messages
        // included, is dropped.
        List<String> closed = new ArrayList<>();
        for (String message : Observe.log("AppActivity")) {
            if (message.equals(GDT_INTERSTITIAL) || message.equals(CSJ_INTERSTITIAL)
                    || message.equals(GDT_FULL_SCREEN) || message.equals(CSJ_FULL_SCREEN)) {
                closed.add(message);
            }
        }
        return closed;
    }

    @Test
    public void everyThirdCallIsAFullScreenVideoAndTheNetworksTakeTurns() throws Exception {
        Launcher.start();
        // Six calls cover two rounds: a GDT interstitial and a CSJ interstitial, then a
        // full-screen video. The full-screen network also alternates, starting with GDT.
        String[] shown = {GDT_INTERSTITIAL, CSJ_INTERSTITIAL, GDT_FULL_SCREEN, GDT_INTERSTITIAL, CSJ_INTERSTITIAL, CSJ_FULL_SCREEN};
        // An entry is null where no loaded message is tracked, so the CSJ interstitial's reload
        // goes unchecked.
        String[] reloaded = {GDT_INTERSTITIAL_LOADED, null, GDT_FULL_SCREEN_LOADED, GDT_INTERSTITIAL_LOADED, null, CSJ_FULL_SCREEN_LOADED};

        for (int i = 0; i < shown.length; i++) {
            // The log is cleared before each call so that closed() returns only this call's close.
            ShadowLog.clear();
            Launcher.call("showInterstitialAd 1");
            assertEquals(Collections.singletonList(shown[i]), closed());
            if (reloaded[i] != null) {
                List<String> log = Observe.log("AppActivity");
                // The replacement's loaded message must come after the close message, so the next
                // ad is requested only once the shown one has ended.
                assertTrue(log.lastIndexOf(reloaded[i]) > log.indexOf(shown[i]));
            }
        }
        Launcher.stop();
    }

    @Test
    public void aCsjFullScreenVideoIsShownOnce() throws Exception {
        Launcher.start();

        // The two calls run with no settle between them, and just one close may follow.
        AppActivity.showCsjFullScreenVideoAd();
        AppActivity.showCsjFullScreenVideoAd();
        Launcher.settle();

        assertEquals(Collections.singletonList(CSJ_FULL_SCREEN), closed());
        Launcher.stop();
    }
}
