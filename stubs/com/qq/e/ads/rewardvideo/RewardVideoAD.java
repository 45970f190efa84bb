// Stand-in for the GDT ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): a reward video from a network that fills every request unless AdError.noFill is set.
// Loads and shows answer later on the main thread, and a shown video is watched to its end unless
// closedEarly is set.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    /**
     * How long a loaded video may wait to be shown.
     */
    private static final long VALID_MILLIS = 30 * 60 * 1000;

    /**
     * For tests only: the viewer closes each shown video before its end, and earns no reward.
     */
    public static boolean closedEarly;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long expireTimestamp;
    private boolean hasShown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (AdError.noFill) {
                    listener.onError(new AdError(100, "no ad for " + posId));
                    return;
                }
                expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
                hasShown = false;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    /**
     * On the SystemClock.elapsedRealtime clock.
     */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public boolean hasShown() {
        return hasShown;
    }

    public void showAD() {
        hasShown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                if (closedEarly) {
                    listener.onADClose();
                    return;
                }
                listener.onReward();
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
