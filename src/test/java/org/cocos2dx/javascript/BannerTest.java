/*
 * Drives the banner calls the script makes through Launcher and checks the shared banner container
 * after each one. It reads which network's banner the container holds from that banner's first
 * label. It covers showing banners in turn, closing them, dismissing a CSJ banner by dislike, and
 * a CSJ request that gets no fill.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @After
    public void fillAgain() {
        // TTAdSdk.noFill is static in the stub and would carry into the next test if it were left
        // set.
        TTAdSdk.noFill = false;
    }

    @Test
    public void bannersTakeTurnsOneAtATimeAndCloseEmptiesTheContainer() throws Exception {
        ViewGroup container = Observe.bannerContainer(Launcher.start());

        // Each show replaces the banner rather than adding one, and the networks alternate: GDT,
        // then CSJ, then GDT again for the call that takes a position word.
        Launcher.call("showBannerAD");
        assertEquals(1, container.getChildCount());
        assertEquals("GDT banner", Observe.label(container.getChildAt(0)));
        Launcher.call("showBannerAD");
        assertEquals(1, container.getChildCount());
        assertEquals("CSJ banner", Observe.label(container.getChildAt(0)));
        Launcher.call("showBannerAd TOP");
        assertEquals(1, container.getChildCount());
        assertEquals("GDT banner", Observe.label(container.getChildAt(0)));

        Launcher.call("closeBannerAD");
        assertEquals(0, container.getChildCount());
        Launcher.stop();
    }

    @Test
    public void dislikingACsjBannerEmptiesTheContainer() throws Exception {
        ViewGroup container = Observe.bannerContainer(Launcher.start());
        Launcher.call("showCsjBannerAd");

        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // The CSJ banner's second child is the one whose click stands for disliking it; the log
        // line checked below is what AppActivity writes for that choice.
        banner.getChildAt(1).performClick();

        assertEquals(0, container.getChildCount());
        assertTrue(Observe.log("AppActivity").contains("点击 Not interested"));
        Launcher.stop();
    }

    @Test
    public void aCsjBannerThatDoesNotLoadLeavesTheContainerEmpty() throws Exception {
        TTAdSdk.noFill = true;
        ViewGroup container = Observe.bannerContainer(Launcher.start());
        // A GDT banner goes up first, because only CSJ lacks fill; the failing CSJ call must still
        // take the GDT banner down.
        Launcher.call("showGdtBannerAd");

        Launcher.call("showCsjBannerAd");

        assertEquals(0, container.getChildCount());
        Launcher.stop();
    }
}
