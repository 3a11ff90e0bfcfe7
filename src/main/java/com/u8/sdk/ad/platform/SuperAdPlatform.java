/*
 * Routes ad requests from game code to per-network ad plugins kept in a map keyed by integer
 * plugin type. One shared instance holds the config passed to init, the plugin map and a map of
 * activity lifecycle listeners. init must run first: it registers the two built-in plugins and
 * initializes every plugin in the map, and until then every show or load call finds no plugin and
 * only logs an error. Each show or load method rejects a null config or listener, looks the plugin
 * up by type and forwards the call unchanged; failures are reported only through the log, never by
 * return value or exception.
 */
package com.u8.sdk.ad.platform;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.IActivityLifeCycleListener;
import com.u8.sdk.ad.core.IAdInterface;
import com.u8.sdk.ad.core.IRewardAdListener;
import com.u8.sdk.ad.core.IRewardedVideoAdListener;
import com.u8.sdk.ad.core.ISuperAdListener;
import com.u8.sdk.ad.core.ISuperNativeAdListener;
import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.plugins.tenxun.TenXunAdSDK;
import com.u8.sdk.ad.plugins.toutiao.TouTiaoAdSDK;
import com.u8.sdk.ad.utils.ApkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告SDK的统一接口
 */
public class SuperAdPlatform {
    // 单例
    private static SuperAdPlatform instance = null;

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards, so all
     * callers share the plugin and listener maps.
     */
    public static SuperAdPlatform getInstance(){
        if(instance==null){
            instance = new SuperAdPlatform();
        }
        return instance;
    }

    // 广告统一配置信息
    private SuperAdConfig config = null;

    // 所有已注册的广告插件
    private Map<Integer, IAdInterface> plugins = new HashMap<>();

    // 所有已注册的生命周期管理器
    private Map<Integer, IActivityLifeCycleListener> lifeCycleListeners = new HashMap<>();

    private SuperAdPlatform() {

    }

    /**
     * Keeps at most one listener per plugin type; a second call with the same type replaces the
     * first instead of adding to it.
     */
    public void addActivityLifeCycleListener(int pluginType, IActivityLifeCycleListener listener) {
        if (lifeCycleListeners.containsKey(pluginType)) {
            lifeCycleListeners.remove(pluginType);
        }
        lifeCycleListeners.put(pluginType, listener);
    }

    /**
     * 进行广告初始化
     *
     * @param context 应用application的上下文
     * @param config  广告配置信息
     */
    public void init(Application context, SuperAdConfig config) {
        // Stored before the plugin loop, so getConfig returns this config from here on, including
        // while each plugin's init runs.
        this.config = config;

        // 注册支持的广告插件：1为穿山甲，2为广点通
        registerPlugin(AdConstants.PluginType.ChuanShanJia, TouTiaoAdSDK.getInstance());
        registerPlugin(AdConstants.PluginType.GuangDianTong, TenXunAdSDK.getInstance());

        // Initializes every plugin in the map, not only the two just registered, so a plugin added
        // with registerPlugin before init is initialized too; the order follows HashMap iteration
        // and is not defined.
        for (IAdInterface plugin : plugins.values()) {
            plugin.init(context, config);
        }
    }

    /**
     * 注册一个广告插件
     *
     * @param type   当前广告的类型
     * @param plugin 实现扩展插件
     */
    public void registerPlugin(int type, IAdInterface plugin) {
        // 判断类型是否已经存在，如果已经存在，那么移除老的广告并注册新
        if (plugins.containsKey(type)) {
            // Registering the same type twice leaves only the later plugin. Registering after init
            // does not call that plugin's init.
            plugins.remove(type);
        }
        plugins.put(type, plugin);
    }

