// Stand-in for the GDT ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): a banner from a network that fills every request unless AdError.noFill is set. A
// filled banner is a solid blue block labelled "GDT banner"; loads answer later on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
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
                TextView label = new TextView(getContext());
                label.setText("GDT banner");
                label.setTextColor(Color.WHITE);
                label.setGravity(Gravity.CENTER);
                label.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    /**
     * The network refreshes a shown banner every so many seconds; a stand-in banner never changes.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        Log.i("GDT", "banner " + posId + " destroyed");
    }
}
