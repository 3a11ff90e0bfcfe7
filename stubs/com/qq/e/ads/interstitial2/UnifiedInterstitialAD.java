/*
 * loadAD fails only on an empty position id and otherwise reports receipt at once, without any
 * request. loadFullScreenAD reuses it. showFullScreenAD fires open, exposure and close
 * synchronously and shows no view.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.util.AdError;

import standin.AdViews;

/**
 * 替身：广点通插屏 2.0。弹窗形式显示一块占位视图：显示回调打开和曝光，点击回调点击，关闭回调关闭；
 * 全屏视频显示时立即播完：打开、曝光、关闭。
 */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posID;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String appID, String posID, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posID = posID;
        this.listener = listener;
    }

    public void loadAD() {
        if (TextUtils.isEmpty(posID)) {
            listener.onNoAD(new AdError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID));
            return;
        }
        listener.onADReceive();
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void showAsPopupWindow() {
        View content = AdViews.placeholder(activity, "Popup", posID, AdViews.COLOR_POPUP, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        dialog = AdViews.popup(activity, content);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                listener.onADOpened();
                listener.onADExposure();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onADClosed();
            }
        });
        dialog.show();
    }

    public void showFullScreenAD(Activity activity) {
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
