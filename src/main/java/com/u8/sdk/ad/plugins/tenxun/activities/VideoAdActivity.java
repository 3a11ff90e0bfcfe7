/*
 * Loads and plays a full-screen interstitial video from a bare activity that sets no content view,
 * using the appID and codeID intent extras. The listener comes from the plugin singleton.
 * loadFullScreenAD starts the request once the ad object is built. On receive, the listener hears
 * loaded and the ad is shown at once over this activity. Exposure, click and close reach the
 * listener; close and no-ad finish the activity.
 */
package com.u8.sdk.ad.plugins.tenxun.activities;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.ISuperAdListener;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.plugins.tenxun.TenXunAdSDK;

/**
 * 广点通全屏视频广告页：加载全屏视频，加载完成后播放，广告关闭或失败时关闭自己
 */
public class VideoAdActivity extends Activity {

    private ISuperAdListener listener;
    /**
     * Kept as a field because the receive callback must call showFullScreenAD on the same object
     * that did the loading.
     */
    private UnifiedInterstitialAD videoAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 监听者由插件保存，这里读回调用方的监听者
        listener = TenXunAdSDK.getInstance().getVideoAdListener();
        String appID = getIntent().getStringExtra("appID");
        String codeID = getIntent().getStringExtra("codeID");

        videoAD = new UnifiedInterstitialAD(this, appID, codeID, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdLog.debug("tenxun video ad. onADReceive");
                listener.onLoaded();
                // Showing starts right after loaded is reported, so the caller never gets to
                // choose when to play.
                videoAD.showFullScreenAD(VideoAdActivity.this);
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("tenxun video ad onNoAD. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, adError.getErrorMsg());
                finish();
            }

            @Override
            public void onADOpened() {
                AdLog.debug("tenxun video ad. onADOpened");
            }

            @Override
            public void onADExposure() {
                AdLog.debug("tenxun video ad. onADExposure");
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                AdLog.debug("tenxun video ad. onADClicked");
                listener.onClicked();
            }

            @Override
            public void onADLeftApplication() {
                AdLog.debug("tenxun video ad. onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                AdLog.debug("tenxun video ad. onADClosed");
                listener.onClosed();
                finish();
            }
        });
        // Called after the assignment above, so videoAD is already set by the time onADReceive
        // uses it.
        videoAD.loadFullScreenAD();
    }
}
