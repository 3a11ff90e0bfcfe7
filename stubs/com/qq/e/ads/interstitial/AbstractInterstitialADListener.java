/*
 * Never invoked, because the InterstitialAD stub calls nothing.
 */
package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通旧版插屏的回调。TenXunAdSDK 的 popupVersion 为 2，旧版插屏走不到，这里只需能编译。
 */
public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(AdError adError);
}
