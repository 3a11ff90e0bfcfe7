/*
 * The banner stub never calls onADLeftApplication or the overlay callbacks.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通 banner 2.0 的回调。
 */
public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
