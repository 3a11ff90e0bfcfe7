/*
 * No ad is fetched; the view is built locally. The skip click and the delayed time-over share the
 * timeOver runnable, so a skip removes the pending time-over on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdViews;

/**
 * 替身：穿山甲开屏广告，一块满屏占位视图带跳过控件；显示后回调展示，AdViews.SPLASH_SHOW_MILLIS 后回调结束，
 * 点击跳过则回调跳过。
 */
public class TTSplashAd {
    // 交互类型：落地页
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final FrameLayout splashView;
    private AdInteractionListener listener;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    TTSplashAd(Context context, AdSlot slot) {
        splashView = new FrameLayout(context);
        splashView.addView(AdViews.placeholder(context, "Splash", slot.codeId, AdViews.COLOR_SPLASH, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(splashView, INTERACTION_TYPE_LANDING_PAGE);
            }
        }), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AdViews.addControl(splashView, "跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdViews.MAIN.removeCallbacks(timeOver);
                listener.onAdSkip();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        this.listener = listener;
        // 视图显示到窗口上之后回调展示，并开始倒计时
        splashView.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, INTERACTION_TYPE_LANDING_PAGE);
                AdViews.MAIN.postDelayed(timeOver, AdViews.SPLASH_SHOW_MILLIS);
            }
        });
    }
}
