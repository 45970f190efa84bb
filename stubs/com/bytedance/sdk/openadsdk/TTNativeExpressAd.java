// Stand-in for the CSJ ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): a template ad, banner or interstitial. Its view is a solid block labelled with the
// network and kind, sized from the request, with a small close button that stands for the
// viewer's dislike. Render and show answer later on the main thread, as the SDK would.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private final String label;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Dialog dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot adSlot, String label) {
        this.context = context;
        this.adSlot = adSlot;
        this.label = label;
    }

    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    view = createView();
                }
                // Rendering here always succeeds and reports the slot's accepted size; the real
                // SDK can also answer through onRenderFail.
                listener.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight());
            }
        });
    }

    private FrameLayout createView() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout block = new FrameLayout(context);
        block.setBackgroundColor(label.endsWith("banner") ? Color.rgb(0xE0, 0x6A, 0x1B) : Color.rgb(0x6A, 0x3D, 0x9A));
        block.setLayoutParams(new FrameLayout.LayoutParams(Math.round(adSlot.getExpressViewAcceptedWidth() * density),
                Math.round(adSlot.getExpressViewAcceptedHeight() * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        block.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(context);
        close.setText("×");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                } else if (dislikeCallback != null) {
                    // With no custom dialog set, a click picks the first fixed filter word at
                    // once, where the real SDK first shows its own dislike choices.
                    dislikeCallback.onSelected(0, getFilterWords().get(0).getName());
                }
            }
        });
        block.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return block;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The interstitial is seen through to the viewer closing it.
     */
    public void showInteractionExpressAd(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The stub dismisses the interstitial in the same task that shows it, while the
                // real SDK calls onAdDismiss only when the viewer closes it.
                listener.onAdShow(view, getInteractionType());
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
    }

    public int getInteractionType() {
        // Always the browser type in this stub; the real SDK reports each ad's own interaction
        // type.
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * The stand-in network's ads are no app downloads, so there is no download to tell of.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("Not interested"), new FilterWord("Seen too often"), new FilterWord("Poor quality"));
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public void destroy() {
        if (view != null) {
            view.removeAllViews();
        }
        Log.i("CSJ", label + " " + adSlot.getCodeId() + " destroyed");
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
