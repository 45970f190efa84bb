// Stand-in for the GDT ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): an interstitial, or a full-screen video, from a network that fills every request
// unless AdError.noFill is set. Loads and shows answer later on the main thread, as a network would.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> ext = new HashMap<>();
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (AdError.noFill) {
                    listener.onNoAD(new AdError(100, "no ad for " + posId));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    /**
     * Plays a loaded ad through to its close; an ad that has not loaded, or was destroyed, shows
     * nothing.
     */
    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    return;
                }
                loaded = false;
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoComplete();
                }
                listener.onADClosed();
            }
        });
    }

    /**
     * A shown ad plays through to its close within one task, so there is never an open ad left to
     * close here.
     */
    public void close() {
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        Log.i("GDT", "interstitial " + posId + " destroyed");
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * This stub ignores both duration bounds; the real SDK uses them to limit the length of the
     * video ads it serves.
     */
    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }
}
