/*
 * Wraps one loaded native ad: its plugin type, the shared ad data, the network's own ad object and
 * the listener for its events. Binding views goes back through SuperAdPlatform to the plugin
 * registered for the type, passing this wrapper along. The network object is cast by type: dislike
 * dialogs only for ChuanShanJia, resume and destroy only for GuangDianTong, and other types do
 * nothing there.
 */
package com.u8.sdk.ad.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.IAdInterface;
import com.u8.sdk.ad.core.ISuperNativeAdListener;
import com.u8.sdk.ad.data.SuperNativeAdData;
import com.u8.sdk.ad.log.AdLog;

import java.util.List;

/**
 * 原生广告抽象
 */
public class SuperNativeAd {
    // 广告类型
    private int pluginType;
    // 广告数据
    private SuperNativeAdData data;
    // 对应平台的广告数据
    private Object pluginAdData;
    // 广告数据回调
    private ISuperNativeAdListener listener;

    /**
     * pluginAdData has to match the type, a TTNativeAd for ChuanShanJia or a NativeUnifiedADData
     * for GuangDianTong, or the casts below throw ClassCastException.
     */
    public SuperNativeAd(int pluginType, SuperNativeAdData data, Object pluginAdData, ISuperNativeAdListener listener) {
        this.pluginType = pluginType;
        this.data = data;
        this.pluginAdData = pluginAdData;
        this.listener = listener;
    }

    /**
     * 绑定广告 事件
     *
     * @param context
     * @param containerView
     * @param clickableViews
     * @param creativeViews
     * @param dislikeView
     * @return
     */
    public boolean bindAdToView(Activity context, ViewGroup containerView, List<View> clickableViews,
                                List<View> creativeViews, View dislikeView) {
        // 获取对应平台的广告接口
        IAdInterface plugin = SuperAdPlatform.getInstance().getPlugin(pluginType);
        // Returns false when no plugin is registered for the type, for example before
        // SuperAdPlatform.init; otherwise returns the plugin's own result.
        if (plugin == null) {
            AdLog.error("bindAdToView failed. plugin not exists. " + pluginType);
            return false;
        }
        // 进行广告与点击绑定
        return plugin.bindNativeAdView(context, this, containerView, clickableViews, creativeViews, dislikeView, listener);
    }

    /**
     * 获取丢弃框的视图
     * 只有穿山甲渠道支持该特性
     *
     * @return
     */
    public TTAdDislike getDislikeDialog(Activity context) {
        // 1为穿山甲
        if (pluginType != AdConstants.PluginType.ChuanShanJia) {
            // Any other type gets null, so callers must check before showing the dialog.
            AdLog.error("only chuanshanjia ad support dislike feature");
            return null;
        } else {
            TTNativeAd nativeAd = (TTNativeAd) pluginAdData;
            return nativeAd.getDislikeDialog(context);
        }
    }

    public void onResume() {
        // 2为广点通
        if (pluginType == AdConstants.PluginType.GuangDianTong) {
            NativeUnifiedADData nativeAd = (NativeUnifiedADData) pluginAdData;
            nativeAd.resume();
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Releases only GuangDianTong data; for other types the stored object is left as is.
        if (pluginType == AdConstants.PluginType.GuangDianTong) {
            NativeUnifiedADData nativeAd = (NativeUnifiedADData) pluginAdData;
            nativeAd.destroy();
        }
    }

    public int getPluginType() {
        return pluginType;
    }

    public SuperNativeAdData getData() {
        return data;
    }

    public Object getPluginAdData() {
        return pluginAdData;
    }
}
