// Stand-in for the CSJ ad SDK: the template dislike dialog's callback.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
