/*
 * Load and show run their callbacks synchronously with no video. onADClick is never called.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import standin.AdViews;

/**
 * 替身：广点通激励视频，显示时立即播完：展示、曝光、播放完成、奖励、关闭。
 */
public class RewardVideoAD {
    private final String posID;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appID, String posID, RewardVideoADListener listener) {
        this.posID = posID;
        this.listener = listener;
    }

    public void loadAD() {
        if (TextUtils.isEmpty(posID)) {
            listener.onError(new AdError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClose();
    }
}