    /**
     * 弹出Banner广告
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showBannerAd(Activity context, int pluginType, SuperAdConfig.AdBannerConfig config, ISuperAdListener listener) {
        // A null config or listener ends the call here with only a log line, and the listener gets
        // no callback.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        // 获取对应平台的广告接口
        IAdInterface plugin = plugins.get(pluginType);
        // With no plugin under this type, for example before init, the else branch logs and the
        // call ends without telling the caller.
        if (plugin != null) {
            // 广告的展示，动态创建一个广告的展示容器
            ViewGroup bannerContainer = ApkUtils.generateBannerViewContainer(context, config.getPos());
            if (bannerContainer == null) {
                AdLog.error("show banner ad failed. auto get banner view container failed");
                return;
            }
            plugin.showBannerAd(context, bannerContainer, config, listener);
        } else {
            AdLog.error("showBannerAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 弹出Banner广告，使用指定的容器来进行展示
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showBannerAd(Activity context, ViewGroup containerView, int pluginType, SuperAdConfig.AdBannerConfig config, ISuperAdListener listener) {
        // Same checks as the other overload, but the caller's container goes to the plugin as
        // given instead of one generated from the position.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        // 获取对应平台的广告接口
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            // 广告的展示，使用指定的展示容器
            plugin.showBannerAd(context, containerView, config, listener);
        } else {
            AdLog.error("showBannerAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 弹出开屏广告
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showSplashAd(Activity context, int pluginType, SuperAdConfig.AdCodeConfig config, ISuperAdListener listener) {
        // Unlike banners, no container is passed; only the activity, the code config and the
        // listener reach the plugin.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        // 获取对应平台的广告接口
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            plugin.showSplashAd(context, config, listener);
        } else {
            AdLog.error("showSplashAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 弹出插屏广告
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showPopupAd(Activity context, int pluginType, SuperAdConfig.AdPopupConfig config, ISuperAdListener listener) {
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        // 获取对应平台的广告接口
        IAdInterface plugin = plugins.get(pluginType);
        // Forwards to the plugin with the same arguments; nothing is returned to the caller.
        if (plugin != null) {
            plugin.showPopupAd(context, config, listener);
        } else {
            AdLog.error("showPopupAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 展示视频
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showVideoAd(Activity context, int pluginType, SuperAdConfig.AdVideoConfig config, ISuperAdListener listener) {
        // Plain video uses the general ad listener, while the two reward methods below take their
        // own listener types with the same video config.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            plugin.showVideoAd(context, config, listener);
        } else {
            AdLog.error("showVideoAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 展示激励视频
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void showRewardVideoAd(Activity context, int pluginType, SuperAdConfig.AdVideoConfig config, IRewardAdListener listener) {
        // Shares the video config type with showVideoAd and loadRewardVideoAd; only the listener
        // type differs.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            plugin.showRewardVideoAd(context, config, listener);
        } else {
            AdLog.error("showRewardVideoAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 加载激励视频
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void loadRewardVideoAd(Activity context, int pluginType, SuperAdConfig.AdVideoConfig config, IRewardedVideoAdListener listener) {
        // Forwards a load rather than a show and returns nothing, so any outcome has to come back
        // through the listener.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            plugin.loadRewardVideoAd(context, config, listener);
        } else {
            AdLog.error("showRewardVideoAd failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * 加载原生广告
     *
     * @param context
     * @param pluginType
     * @param config
     * @param listener
     */
    public void loadNativeAds(Activity context, int pluginType, SuperAdConfig.AdNativeConfig config, ISuperNativeAdListener listener) {
        // SuperNativeAd later looks the same plugin up again through getPlugin when ad views are
        // bound.
        if (config == null || listener == null) {
            AdLog.error("config and listener can not be null");
            return;
        }
        IAdInterface plugin = plugins.get(pluginType);
        if (plugin != null) {
            plugin.loadNativeAd(context, config, listener);
        } else {
            AdLog.error("loadNativeAds failed. the ad plugin not registered:" + pluginType);
        }
    }

    /**
     * Null until init has been called.
     */
    public SuperAdConfig getConfig() {
        return config;
    }

    /**
     * Returns null for a type that was never registered; SuperNativeAd uses this lookup to reach
     * its plugin.
     */
    public IAdInterface getPlugin(int pluginType) {
        return plugins.get(pluginType);
    }

    /**
     * Dispatches only the create event to each registered lifecycle listener, in HashMap order;
     * with none registered it does nothing.
     */
    public void onActivityCreate(Activity activity) {
        for (IActivityLifeCycleListener listener : lifeCycleListeners.values()) {
            listener.onCreate(activity);
        }
    }
}
