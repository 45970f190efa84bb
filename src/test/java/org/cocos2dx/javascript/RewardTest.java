/*
 * Checks the rewarded-video calls in two ways. It reads which network showed its video from
 * AppActivity's log, and what script reached the engine from the bridge's log tag. The networks
 * alternate, starting with GDT, and the type in each callback is the number passed to the call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    /**
     * These are AppActivity's log messages for when each network's rewarded video is shown.
     */
    static final String GDT_SHOWN = "激励视频广告页面展示";
    static final String CSJ_SHOWN = "激励视频展示回调";

    /**
     * Makes the call, then asserts which network showed its video and what the script was sent.
     */
    static void assertRewarded(String call, String shown, String script) throws Exception {
        ShadowLog.clear();
        Launcher.call(call);
        List<String> log = Observe.log("AppActivity");
        assertTrue(log.contains(shown));
        // Each call must send exactly one script: no duplicates and no reward left over from an
        // earlier call.
        assertEquals(Collections.singletonList(script), Observe.log(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void rewardVideosTakeTurnsAndSendTheirAdPosIdToTheScript() throws Exception {
        Launcher.start();

        assertRewarded("showRewardVideoAd 3", GDT_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":3}')");
        assertRewarded("showRewardVideoAd 5", CSJ_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":5}')");
        // After the CSJ video, a toast telling the player the reward can be claimed is expected.
        assertEquals("视频播放完成可领取奖励", ShadowToast.getTextOfLatestToast());
        assertRewarded("showRewardVideoAd 7", GDT_SHOWN, "JsbUtils.showAdCallback('{\"result\":1,\"type\":7}')");
        Launcher.stop();
    }

    @Test
    public void withNoLoadedCsjVideoNothingIsShownOrSent() throws Exception {
        Launcher.start();

        // No CSJ code id is registered for slot 2.
        Launcher.call("showCsjRewardVideoAd 2");
        // Slot 1 is emptied when its video is shown, until the next one has loaded.
        AppActivity.showCsjRewardVideoAd(1);
        AppActivity.showCsjRewardVideoAd(1);
        Launcher.settle();

        // Across the empty slot 2 and both slot 1 calls, CSJ's shown message appears exactly once.
        assertEquals(1, Collections.frequency(Observe.log("AppActivity"), CSJ_SHOWN));
        Launcher.stop();
    }
}
