/*
 * Every method is empty, so nothing loads, displays or calls back.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 替身：广点通旧版 banner。TenXunAdSDK 的 bannerVersion 为 2，旧版 banner 走不到，这里只需能编译。
 */
public class BannerView extends FrameLayout {

    public BannerView(Activity activity, ADSize size, String appID, String posID) {
        super(activity);
    }

    public void setRefresh(int seconds) {
    }

    public void setShowClose(boolean showClose) {
    }

    public void setADListener(AbstractBannerADListener listener) {
    }

    public void loadAD() {
    }

    public void destroy() {
    }
}
