package com.u8.sdk.ad.core;

/**
 * Does not extend ISuperAdListener, because its onLoaded carries the loaded ad, which is shown
 * later through show(Activity).
 */
public interface IRewardedVideoAdListener {

    /**
     * 广告加载失败
     * @param code 错误码
     * @param msg 错误信息
     */
    void onFailed(int code, String msg);

    void onLoaded(SuperRewardedVideoAd ad);

    void onShow();

    void onClicked();

    void onClosed();

    /**
     * 用户放弃广告
     * 当用户提前关闭激励视频广告，则为放弃广告
     *
     */
    void onSkip();

    /**
     * 奖励回调
     * @param itemName 奖励名称
     * @param amount 奖励数量
     */
    void onReward(String itemName, int amount);
}
