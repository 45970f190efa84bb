/*
 * Checks that an interstitial turn belonging to GDT is served by CSJ when GDT's ad failed to load.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFallbackTest {
    @After
    public void fillAgain() {
        AdError.noFill = false;
    }

    @Test
    public void aGdtTurnFallsBackToCsjWhenTheGdtInterstitialDidNotLoad() throws Exception {
        // The flag is set before start, so the GDT interstitial loaded at launch already fails.
        // The first call is GDT's turn, and only the CSJ close message may then appear.
        AdError.noFill = true;
        Launcher.start();

        Launcher.call("showInterstitialAd 1");

        assertEquals(Collections.singletonList(InterstitialTest.CSJ_INTERSTITIAL), InterstitialTest.closed());
        Launcher.stop();
    }
}
