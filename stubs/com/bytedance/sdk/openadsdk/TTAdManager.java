package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 替身：穿山甲 SDK 的广告管理器。
 */
public class TTAdManager {
    private static final int PERMISSION_REQUEST_CODE = 1001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * 未授予读取手机状态的权限时，向 activity 申请
     */
    public void requestPermissionIfNecessary(Context context) {
        if (context instanceof Activity && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        }
    }
}
