package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * 替身：穿山甲全屏视频，显示时立即播完：展示、播放完成、关闭。
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fire at once; the real SDK plays video in an activity.
     */
    public void showFullScreenVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
