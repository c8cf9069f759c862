// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): the dislike callback type; the stand-in never offers dislike reasons.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
