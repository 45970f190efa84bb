// Stand-in for the CSJ ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): the way in to a network that fills every request unless noFill is set.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    /**
     * Only a test sets this: while it is set, the CSJ network has no ad for any request, and every
     * load answers through its listener's onError.
     */
    public static boolean noFill;

    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
