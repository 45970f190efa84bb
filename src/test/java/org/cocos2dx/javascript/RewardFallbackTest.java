/*
 * Checks that when GDT's rewarded video did not load, GDT's turn shows CSJ's video, and the script
 * still gets its single reward callback.
 */
package org.cocos2dx.javascript;

import com.qq.e.comm.util.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardFallbackTest {
    @After
    public void fillAgain() {
        AdError.noFill = false;
    }

    @Test
    public void aGdtTurnFallsBackToCsjWhenTheGdtVideoDidNotLoad() throws Exception {
        AdError.noFill = true;
        Launcher.start();

        RewardTest.assertRewarded("showRewardVideoAd 3", RewardTest.CSJ_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":3}')");
        Launcher.stop();
    }
}
