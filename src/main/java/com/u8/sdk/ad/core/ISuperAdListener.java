package com.u8.sdk.ad.core;

/**
 * Base callbacks that the reward and native listener interfaces extend.
 */
public interface ISuperAdListener {

    /**
     * 广告加载失败
     * @param code 错误码
     * @param msg 错误信息
     */
    void onFailed(int code, String msg);

    void onLoaded();

    void onShow();

    void onClicked();

    void onClosed();

    /**
     * 用户放弃广告
     * 当用户提前关闭激励视频广告，则为放弃广告
     *
     */
    void onSkip();
}
