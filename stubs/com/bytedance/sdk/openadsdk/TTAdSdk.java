package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 替身：穿山甲广告 SDK（com.bytedance.sdk.openadsdk）的入口。广告服务不重建，stubs/ 下的这些类只让工程代码运行：
 * 请求在本机生成占位广告，不连网络。
 */
public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    /**
     * Only stores the config and ignores context; the real init starts up the SDK here.
     */
    public static TTAdManager init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
