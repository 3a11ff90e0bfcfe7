/*
 * The constructor attaches the view and reports present at once, with nothing fetched. tick
 * reports 3000, 2000 and 1000, then dismisses when it reaches zero, about three seconds after
 * exposure.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdViews;

/**
 * 替身：广点通开屏广告，创建即拉取并在给定容器中显示一块满屏占位视图和跳过控件：显示后回调曝光并每秒倒计时，
 * AdViews.SPLASH_SHOW_MILLIS 到了或点击跳过则回调结束。
 */
public class SplashAD {
    private static final int TICK_MILLIS = 1000;

    private final SplashADListener listener;
    private long millisUntilFinished = AdViews.SPLASH_SHOW_MILLIS;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (millisUntilFinished <= 0) {
                listener.onADDismissed();
                return;
            }
            listener.onADTick(millisUntilFinished);
            millisUntilFinished -= TICK_MILLIS;
            AdViews.MAIN.postDelayed(this, TICK_MILLIS);
        }
    };

    public SplashAD(Activity activity, ViewGroup container, String appID, String posID, SplashADListener listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(posID)) {
            listener.onNoAD(new AdError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID));
            return;
        }
        FrameLayout splashView = new FrameLayout(activity);
        splashView.addView(AdViews.placeholder(activity, "Splash", posID, AdViews.COLOR_SPLASH, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        }), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AdViews.addControl(splashView, "跳过", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdViews.MAIN.removeCallbacks(tick);
                listener.onADDismissed();
            }
        });
        container.addView(splashView);
        listener.onADPresent();
        // 显示到窗口上之后回调曝光，并开始倒计时
        splashView.post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposure();
                tick.run();
            }
        });
    }
}
