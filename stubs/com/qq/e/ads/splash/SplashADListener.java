/*
 * onNoAD comes only from an empty position id.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通开屏广告的回调。
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();
}
