/*
 * Checks what AppActivity does across its lifecycle. Stopping the game must release every shown ad
 * and empty the banner container. A configuration change must be handled without rebuilding the
 * activity. A second instance that is not the task root must neither build its own ads nor, when
 * destroyed, release the first instance's ads. Each release is observed through the log tags of
 * the GDT and CSJ stubs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void destroyReleasesTheAdsAndEmptiesTheContainer() throws Exception {
        ViewGroup container = Observe.bannerContainer(Launcher.start());
        Launcher.call("showGdtBannerAd");
        Launcher.call("showCsjInterstitialAd 1");
        Launcher.call("showCsjBannerAd");
        // The log is cleared so the assertions below see only what stop() writes.
        ShadowLog.clear();

        Launcher.stop();

        assertEquals(0, container.getChildCount());
        // For each network the interstitial is released before the banner, and nothing else is
        // logged under that network's tag.
        assertEquals(Arrays.asList("interstitial YOUR_GDT_INTERSTITIAL_POS_ID destroyed", "banner YOUR_GDT_BANNER_POS_ID destroyed"),
                Observe.log("GDT"));
        assertEquals(Arrays.asList("CSJ interstitial YOUR_CSJ_INTERACTION_CODE_ID destroyed", "CSJ banner YOUR_CSJ_BANNER_CODE_ID destroyed"),
                Observe.log("CSJ"));
    }

    @Test
    public void aConfigurationChangeKeepsTheActivityAndItsBanner() throws Exception {
        Activity activity = Launcher.start();
        Launcher.call("showGdtBannerAd");
        Configuration portrait = new Configuration(activity.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;

        // The assertSame below fails if Robolectric recreates the activity, which it does unless
        // the activity declares that it handles this change itself.
        Launcher.controller.configurationChange(portrait);

        assertSame(activity, Launcher.controller.get());
        assertEquals("GDT banner", Observe.label(Observe.bannerContainer(activity).getChildAt(0)));
        Launcher.stop();
    }

    @Test
    public void anInstanceThatIsNotTheTaskRootLeavesTheFirstInPlace() throws Exception {
        Activity first = Launcher.start();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // The flag is set before create so that the second instance's startup already sees it is
        // not the task root.
        shadowOf(second.get()).setIsTaskRoot(false);

        second.create().start().resume();
        Launcher.settle();
        Launcher.call("showGdtBannerAd");

        ViewGroup secondContent = second.get().findViewById(android.R.id.content);
        // The second instance's content holds one child and no second, so it lays no banner
        // container. The GDT banner therefore lands in the first instance's container.
        assertEquals(1, secondContent.getChildCount());
        assertEquals("GDT banner", Observe.label(Observe.bannerContainer(first).getChildAt(0)));
        // Only the first instance built the GDT interstitial.
        assertEquals(1, Collections.frequency(Observe.log("AppActivity"), "获取插屏2.0广告位"));

        // Destroying the second instance must leave the first instance's banner and GDT
        // interstitial working.
        second.pause().stop().destroy();
        Launcher.settle();
        ShadowLog.clear();
        Launcher.call("showInterstitialAd 1");

        assertEquals(1, Observe.bannerContainer(first).getChildCount());
        assertEquals(Collections.singletonList(InterstitialTest.GDT_INTERSTITIAL), InterstitialTest.closed());
        Launcher.stop();
    }
}
