/*
 * Writes ad SDK messages to the Android log under one fixed tag; a constant flag gates debug
 * output, but errors always print.
 */
package com.u8.sdk.ad.log;

import android.util.Log;

/**
 * 日志工具
 */
public class AdLog {
    // 是否启动调试log
    private static final boolean logEnabled = true;

    private static final String TAG="U8SDK_SuperAd";

    public static void debug(String msg) {
        if (logEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
