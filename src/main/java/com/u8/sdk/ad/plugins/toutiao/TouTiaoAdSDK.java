/*
 * Adapts the TTAdSdk ad library to the IAdInterface contract. It turns splash, popup, banner,
 * reward video, full-screen video and native ad requests into library load calls, and it
 * translates the library's callbacks into the listener calls the platform expects. init must run
 * first: it copies SuperAdConfig values into fields, initialises the library and caches its
 * TTAdManager in the static sdkApi. Every later request gets that manager through getAdApi and
 * creates a fresh TTAdNative from it. Popup, reward and full-screen video ads play as soon as they
 * load, while loadRewardVideoAd hands back a wrapper to show later. Shared state is the singleton
 * instance, the cached manager, the recorded banner container and the last splash listener.
 */
package com.u8.sdk.ad.plugins.toutiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.DefaultActivityLifeCycleWrapper;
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
import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.platform.SuperNativeAd;
import com.u8.sdk.ad.plugins.toutiao.activities.SplashAdActivity;
import com.u8.sdk.ad.utils.ApkUtils;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoAdSDK implements IAdInterface {

    /**
     * Stored by each showSplashAd call, replacing the previous one, and handed out by
     * getSplashAdListener; nothing else in this class calls it.
     */
    private ISuperAdListener splashAdListener;
    /**
     * Container holding the banner this class last placed, or null. A new showBannerAd call
     * empties it before recording its own container, and a banner load error or a dislike choice
     * empties it and sets it back to null.
     */
    private ViewGroup lastBannerViewContainer;

    /**
     * Filled by parseSDKParams and read only when init builds the TTAdConfig, so changing them
     * later has no effect unless init runs again.
     */
    private String appID;
    private boolean useTextureView;
    private String appName;
    private int titleBarTheme;
    private boolean showNotify;// 是否允许sdk弹出通知
    private boolean showPageWhenScreenLock;// 是否在锁屏场景支持展示广告落地页
    private boolean isDebug;
    private boolean supportMultiProcess;


    /**
     * Shared options come from the common config, and the app ID and title bar theme come from the
     * Toutiao section. If either getter returns null, the next dereference throws, and init's
     * catch logs that as a failed init.
     */
    private void parseSDKParams(Context context, SuperAdConfig params) {
        SuperAdConfig.AdInitConfig config = params.getCommonConfig();
        SuperAdConfig.ToutiaoAdConfig toutiaoConfig = params.getToutiaoAdConfig();
        this.appID = toutiaoConfig.getAppID();
        this.useTextureView = config.isUseTextureView();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the application name
        // looked up from the context.
        this.appName = TextUtils.isEmpty(config.getAppName())?ApkUtils.getApplicationName(context):config.getAppName();
        this.titleBarTheme = toutiaoConfig.getTitleBarTheme();
        this.showNotify = config.isShowNotify();
        this.showPageWhenScreenLock = config.isShowPageWhenScreenLock();
        this.isDebug = config.isDebugMode();
        this.supportMultiProcess = config.isSupportMultiProcess();
    }

    /**
     * One manager shared by every ad request. getAdApi fills it on first use, and init overwrites
     * it after TTAdSdk.init.
     */
    private static TTAdManager sdkApi;
    /**
     * Fetches from TTAdSdk only while the cached value is null, so a non-null manager obtained
     * before init stays in use until init replaces it.
     */
    public static TTAdManager getAdApi() {
        if( sdkApi == null ) {
            sdkApi = TTAdSdk.getAdManager();
        }
        return sdkApi;
    }

    private static TouTiaoAdSDK instance;
    /**
     * Created on first call, and every later call returns the same object, so the banner container
     * and splash listener fields are shared by all callers that use it.
     */
    public static TouTiaoAdSDK getInstance() {
        if( instance == null ) {
            instance = new TouTiaoAdSDK();
        }
        return instance;
    }

    /**
     * Parses parameters, initialises the library, refreshes the cached manager and then registers
     * the activity hook, in that order. Any exception from these steps is caught and logged, so a
     * failed init returns normally, and later ad calls run against whatever getAdApi then yields.
     */
    @Override
    public void init(Context context, SuperAdConfig params) {
        try {
            parseSDKParams(context, params);
            // The builder reads the fields parseSDKParams has just set, so parsing has to stay
            // ahead of this step.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(appID)
                    .useTextureView(useTextureView) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName(appName)
                    .titleBarTheme(titleBarTheme)
                    .allowShowNotify(showNotify)
                    .allowShowPageWhenScreenLock(showPageWhenScreenLock)
                    .debug(isDebug)
                    .directDownloadNetworkType(new int[]{4, 3}) //允许直接下载的网络状态集合
                    .supportMultiProcess(supportMultiProcess)//是否支持多进程
                    .build();

            //初始化sdk
            TTAdSdk.init(context, config);
            // Re-read after TTAdSdk.init so that a manager cached by an earlier getAdApi call is
            // replaced by the one from the initialised library.
            sdkApi = TTAdSdk.getAdManager();
            // The hook is registered under the ChuanShanJia plugin key and runs on each activity's
            // onCreate, letting the library request any permissions it needs for that activity.
            SuperAdPlatform.getInstance().addActivityLifeCycleListener(AdConstants.PluginType.ChuanShanJia, new DefaultActivityLifeCycleWrapper(){

                @Override
                public void onCreate(Activity activity) {
                    try {
                        // sdkApi is static, so the hook reads its current value at each onCreate.
                        // A null value is logged instead of being dereferenced.
                        if( sdkApi != null ) {
                            sdkApi.requestPermissionIfNecessary(activity);
                        }
                        else {
                            AdLog.error("TTAdManager is null. sdk init api should be called in application. ");
                        }
                    } catch (Exception e) {
                        // Exceptions from the permission request are swallowed here so they cannot
                        // escape an activity's onCreate.
                        e.printStackTrace();
                    }
                }

            });
            AdLog.debug("toutiao ad sdk init success");
        } catch (Exception e) {
            AdLog.error("toutiao ad sdk init failed with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns true for every adType. Unsupported native types are rejected later, inside
     * loadNativeAd.
     */
    @Override
    public boolean supportAdType(int adType) {
        return true;
    }

    /**
     * Loads nothing here. It keeps the listener and starts SplashAdActivity with the code ID in
     * the "codeID" extra, leaving the request and display to that activity.
     */
    @Override
    public void showSplashAd(Activity context, SuperAdConfig.AdCodeConfig config, ISuperAdListener listener) {
        splashAdListener = listener;
        Intent intent = new Intent(context, SplashAdActivity.class);
        intent.putExtra("codeID", config.getCodeID());
        context.startActivity(intent);
    }

    /**
     * Loads an interstitial for the configured code ID and accepted image size, and displays it
     * immediately on success. onLoaded fires before display, and the library's show, click and
     * dismiss events are then forwarded as onShow, onClicked and onClosed.
     */
    @Override
    public void showPopupAd(final Activity context, SuperAdConfig.AdPopupConfig config, final ISuperAdListener listener) {
        TTAdManager ttAdManager = getAdApi();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative adNative = ttAdManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .build();

        // Nothing is cached between calls, so each popup request makes a new TTAdNative and a new
        // load.
        adNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // The library's numeric code is only logged; the listener always gets
                // CODE_LOAD_FAILED together with the library's message.
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);
                AdLog.error("toutiao showPopupAd failed. code:" + code + ";msg:" + message);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                listener.onLoaded();
                AdLog.debug("toutiao popup ad type:  " + ttInteractionAd.getInteractionType() );
                // Attached before showInteractionAd runs, so this display's show event reaches the
                // listener.
                ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        listener.onClicked();
                        AdLog.debug("popup ad 被点击");

                    }

                    @Override
                    public void onAdShow() {
                        listener.onShow();
                        AdLog.debug("popup ad 被展示");
                    }

                    @Override
                    public void onAdDismiss() {
                        listener.onClosed();
                        AdLog.debug("插屏广告消失");
                    }
                });

                //直接弹出插屏窗口
                ttInteractionAd.showInteractionAd(context);
            }
        });
    }

    /**
     * Loads a banner into bannerContainer. A load error is reported as CODE_LOAD_FAILED, and a
     * load that returns no ad or no view is reported as CODE_NO_AD.
     */
    @Override
    public void showBannerAd(Activity context, final ViewGroup bannerContainer, SuperAdConfig.AdBannerConfig config, final ISuperAdListener listener) {
        // The previously recorded container is emptied before the new request, so an old banner
        // disappears even if this load fails.
        if( lastBannerViewContainer != null ) {
            try {
                // Kept inside try so that a failure while removing old views does not stop the new
                // request.
                lastBannerViewContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recorded before the load so that the error and dislike handlers below can clear it.
        lastBannerViewContainer = bannerContainer;

        TTAdManager ttAdManager = getAdApi();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative adNative = ttAdManager.createAdNative(context);


        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .build();

        adNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);

                // On failure the handler empties and forgets whatever container is recorded when
                // the callback runs, which is the one stored by the most recent showBannerAd call.
                AdLog.error("toutiao banner ad load error : " + code + ", " + message);
                try {
                    if( lastBannerViewContainer != null ) {
                        lastBannerViewContainer.removeAllViews();
                        lastBannerViewContainer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                // A null ad and an ad with no view are both treated as no fill; the container is
                // left untouched and onLoaded is never sent.
                if (ad == null) {
                    listener.onFailed(AdConstants.AdCode.CODE_NO_AD, "no ad loaded");
                    return;
                }
                View banner = ad.getBannerView();
                if (banner == null) {
                    listener.onFailed(AdConstants.AdCode.CODE_NO_AD, "no ad loaded");
                    return;
                }

                // onLoaded is sent before the view is attached. The carousel interval below is in
                // milliseconds: a configured value of 0 or less uses 30 seconds, so 0 gives 30000,
                // while 15 gives 15000.
                listener.onLoaded();

                // 设置轮播的时间间隔，未配置时默认30秒
                ad.setSlideIntervalTime(config.getIntervalSeconds() <= 0?30 * 1000:config.getIntervalSeconds() * 1000);

                // Emptying bannerContainer first leaves it holding only this banner view.
                bannerContainer.removeAllViews();
                bannerContainer.addView(banner);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onClicked();
                        AdLog.debug("toutiao banner ad is clicked." );
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onShow();
                        AdLog.debug("toutiao banner ad show");
                    }
                });
                // Choosing a dislike reason reports onSkip and removes the banner by clearing the
                // recorded container.
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        listener.onSkip();
                        try {
                            if( lastBannerViewContainer != null ) {
                                lastBannerViewContainer.removeAllViews();
                                lastBannerViewContainer = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Closing the dislike dialog without choosing leaves the banner shown and
                    // tells the listener nothing.
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Loads a reward video and plays it as soon as its data arrives, without waiting for
     * onRewardVideoCached, which only logs. The reward name, amount and user ID from the config
     * travel with the slot.
     */
    @Override
    public void showRewardVideoAd(final Activity context, SuperAdConfig.AdVideoConfig config, final IRewardAdListener listener) {
        // Orientation is 2 when getOrientation equals "landscape" ignoring case, and 1 otherwise:
        // "Landscape" gives 2, while "portrait" or null gives 1, because equalsIgnoreCase returns
        // false for null.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setRewardName(config.getItemName())
                .setRewardAmount(config.getItemNum())
                .setUserID(config.getUserID())
                .setMediaExtra("media_extra")
                .setOrientation("landscape".equalsIgnoreCase(config.getOrientation()) ? 2 : 1)
                .build();

        TTAdManager ttAdManager = getAdApi();
        TTAdNative adNative = ttAdManager.createAdNative(context);

        // Load failures reach the listener as CODE_LOAD_FAILED, and the library code goes only to
        // the log.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.error("toutiao showVideoAd failed. load reward video ad failed. code:" + code + ";msg:" + message);
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);
            }

            @Override
            public void onRewardVideoCached() {
                AdLog.debug("toutiao video ad cached.");
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                AdLog.debug("toutiao video ad info load.");
                // onLoaded is sent before the interaction listener is attached and before playback
                // starts.
                listener.onLoaded();

                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLog.debug("toutiao rewardVideoAd show");
                        listener.onShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLog.debug("toutiao rewardVideoAd bar click");
                        listener.onClicked();
                    }

                    @Override
                    public void onAdClose() {
                        AdLog.debug("toutiao rewardVideoAd close");
                        listener.onClosed();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        AdLog.debug("toutiao rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        AdLog.debug("toutiao rewardVideoAd error");
                        // A playback error after a successful load is reported as CODE_FAIL, so a
                        // single request can produce both onLoaded and onFailed.
                        listener.onFailed(AdConstants.AdCode.CODE_FAIL, "reward video ad show failed");
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        AdLog.debug("toutiao reward video. verify:" + rewardVerify + " amount:" + rewardAmount + " name:"+ rewardName);
                        // A reward is forwarded only when the library reports rewardVerify as
                        // true. Finishing the video, through onVideoComplete, never grants one on
                        // its own.
                        if (rewardVerify) {
                            listener.onReward(rewardName, rewardAmount);
                        }
                    }
                });

                ad.showRewardVideoAd(context);
            }
        });
    }

    /**
     * Builds the same slot as showRewardVideoAd but does not play on load. Instead it passes a
     * SuperRewardedVideoAd to onLoaded, and nothing plays until the caller invokes show on it. No
     * show, click, close, error or reward events reach the listener before that call.
     */
    @Override
    public void loadRewardVideoAd(final Activity context, SuperAdConfig.AdVideoConfig config, final IRewardedVideoAdListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setRewardName(config.getItemName())
                .setRewardAmount(config.getItemNum())
                .setUserID(config.getUserID())
                .setMediaExtra("media_extra")
                .setOrientation("landscape".equalsIgnoreCase(config.getOrientation()) ? 2 : 1)
                .build();

        TTAdManager ttAdManager = getAdApi();
        TTAdNative adNative = ttAdManager.createAdNative(context);

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.error("toutiao showVideoAd failed. load reward video ad failed. code:" + code + ";msg:" + message);
                // A failed load never produces the wrapper, so onFailed is the only callback in
                // that case.
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);
            }

            @Override
            public void onRewardVideoCached() {
                AdLog.debug("toutiao video ad cached.");
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                AdLog.debug("toutiao video ad info load.");
                listener.onLoaded(new SuperRewardedVideoAd() {
                    // Plays in the activity passed to show, which need not be the one used for
                    // loading. The interaction listener is attached here, just before playback;
                    // each call to show attaches a new one and calls showRewardVideoAd again on
                    // the same loaded ad.
                    @Override
                    public void show(Activity context) {
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                AdLog.debug("toutiao rewardVideoAd show");
                                listener.onShow();
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AdLog.debug("toutiao rewardVideoAd bar click");
                                listener.onClicked();
                            }

                            @Override
                            public void onAdClose() {
                                AdLog.debug("toutiao rewardVideoAd close");
                                listener.onClosed();
                            }

                            //视频播放完成回调
                            @Override
                            public void onVideoComplete() {
                                AdLog.debug("toutiao rewardVideoAd complete");
                            }

                            @Override
                            public void onVideoError() {
                                AdLog.debug("toutiao rewardVideoAd error");
                                listener.onFailed(AdConstants.AdCode.CODE_FAIL, "reward video ad show failed");
                            }

                            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                AdLog.debug("toutiao reward video. verify:" + rewardVerify + " amount:" + rewardAmount + " name:"+ rewardName);
                                // Follows the same rule as the immediate variant: an unverified
                                // result is only logged.
                                if (rewardVerify) {
                                    listener.onReward(rewardName, rewardAmount);
                                }
                            }
                        });

                        ad.showRewardVideoAd(context);
                    }
                });
            }
        });
    }

    /**
     * Loads a full-screen video with no reward fields and plays it as soon as its data arrives.
     * Orientation follows the same "landscape" rule as the reward video slots.
     */
    @Override
    public void showVideoAd(final Activity context, SuperAdConfig.AdVideoConfig config, final ISuperAdListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setOrientation("landscape".equalsIgnoreCase(config.getOrientation()) ? 2 : 1)
                .build();

        TTAdManager ttAdManager = getAdApi();
        TTAdNative adNative = ttAdManager.createAdNative(context);

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.error("toutiao showVideoAd failed. load reward video ad failed. code:" + code + ";msg:" + message);
                listener.onFailed(AdConstants.AdCode.CODE_LOAD_FAILED, message);
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLog.debug("toutiao video ad cached.");
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                AdLog.debug("toutiao video ad info load.");
                // As with the other video paths, onLoaded comes before the listener is attached
                // and before playback.
                listener.onLoaded();
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLog.debug("toutiao video ad show");
                        listener.onShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLog.debug("toutiao video ad bar click");
                        listener.onClicked();
                    }

                    @Override
                    public void onAdClose() {
                        AdLog.debug("toutiao video ad close");
                        listener.onClosed();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        AdLog.debug("toutiao video ad complete");
                    }

                    // A skip is the only way onSkip is sent from this path; playing to the end,
                    // through onVideoComplete, is only logged.
                    @Override
                    public void onSkippedVideo() {
                        AdLog.debug("toutiao video ad skip");
                        listener.onSkip();
                    }
                });

                ad.showFullScreenVideoAd(context);
            }
        });
    }

    /**
     * Only banner and popup native requests are accepted, mapped to native type 1 and 2
     * respectively. Any other type fails at once with CODE_AD_TYPE_NOT_SUPPORT and no request is
     * made. For example, a popup config gives adType 2 and a slot asking for config.getCount()
     * ads.
     */
    @Override
    public void loadNativeAd(Activity context, SuperAdConfig.AdNativeConfig config, final ISuperNativeAdListener listener) {
        // 映射为穿山甲原生广告类型，0 表示不支持
        int adType = 0;
        if( config.getAdType() == AdConstants.AdType.AD_TYPE_BANNER ) {
            adType = 1;
        }
        else if( config.getAdType() == AdConstants.AdType.AD_TYPE_POPUP ) {
            adType = 2;
        }
        if( adType == 0 ) {
            listener.onFailed(AdConstants.AdCode.CODE_AD_TYPE_NOT_SUPPORT, "toutiao native add noly support banner and popup ad.");
            return;
        }
        AdLog.debug("native ad img size. w:" + config.getWidth() + ";h:" + config.getHeight());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setNativeAdType(adType)//请求原生信息流广告的类型
                .setAdCount(config.getCount())
                .build();

        TTAdNative adNative = getAdApi().createAdNative(context);
        // Load errors are reported as CODE_FAIL, not the CODE_LOAD_FAILED used by the other load
        // paths.
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                AdLog.error("toutiao native ad load error : " + code + ", " + message);
                listener.onFailed(AdConstants.AdCode.CODE_FAIL, "toutiao native ad load error:" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                List<SuperNativeAd> adList = new ArrayList<>();
                // A null or empty result still ends in onNativeAdLoaded, with an empty list,
                // rather than in onFailed.
                if (ads != null && ads.size() > 0) {
                    for (TTNativeAd ttAd : ads ) {
                        // Title, description and source are always copied. The icon and image list
                        // are set only when the library provides them, so consumers must allow for
                        // them to be absent.
                        SuperNativeAdData data = new SuperNativeAdData();
                        data.setTitle(ttAd.getTitle());
                        data.setDescription(ttAd.getDescription());
                        data.setSource(ttAd.getSource());
                        TTImage iconImg = ttAd.getIcon();
                        if( iconImg != null ) {
                            data.setIcon(new SARemoteImageInfo(iconImg.getImageUrl(), iconImg.getWidth(), iconImg.getHeight()));
                        }
                        List<TTImage> imgLst = ttAd.getImageList();
                        if( imgLst != null && imgLst.size() > 0 ) {
                            List<SARemoteImageInfo> result = new ArrayList<>();
                            for(TTImage img:imgLst) {
                                // Each library image becomes one SARemoteImageInfo carrying its
                                // URL, width and height, in the same order as the library's list.
                                result.add(new SARemoteImageInfo(img.getImageUrl(), img.getWidth(), img.getHeight()));
                            }
                            data.setImageList(result);
                        }
                        data.setInteractionType(ttAd.getInteractionType());
                        data.setImageMode(ttAd.getImageMode());
                        // Every ad from this path is tagged NATIVE_DEFAULT, whatever its image
                        // mode.
                        data.setPatternType(AdConstants.AdPatternType.NATIVE_DEFAULT);
                        // The raw TTNativeAd is kept as plugin data inside SuperNativeAd, along
                        // with the listener. bindNativeAdView casts it back later, so only ads
                        // produced here can be bound through this class.
                        SuperNativeAd ad = new SuperNativeAd(AdConstants.PluginType.ChuanShanJia, data, ttAd, listener);
                        adList.add(ad);
                    }
                }
                listener.onNativeAdLoaded(adList);
            }
        });
    }

    /**
     * Registers the container, clickable views, creative views and dislike view with the native ad
     * so the library reports clicks and impressions. Clicks on the ad and on its creative button
     * both become onClicked, and callbacks that carry a null ad are ignored. Always returns true;
     * plugin data that is not a TTNativeAd makes the cast throw ClassCastException.
     */
    @Override
    public boolean bindNativeAdView(Activity context, SuperNativeAd ad, ViewGroup containerView, List<View> clickableViews, List<View> creativeViews, View dislikeView, final ISuperAdListener listener) {
        TTNativeAd nativeAd = (TTNativeAd)ad.getPluginAdData();
        nativeAd.registerViewForInteraction(containerView, clickableViews, creativeViews, dislikeView, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    AdLog.debug("toutiao native ad. 广告" + ad.getTitle() + "被点击");
                    listener.onClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    AdLog.debug("toutiao native ad. 广告" + ad.getTitle() + "被创意按钮被点击");
                    listener.onClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    AdLog.debug("toutiao native ad. 广告" + ad.getTitle() + "展示");
                    listener.onShow();
                }
            }
        });
        return true;
    }

    /**
     * Returns the listener stored by the latest showSplashAd call, or null if none has run.
     */
    public ISuperAdListener getSplashAdListener() {
        return splashAdListener;
    }
}
