// Stand-in for the CSJ ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): a loaded reward video. Showing it answers later on the main thread, and the viewer
// watches it to its end and earns the reward the request named, unless skipped is set.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    /**
     * For tests only: the viewer skips each shown video and closes it, with no reward.
     */
    public static boolean skipped;

    private final AdSlot adSlot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in network's ads are no app downloads, so there is no download to tell of.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (skipped) {
                    listener.onSkippedVideo();
                    listener.onAdClose();
                    return;
                }
                listener.onVideoComplete();
                listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName());
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
