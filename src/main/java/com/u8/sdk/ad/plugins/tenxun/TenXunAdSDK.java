/*
 * Adapts the IAdInterface ad contract to the com.qq.e ad library, turning each request (splash,
 * popup, banner, rewarded video, plain video, native) into that library's ad object and passing
 * its callbacks on to the caller's listener. init must run before any request, because every ad
 * object and activity intent is built with the appID it stores. Popup, banner and rewarded-video
 * requests keep their current ad object in fields, so the next request can destroy or replace it
 * and callbacks can reach it. Splash and plain video instead start an activity and keep the
 * listener in a field that the getters at the end return. Native ads are first converted by
 * loadNativeAd into SuperNativeAd wrappers and later attached to views by bindNativeAdView.
 */
package com.u8.sdk.ad.plugins.tenxun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.IAdInterface;
import com.u8.sdk.ad.core.IRewardAdListener;
import com.u8.sdk.ad.core.IRewardedVideoAdListener;
import com.u8.sdk.ad.core.ISuperAdListener;
import com.u8.sdk.ad.core.ISuperNativeAdListener;
import com.u8.sdk.ad.core.SuperRewardedVideoAd;
import com.u8.sdk.ad.data.SARemoteImageInfo;
import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.data.SuperNativeAdData;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.platform.SuperNativeAd;
import com.u8.sdk.ad.plugins.tenxun.activities.SplashAdActivity;
import com.u8.sdk.ad.plugins.tenxun.activities.VideoAdActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance is reached through getInstance; its fields hold the state of the latest
 * request of each ad kind, so a new request of a kind replaces what the previous one left behind.
 */
public class TenXunAdSDK implements IAdInterface {

//    0 表示使用默认逻辑
//    1 表示不使用最新版本的接口
//    2 表示使用最新版本的接口
    private final static int bannerVersion = 2; 		// banner广告位的 版本
    											//因为广点通不同的广告位，有的版本的 接口不支持，这里提供下控制开关
    private final static int popupVersion = 2; 		// 弹窗广告位的 版本
    											//因为广点通不同的广告位，有的版本的 接口不支持，这里提供下控制开关
	
    private static TenXunAdSDK instance;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TenXunAdSDK getInstance() {
        if(instance == null) {
            instance = new TenXunAdSDK();
        }
        return instance;
    }

    /**
     * Set by init from the tenxun config and passed into every ad object and activity intent, so
     * it is null if a show or load method runs before init.
     */
    private String appID;
    private SuperAdConfig.AdInitConfig commonConfig;
    /**
     * Copies the common config and the appID out of the SuperAdConfig; both params and its tenxun
     * config are dereferenced, so neither may be null.
     */
    private void parseSDKParams(Context context, SuperAdConfig params) {
        commonConfig = params.getCommonConfig();

        SuperAdConfig.TenxunAdConfig tenxunConfig = params.getTenxunAdConfig();
        appID = tenxunConfig.getAppID();
    }

    @Override
    public void init(Context context, SuperAdConfig params) {
        parseSDKParams(context, params);
    }

    @Override
    public boolean supportAdType(int adType) {
        return true;
    }

    /**
     * Each of these holds the listener from the latest showSplashAd or showVideoAd call; a later
     * call of the same kind overwrites it.
     */
    private ISuperAdListener splashAdListener;
    private ISuperAdListener videoAdListener;

    @Override
    public void showSplashAd(Activity context, SuperAdConfig.AdCodeConfig config, ISuperAdListener listener) {
        splashAdListener = listener;

        Intent intent = new Intent(context, SplashAdActivity.class);
        intent.putExtra("appID", appID);
        intent.putExtra("codeID", config.getCodeID());

        context.startActivity(intent);
    }

    /**
     * Current unified interstitial; showPopupAdV2 destroys the previous one before building a new
     * one, and the receive callback reads this field rather than a local to show it.
     */
    private UnifiedInterstitialAD popupAD;
    @Override
    public void showPopupAd(Activity context, SuperAdConfig.AdPopupConfig config, ISuperAdListener listener) {
        if (popupVersion == 1) {
            showPopupAdV1(context, config, listener);
        }else if (popupVersion == 2) {
            showPopupAdV2(context, config, listener);
    	} else {
            showPopupAdV2(context, config, listener);
    	}
    }

