/*
 * The stub never calls onADLeftApplication.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通插屏 2.0 的回调。
 */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
