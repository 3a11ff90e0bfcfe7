package com.qq.e.ads.banner;

/**
 * 替身：广点通旧版 banner 的尺寸。TenXunAdSDK 的 bannerVersion 为 2，旧版 banner 走不到，这里只需能编译。
 */
public enum ADSize {
    BANNER
}
