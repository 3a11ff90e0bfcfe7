package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdViews;

/**
 * 替身：穿山甲 banner 广告，一块占位视图；显示后回调展示，点击回调点击，不感兴趣控件打开不感兴趣对话框。
 */
public class TTBannerAd {
    // 交互类型：落地页
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final FrameLayout bannerView;
    private AdInteractionListener listener;

    TTBannerAd(Context context, AdSlot slot) {
        bannerView = new FrameLayout(context);
        // Every click and show reports the fixed landing-page type, while the real SDK reports
        // each ad's own interaction type.
        bannerView.addView(AdViews.placeholder(context, "Banner", slot.codeId, AdViews.COLOR_BANNER, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(bannerView, INTERACTION_TYPE_LANDING_PAGE);
            }
        }));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    public View getBannerView() {
        return bannerView;
    }

    /**
     * 只有一条占位广告，没有可轮播的内容
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setBannerInteractionListener(final AdInteractionListener listener) {
        this.listener = listener;
        // 视图显示到窗口上之后回调展示
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(bannerView, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        final TTAdDislike dislike = new TTAdDislike(bannerView.getContext());
        dislike.setDislikeInteractionCallback(callback);
        AdViews.addControl(bannerView, "×", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislike.showDislikeDialog();
            }
        });
    }
}
