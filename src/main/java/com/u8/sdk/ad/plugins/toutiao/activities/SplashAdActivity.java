/*
 * Requests a splash ad through the plugin's ad API, asking for images sized to the full screen.
 * The returned splash view goes into a FrameLayout made in onCreate. The listener is read from the
 * plugin singleton. A load error and the timeout each report a failure with their own code and
 * finish the activity. Once the ad loads, click and show pass straight through; skip reports
 * onSkip and the countdown ending reports onClosed, and both of these finish the activity.
 */
package com.u8.sdk.ad.plugins.toutiao.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.ISuperAdListener;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.plugins.toutiao.TouTiaoAdSDK;

/**
 * 穿山甲开屏广告页：请求开屏广告并显示在自己的容器中，广告结束或失败时关闭自己
 */
public class SplashAdActivity extends Activity {

    // 开屏广告加载超时时间，毫秒
    private static final int AD_TIME_OUT = 3000;

    /**
     * Kept as a field so the load callback, which runs later, can clear it and add the splash
     * view.
     */
    private FrameLayout splashContainer;
    private ISuperAdListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new FrameLayout(this);
        setContentView(splashContainer);

        // 监听者由插件保存，这里读回调用方的监听者
        listener = TouTiaoAdSDK.getInstance().getSplashAdListener();
        String codeID = getIntent().getStringExtra("codeID");

        // The display's width and height in pixels, for example 1080 by 1920, become the accepted
        // image size, so the creative is asked for at full-screen size.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .build();

        // AD_TIME_OUT is passed as the last argument, so after 3000 ms without a result onTimeout
        // fires and reports CODE_TIMEOUT.
        TouTiaoAdSDK.getAdApi().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.error("toutiao splash ad load error. code:" + code + ";msg:" + message);
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);
                finish();
            }

            @Override
            public void onTimeout() {
                AdLog.error("toutiao splash ad load timeout.");
                listener.onFailed(AdConstants.AdCode.CODE_TIMEOUT, "toutiao splash ad load timeout");
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                AdLog.debug("toutiao splash ad loaded.");
                listener.onLoaded();
                // Clearing first keeps at most one splash view in the container, even if the load
                // callback runs more than once.
                splashContainer.removeAllViews();
                splashContainer.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdLog.debug("toutiao splash ad clicked.");
                        listener.onClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdLog.debug("toutiao splash ad show.");
                        listener.onShow();
                    }

                    @Override
                    public void onAdSkip() {
                        AdLog.debug("toutiao splash ad skip.");
                        listener.onSkip();
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdLog.debug("toutiao splash ad time over.");
                        listener.onClosed();
                        finish();
                    }
                });
            }
        }, AD_TIME_OUT);
    }
}
