/*
 * All callbacks run synchronously inside showRewardVideoAd with no video played. onVideoError and
 * onAdVideoBarClick never fire here, unlike in the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * 替身：穿山甲激励视频，显示时立即播完：展示、播放完成、奖励验证（请求里的奖励）、关闭。
 */
public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
        listener.onAdClose();
    }
}
