/*
 * Gives every IRewardAdListener callback a body that only writes a log line through AdLog.
 * onFailed logs at error level with its code and message, and every other callback logs at debug
 * level, so a subclass can override just the callbacks it needs.
 */
package com.u8.sdk.ad.core;

import com.u8.sdk.ad.log.AdLog;

public class DefaultSuperAdListener implements IRewardAdListener {
    @Override
    public void onFailed(int code, String msg) {
        AdLog.error("ad failed. code:" + code+ ";msg:"+msg);
    }

    @Override
    public void onLoaded() {
        AdLog.debug("ad loaded");
    }

    @Override
    public void onShow() {
        AdLog.debug("ad show");
    }

    @Override
    public void onClicked() {
        AdLog.debug("ad clicked");
    }

    @Override
    public void onClosed() {
        AdLog.debug("ad closed");
    }

    @Override
    public void onSkip() {
        AdLog.debug("ad skip");
    }

    @Override
    public void onReward(String name, int amount) {
        AdLog.debug("ad reward. itemName:" + name+";count:"+amount);
    }
}
