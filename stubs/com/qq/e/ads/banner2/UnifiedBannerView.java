/*
 * Loading makes no network request. It fails only on an empty position id; otherwise it reports
 * receive before returning and reports exposure on the next post.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdViews;

/**
 * 替身：广点通 banner 2.0，加载后在自身显示一块占位视图和关闭控件；显示后回调曝光，点击回调点击，关闭则清空自身并回调关闭。
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posID;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appID, String posID, UnifiedBannerADListener listener) {
        super(activity);
        this.posID = posID;
        this.listener = listener;
    }

    public void loadAD() {
        if (TextUtils.isEmpty(posID)) {
            listener.onNoAD(new AdError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID));
            return;
        }
        removeAllViews();
        addView(AdViews.placeholder(getContext(), "Banner", posID, AdViews.COLOR_BANNER, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        }));
        AdViews.addControl(this, "×", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAllViews();
                listener.onADClosed();
            }
        });
        listener.onADReceive();
        // 显示到窗口上之后回调曝光
        post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
