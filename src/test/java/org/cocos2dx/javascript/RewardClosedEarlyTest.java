/*
 * Checks that a rewarded video closed before its end sends no callback to the script. It also
 * checks that the next call still finds a fresh video from that network ready.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardClosedEarlyTest {
    @After
    public void watchToTheEnd() {
        RewardVideoAD.closedEarly = false;
        TTRewardVideoAd.skipped = false;
    }

    @Test
    public void aVideoClosedBeforeItsEndSendsNothingAndIsFollowedByAFreshOne() throws Exception {
        Launcher.start();
        // The flags are set after start, so the videos preloaded at launch are the ones closed
        // early. Call 3 is GDT's turn and call 4 is CSJ's.
        RewardVideoAD.closedEarly = true;
        TTRewardVideoAd.skipped = true;
        ShadowLog.clear();

        Launcher.call("showRewardVideoAd 3");
        Launcher.call("showRewardVideoAd 4");

        // Neither early close sends any script to the bridge.
        assertEquals(Collections.emptyList(), Observe.log(Cocos2dxJavascriptJavaBridge.TAG));
        RewardVideoAD.closedEarly = false;
        TTRewardVideoAd.skipped = false;
        // With the flags cleared, calls 5 and 6 keep the alternation, and each sends exactly one
        // reward.
        RewardTest.assertRewarded("showRewardVideoAd 5", RewardTest.GDT_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":5}')");
        RewardTest.assertRewarded("showRewardVideoAd 6", RewardTest.CSJ_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":6}')");
        Launcher.stop();
    }
}
