package com.u8.sdk.ad.utils;

import android.content.Context;

/**
 * 按名称查找资源 id
 */
public class ResourceUtils {

    /**
     * @param context 上下文
     * @param name 形如 "R.id.tt_splash_ad_btn" 的资源名
     * @return 该类型、该名称在 context 包内的资源 id，找不到时为 0
     */
    public static int getIdentifier(Context context, String name) {
        String[] parts = name.split("\\.");
        if (parts.length != 3 || !"R".equals(parts[0])) {
            return 0;
        }
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