    /**
     * Builds a fresh InterstitialAD on each call; inside the receive callback it reports loaded,
     * shows the popup, then reports shown, so onShow follows the show call directly, and no click
     * or close is passed on.
     */
    private void showPopupAdV1(Activity context, SuperAdConfig.AdPopupConfig config, final ISuperAdListener listener) {
        final InterstitialAD iad = new InterstitialAD(context, appID, config.getCodeID());
        iad.setADListener(new AbstractInterstitialADListener() {
            @Override
            public void onADReceive() {
                listener.onLoaded();
                iad.showAsPopupWindow();
                listener.onShow();
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("tenxun showPopupAd failed. onNoAD called." + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, adError.getErrorMsg());
            }
        });

        iad.loadAD();
    }

    private void showPopupAdV2(Activity context, SuperAdConfig.AdPopupConfig config, final ISuperAdListener listener) {
        // Destroying the old interstitial first means only one unified popup object is held by
        // this instance at a time.
        if(popupAD != null) {
            popupAD.destroy();
        }
        popupAD = new UnifiedInterstitialAD(context, appID, config.getCodeID(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdLog.debug("tenxun popup ad. onADReceive");
                // The ad is shown as soon as it arrives; onShow is reported later, from
                // onADExposure, not here.
                listener.onLoaded();
                if(popupAD != null) {
                    popupAD.showAsPopupWindow();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, adError.getErrorMsg());
                AdLog.error("tenxun showPopupAd failed. onNoAD called." + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AdLog.debug("tenxun popup ad. onAdOpened");
            }

            @Override
            public void onADExposure() {
                AdLog.debug("tenxun popup ad. onADExposure");
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                AdLog.debug("tenxun popup ad. onADClicked");
                listener.onClicked();
            }

            @Override
            public void onADLeftApplication() {
                AdLog.debug("tenxun popup ad. onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                AdLog.debug("tenxun popup ad. onADClosed");
                listener.onClosed();
            }
        });
        // Starts the request; the outcome arrives through onADReceive or onNoAD above.
        popupAD.loadAD();
    }

    /**
     * Shared by both banner paths: the container that received the last banner, emptied before the
     * next banner is added.
     */
    private ViewGroup lastBannerViewContainer;
    private BannerView lastBannerView;
    private UnifiedBannerView lastBannerView2;
    @Override
    public void showBannerAd(Activity context, ViewGroup containerView, SuperAdConfig.AdBannerConfig config, ISuperAdListener listener) {
        if (bannerVersion == 1) {
            showBannerAdV1(context, containerView, config, listener);
        }else if (bannerVersion == 2) {
            showBannerAdV2(context, containerView, config, listener);
        } else {
            showBannerAdV2(context, containerView, config, listener);
        }
    }

    private void showBannerAdV1(Activity context, ViewGroup containerView, SuperAdConfig.AdBannerConfig config, final ISuperAdListener listener) {
        // The old container is emptied and the old view destroyed, each in its own try block, so a
        // failure in one step still lets the other run and the new banner be built.
        if(lastBannerViewContainer != null) {
            try {
                lastBannerViewContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(lastBannerView != null) {
            try {
                lastBannerView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        lastBannerViewContainer = containerView;
        lastBannerView = new BannerView(context, ADSize.BANNER,  appID, config.getCodeID());
        // A non-positive interval falls back to 30 seconds: an interval of 0 gives setRefresh(30),
        // while 45 gives setRefresh(45).
        lastBannerView.setRefresh(config.getIntervalSeconds() <= 0 ? 30 : config.getIntervalSeconds());
        lastBannerView.setShowClose(config.isShowClose());

        lastBannerView.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                AdLog.error(String.format("tenxun Banner onNoAD，eCode = %d, eMsg = %s", error.getErrorCode(),
                        error.getErrorMsg()));
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, error.getErrorMsg());
                // After reporting the failure, the container is emptied and the view destroyed;
                // each field is nulled only after its call succeeds, so the next show call skips
                // the teardown that has already happened.
                if(lastBannerViewContainer != null) {
                    try {
                        lastBannerViewContainer.removeAllViews();
                        lastBannerViewContainer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if(lastBannerView != null) {
                    try {
                        lastBannerView.destroy();
                        lastBannerView = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onADReceiv() {
                AdLog.debug("tenxun banner ONBannerReceive");
                listener.onLoaded();
            }
        });

        // The view goes into the container before loadAD, so the banner appears in place once the
        // ad is received.
        containerView.addView(lastBannerView);
        lastBannerView.loadAD();
    }

    /**
     * Same teardown and failure cleanup as the BannerView path, but with UnifiedBannerView, which
     * takes its listener in the constructor, gets no refresh or close settings, and also passes on
     * exposure, close and click.
     */
    private void showBannerAdV2(Activity context, ViewGroup containerView, SuperAdConfig.AdBannerConfig config, final ISuperAdListener listener) {
        if(lastBannerViewContainer != null) {
            try {
                lastBannerViewContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the unified banner view is destroyed here; the container field shared with the
        // other path is emptied just above.
        if(lastBannerView2 != null) {
            try {
                lastBannerView2.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        lastBannerViewContainer = containerView;
        // The callbacks read the fields, not locals, so a failure on an older banner after a newer
        // show call acts on the newer container and view.
        lastBannerView2 = new UnifiedBannerView(context, appID, config.getCodeID(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, error.getErrorMsg());
                AdLog.error(String.format("tenxun Banner onNoAD，eCode = %d, eMsg = %s", error.getErrorCode(),
                        error.getErrorMsg()));
                if(lastBannerViewContainer != null) {
                    try {
                        lastBannerViewContainer.removeAllViews();
                        lastBannerViewContainer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if(lastBannerView2 != null) {
                    try {
                        lastBannerView2.destroy();
                        lastBannerView2 = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onADReceive() {
                listener.onLoaded();
                AdLog.debug("tenxun banner ONBannerReceive");
            }

            @Override
            public void onADExposure() {
                listener.onShow();
                AdLog.debug("tenxun banner onADExposure");
            }

            @Override
            public void onADClosed() {
                listener.onClosed();
                AdLog.debug("tenxun banner onADClosed");
            }

            @Override
            public void onADClicked() {
                listener.onClicked();
                AdLog.debug("tenxun banner onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                AdLog.debug("tenxun banner onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                AdLog.debug("tenxun banner onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                AdLog.debug("tenxun banner onADCloseOverlay");
            }
        });

        containerView.addView(lastBannerView2);
        lastBannerView2.loadAD();
    }

    /**
     * Shared by showRewardVideoAd and loadRewardVideoAd; each call of either replaces this
     * reference with a new RewardVideoAD.
     */
    private RewardVideoAD videoAD;
    @Override
    public void showRewardVideoAd(Activity context, SuperAdConfig.AdVideoConfig config, final IRewardAdListener listener) {
        videoAD = new RewardVideoAD(context, appID, config.getCodeID(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                listener.onLoaded();
                AdLog.debug("tenxun rewardVideoAd load");
                if(videoAD != null) {
                    videoAD.showAD();
                }
            }

            @Override
            public void onVideoCached() {
                AdLog.debug("tenxun rewardVideoAd cached.");
            }

            @Override
            public void onADShow() {
                listener.onShow();
                AdLog.debug("tenxun rewardVideoAd show");
            }

            @Override
            public void onADExpose() {
                AdLog.debug("tenxun rewardVideoAd expose");
            }

            @Override
            public void onReward() {
                AdLog.debug("tenxun rewardVideoAd can reward");
                // The reward item name and count come from the request's config captured by the
                // callback, not from the ad library.
                listener.onReward(config.getItemName(), config.getItemNum());
            }

            @Override
            public void onADClick() {
                listener.onClicked();
                AdLog.debug("tenxun rewardVideoAd click");
            }

            @Override
            public void onVideoComplete() {
                AdLog.debug("tenxun rewardVideoAd complete");
            }

            @Override
            public void onADClose() {
                listener.onClosed();
                AdLog.debug("tenxun rewardVideoAd close");
            }

            @Override
            public void onError(AdError adError) {
                AdLog.error("tenxun rewardVideoAd error. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                // Rewarded-video errors are reported as CODE_FAIL, while popup and banner load
                // failures use CODE_LOAD_FAILED.
                listener.onFailed(AdConstants.AdCode.CODE_FAIL, adError.getErrorMsg());
            }
        });
        videoAD.loadAD();
    }

    @Override
    public void loadRewardVideoAd(Activity context, SuperAdConfig.AdVideoConfig config, final IRewardedVideoAdListener listener) {
        videoAD = new RewardVideoAD(context, appID, config.getCodeID(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AdLog.debug("tenxun rewardVideoAd load");
                // show reads the videoAD field at call time, so it plays whichever rewarded ad
                // this instance built last; the Activity argument is not used.
                listener.onLoaded(new SuperRewardedVideoAd() {
                    @Override
                    public void show(Activity context) {
                        if(videoAD != null) {
                            videoAD.showAD();
                        }
                    }
                });
            }

            @Override
            public void onVideoCached() {
                AdLog.debug("tenxun rewardVideoAd cached.");
            }

            @Override
            public void onADShow() {
                listener.onShow();
                AdLog.debug("tenxun rewardVideoAd show");
            }

            @Override
            public void onADExpose() {
                AdLog.debug("tenxun rewardVideoAd expose");
            }

            @Override
            public void onReward() {
                AdLog.debug("tenxun rewardVideoAd can reward");
                listener.onReward(config.getItemName(), config.getItemNum());
            }

            @Override
            public void onADClick() {
                listener.onClicked();
                AdLog.debug("tenxun rewardVideoAd click");
            }

            @Override
            public void onVideoComplete() {
                AdLog.debug("tenxun rewardVideoAd complete");
            }

            @Override
            public void onADClose() {
                listener.onClosed();
                AdLog.debug("tenxun rewardVideoAd close");
            }

            @Override
            public void onError(AdError adError) {
                AdLog.error("tenxun rewardVideoAd error. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(AdConstants.AdCode.CODE_FAIL, adError.getErrorMsg());
            }
        });
        videoAD.loadAD();
    }
    @Override
    public void showVideoAd(Activity context, SuperAdConfig.AdVideoConfig config, ISuperAdListener listener) {
        videoAdListener = listener;

        Intent intent = new Intent(context, VideoAdActivity.class);
        intent.putExtra("appID", appID);
        intent.putExtra("codeID", config.getCodeID());

        context.startActivity(intent);
    }

    @Override
    public void loadNativeAd(Activity context, SuperAdConfig.AdNativeConfig config, final ISuperNativeAdListener listener) {
        NativeUnifiedAD ad = new NativeUnifiedAD(context, appID, config.getCodeID(), new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError error) {
                AdLog.error("tenxun native ad .onNoAd error code: " + error.getErrorCode() + ", error msg: " + error.getErrorMsg());

                // The failure message carries both the error code and the message, for example
                // "tenxun native ad load error. code:5004;msg:..." for code 5004.
                listener.onFailed(AdConstants.AdCode.CODE_FAIL, "tenxun native ad load error. code:" + error.getErrorCode() + ";msg:" + error.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {

                List<SuperNativeAd> adList = new ArrayList<>();
                if (ads != null && ads.size() > 0) {
                    for (NativeUnifiedADData txAd : ads) {
                        // Items with pattern type 2 are skipped, so a batch made only of such
                        // items, like a null or empty batch, ends in an empty list.
                        if (txAd.getAdPatternType() == 2) {  // 视频广告
                            AdLog.debug("tenxun load native ad return video. just ignored.");
                            continue;
                        }

                        SuperNativeAdData data = new SuperNativeAdData();
                        data.setTitle(txAd.getTitle());
                        data.setDescription(txAd.getDesc());
                        data.setSource("guangdiantong");
                        data.setIcon(new SARemoteImageInfo(txAd.getIconUrl()));
                        // The image list is set only when the item has at least one image URL;
                        // otherwise it keeps SuperNativeAdData's own default.
                        List<String> imgLst = txAd.getImgList();
                        if (imgLst != null && imgLst.size() > 0) {
                            List<SARemoteImageInfo> result = new ArrayList<>();
                            for (String img : imgLst) {
                                result.add(new SARemoteImageInfo(img));
                            }
                            data.setImageList(result);
                        }

                        // isAppAd picks the download interaction type; every other item gets the
                        // default type.
                        if (txAd.isAppAd()) { // 下载广告 or 打开应用
                            data.setInteractionType(AdConstants.AdInteractionType.INTERACTION_TYPE_DOWNLOAD);
                        } else {
                            data.setInteractionType(AdConstants.AdInteractionType.INTERACTION_TYPE_DEFAULT);
                        }

                        // Image mode is set to 0 for every converted item.
                        data.setImageMode(0);

                        AdLog.debug("tenxun native ad. pattern type:" + txAd.getAdPatternType());
                        AdLog.debug("tenxun native ad. icon url:" + txAd.getIconUrl() + "; img url:" + txAd.getImgUrl());

                        // Pattern types 1 and 4 also set a single image from getImgUrl; type 3
                        // sets none and leaves the image list as the only images, and any other
                        // number maps to NATIVE_DEFAULT.
                        switch (txAd.getAdPatternType()) {
                            case 1:
                                data.setPatternType(AdConstants.AdPatternType.NATIVE_2IMAGE_2TEXT);
                                data.setImage(new SARemoteImageInfo(txAd.getImgUrl()));
                                break;
                            case 2:
                                data.setPatternType(AdConstants.AdPatternType.NATIVE_VIDEO);
                                data.setImage(new SARemoteImageInfo(txAd.getImgUrl()));
                                break;
                            case 3:
                                data.setPatternType(AdConstants.AdPatternType.NATIVE_3IMAGE);
                                break;
                            case 4:
                                data.setPatternType(AdConstants.AdPatternType.NATIVE_1IMAGE_2TEXT);
                                data.setImage(new SARemoteImageInfo(txAd.getImgUrl()));
                                break;
                            default:
                                data.setPatternType(AdConstants.AdPatternType.NATIVE_DEFAULT);
                        }

                        // The raw NativeUnifiedADData is kept as the plugin data, which
                        // bindNativeAdView later casts back to bind the ad.
                        SuperNativeAd ad = new SuperNativeAd(AdConstants.PluginType.GuangDianTong, data, txAd, listener);
                        adList.add(ad);
                    }
                }
                // Called once per load result, even when the list is empty, so callers always get
                // an answer to a successful load.
                listener.onNativeAdLoaded(adList);
            }
        });
        ad.loadData(config.getCount());
    }

    @Override
    public boolean bindNativeAdView(Activity context, SuperNativeAd ad, ViewGroup containerView, List<View> clickableViews, List<View> creativeViews, View dislikeView, final ISuperAdListener listener) {

        if(!(containerView instanceof NativeAdContainer)) {
            AdLog.error("bindNativeAdView failed. tenxun native ad must be in NativeAdContainer view.");
            listener.onFailed(AdConstants.AdCode.CODE_FAIL, "tenxun native ad must be in NativeAdContainer view");
            return false;
        }

        // Creative views are appended to the caller's own clickableViews list, so that list is
        // changed by this call and must accept additions.
        if(creativeViews != null && creativeViews.size() > 0) {
            clickableViews.addAll(creativeViews);
        }

        // The ad must come from this plugin's loadNativeAd, because only those wrappers hold a
        // NativeUnifiedADData as their plugin data.
        NativeUnifiedADData nativeAd = (NativeUnifiedADData) ad.getPluginAdData();

        NativeAdContainer viewContainer = ((NativeAdContainer) containerView);

        // Binds with null layout params, so the library places its own elements with its defaults.
        nativeAd.bindAdToView(context, viewContainer, null, clickableViews);

        // The event listener is attached after binding; exposure maps to onShow and click to
        // onClicked, and status changes are ignored.
        nativeAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                AdLog.debug("tenxun native ad onADExposed: ");
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                AdLog.debug("tenxun native ad onADClicked: ");
                listener.onClicked();
            }

            @Override
            public void onADError(AdError error) {
                listener.onFailed(AdConstants.AdCode.CODE_FAIL, error.getErrorMsg());
                AdLog.error("tenxun native ad onAdError. error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // True only means the binding was made; any later error arrives through the listener's
        // onFailed.
        return true;

    }

    /**
     * Returns the listener stored by the latest showSplashAd call, or null if none has run yet.
     */
    public ISuperAdListener getSplashAdListener() {
        return splashAdListener;
    }

    /**
     * Returns the listener stored by the latest showVideoAd call, or null if none has run yet.
     */
    public ISuperAdListener getVideoAdListener() {
        return videoAdListener;
    }
}
