/*
 * Shows a splash ad in a full-screen FrameLayout made in onCreate, using the appID and codeID
 * intent extras. The listener is read from the plugin singleton before the ad is created. Each SDK
 * callback is then forwarded to it: present becomes loaded, exposure becomes show, click becomes
 * clicked, dismissal becomes closed, and no-ad becomes a load failure. The activity finishes
 * itself on dismissal or failure, so no other code has to close it.
 */
package com.u8.sdk.ad.plugins.tenxun.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.ISuperAdListener;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.plugins.tenxun.TenXunAdSDK;

/**
 * 广点通开屏广告页：SDK 在自己的容器中拉取并展示开屏广告，广告结束或失败时关闭自己
 */
public class SplashAdActivity extends Activity {

    private ISuperAdListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout splashContainer = new FrameLayout(this);
        setContentView(splashContainer);

        // 监听者由插件保存，这里读回调用方的监听者
        listener = TenXunAdSDK.getInstance().getSplashAdListener();
        String appID = getIntent().getStringExtra("appID");
        String codeID = getIntent().getStringExtra("codeID");

        // The activity relies on this constructor alone, with container and listener given in one
        // call; no separate load or show call follows.
        new SplashAD(this, splashContainer, appID, codeID, new SplashADListener() {
            @Override
            public void onADDismissed() {
                AdLog.debug("tenxun splash ad dismissed.");
                listener.onClosed();
                finish();
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("tenxun splash ad onNoAD. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, adError.getErrorMsg());
                finish();
            }

            @Override
            public void onADPresent() {
                AdLog.debug("tenxun splash ad present.");
                listener.onLoaded();
            }

            @Override
            public void onADClicked() {
                AdLog.debug("tenxun splash ad clicked.");
                listener.onClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                AdLog.debug("tenxun splash ad tick:" + millisUntilFinished);
            }

            @Override
            public void onADExposure() {
                AdLog.debug("tenxun splash ad exposure.");
                listener.onShow();
            }
        });
    }
}
