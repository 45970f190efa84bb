package com.ymgame.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdsUtil {
    /**
     * Lays an empty container for banners over the game view, full width, at the given gravity.
     */
    public static FrameLayout createBannerView(Activity activity, int gravity) {
        FrameLayout container = new FrameLayout(activity);
        // addContentView lays the container over the content already set, so it comes after the
        // game view; Observe finds it at index 1.
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }

    public static TTAdNative createTTAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * A GDT banner is 6.4 wide to 1 high: as wide as the screen, or in landscape as wide as the
     * screen's shorter side, centred at the bottom.
     */
    public static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity, String orientation) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Landscape at 2340x1080 gives width 1080 and height round(1080 / 6.4) = 169.
        int width = "landscape".equals(orientation) ? Math.min(dm.widthPixels, dm.heightPixels) : dm.widthPixels;
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4f),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
