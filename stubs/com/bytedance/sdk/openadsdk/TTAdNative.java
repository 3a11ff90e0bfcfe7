package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import standin.AdViews;

/**
 * 替身：穿山甲 SDK 的广告请求接口。空代码位的请求走 onError，其他请求按请求参数生成广告并回调加载成功。
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        if (!rejected(slot, listener)) {
            listener.onInteractionAdLoad(new TTInteractionAd(slot));
        }
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        if (!rejected(slot, listener)) {
            listener.onBannerAdLoad(new TTBannerAd(context, slot));
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!rejected(slot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!rejected(slot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        if (!rejected(slot, listener)) {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeAd(slot, i));
            }
            listener.onNativeAdLoad(ads);
        }
    }

    /**
     * 本机生成广告不会超时，timeout 不起作用
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (!rejected(slot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(context, slot));
        }
    }

    /**
     * A blank code ID is the only error here; callbacks come synchronously inside each load call,
     * whereas the real SDK answers after a network request.
     */
    private static boolean rejected(AdSlot slot, ErrorListener listener) {
        if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID);
            return true;
        }
        return false;
    }
}
