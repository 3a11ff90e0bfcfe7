/*
 * Title, description and source are fixed text built from the code id and index, and images come
 * only from a system property. The real SDK returns creative fetched for the slot. onAdShow fires
 * on the container's next post, whether or not the container is visible.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.AdViews;

/**
 * 替身：穿山甲原生广告。标题和描述写明代码位 ID 和广告序号；图标和图片地址取自 AdViews.IMAGE_URL_PROPERTY，
 * 未设置时没有图标和图片。绑定后，点击视图回调点击，容器显示后回调展示。
 */
public class TTNativeAd {
    // 交互类型：下载
    private static final int INTERACTION_TYPE_DOWNLOAD = 4;
    // 图片模式：大图
    private static final int IMAGE_MODE_LARGE_IMG = 3;
    private static final int ICON_SIZE = 100;

    private final AdSlot slot;
    private final int index;
    private final String imageUrl = AdViews.imageUrl();

    TTNativeAd(AdSlot slot, int index) {
        this.slot = slot;
        this.index = index;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "Native " + slot.codeId + " #" + index;
    }

    public String getDescription() {
        return "Ad " + index + " of code " + slot.codeId;
    }

    public String getSource() {
        return "toutiao";
    }

    public TTImage getIcon() {
        return imageUrl == null ? null : new TTImage(imageUrl, ICON_SIZE, ICON_SIZE);
    }

    public List<TTImage> getImageList() {
        return imageUrl == null ? null : Collections.singletonList(new TTImage(imageUrl, slot.imgAcceptedWidth, slot.imgAcceptedHeight));
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_DOWNLOAD;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    /**
     * dislikeView 的点击由调用方自己处理
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTNativeAd.this);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdCreativeClick(v, TTNativeAd.this);
                }
            });
        }
        container.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }
}
