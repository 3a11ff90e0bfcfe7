package com.u8.sdk.ad.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.platform.SuperNativeAd;

import java.util.List;

/**
 * Contract each ad plugin implements. supportAdType lets a caller test a type before calling its
 * show or load method. Show methods report through listener callbacks. loadRewardVideoAd instead
 * hands back a SuperRewardedVideoAd in onLoaded, to be shown later. bindNativeAdView returns a
 * boolean result.
 */
public interface IAdInterface {
    /**
     * 初始化
     * @param c 上下文
     * @param config 广告配置
     */
    public void init(Context c, SuperAdConfig config);

    /**
     * 判断是否支持广告类型
     * @param adType 广告类型 {@link com.u8.sdk.ad.constants.AdConstants.AdType}
     * @return true:支持广告类型
     */
    public boolean supportAdType(int adType);

    /**
     * 显示开屏广告
     * @param activity 用于显示广告的activity
     * @param config 广告代码配置
     * @param listener 监听者
     */
    public void showSplashAd(Activity activity, SuperAdConfig.AdCodeConfig config, ISuperAdListener listener);

    /**
     * Shows a popup ad in the given activity. The popup config adds width and height to the code
     * ID.
     */
    public void showPopupAd(Activity activity, SuperAdConfig.AdPopupConfig config, ISuperAdListener listener);

    /**
     * 显示banner广告
     * @param activity 用于显示广告的activity
     * @param container 用于显示广告界面的容器
     * @param config 广告配置
     * @param listener 监听者
     */
    public void showBannerAd(Activity activity, ViewGroup container, SuperAdConfig.AdBannerConfig config, ISuperAdListener listener);

    /**
     * 显示普通视频播放广告
     * @param activity 用于显示广告的activity
     * @param config 广告配置
     * @param listener 监听者
     */
    public void showVideoAd(Activity activity, SuperAdConfig.AdVideoConfig config, ISuperAdListener listener);

    /**
     * 显示激励视频广告
     * @param activity 用于显示广告的activity
     * @param config 广告配置
     * @param listener 监听者
     */
    public void showRewardVideoAd(Activity activity, SuperAdConfig.AdVideoConfig config, IRewardAdListener listener);

    /**
     * 加载激励视频广告
     * @param activity 用于显示广告的activity
     * @param config 广告配置
     * @param listener 监听者
     */
    public void loadRewardVideoAd(Activity activity, SuperAdConfig.AdVideoConfig config, IRewardedVideoAdListener listener);

    /**
     * 加载原生模版广告
     * @param activity 用于显示广告的activity
     * @param config 广告配置
     * @param listener 监听者
     */
    public void loadNativeAd(Activity activity, SuperAdConfig.AdNativeConfig config, ISuperNativeAdListener listener);

    /**
     * 绑定原生视图
     * @param activity 用于显示广告的activity
     * @param nativeAd 要绑定的广告
     * @param container 承载广告原生view的容器
     * @param clickViews 要绑定点击事件的view
     * @param creativeViews 要绑定创意点击事件的view
     * @param adLogoView 广告标签
     * @param listener 监听者
     */
    public boolean bindNativeAdView(Activity activity, SuperNativeAd nativeAd, ViewGroup container, List<View> clickViews, List<View> creativeViews, View adLogoView, ISuperAdListener listener);
}
