package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通旧版 banner 的回调。TenXunAdSDK 的 bannerVersion 为 2，旧版 banner 走不到，这里只需能编译。
 */
public abstract class AbstractBannerADListener {
    public abstract void onNoAD(AdError error);

    public abstract void onADReceiv();
}
