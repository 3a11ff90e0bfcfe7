/*
 * Every method is empty; nothing loads or shows.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;

/**
 * 替身：广点通旧版插屏。TenXunAdSDK 的 popupVersion 为 2，旧版插屏走不到，这里只需能编译。
 */
public class InterstitialAD {

    public InterstitialAD(Activity activity, String appID, String posID) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
    }

    public void loadAD() {
    }

    public void showAsPopupWindow() {
    }
}
