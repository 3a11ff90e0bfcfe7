/*
 * The pattern, app-ad flag and text are fixed rather than served. The click and exposure handlers
 * read the listener when the event happens, so setting it after binding still works, and destroy
 * silences them.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

import standin.AdViews;

/**
 * 替身：一条广点通原生广告（下载类，双图双文样式）。标题和描述写明代码位 ID 和广告序号；图标和图片地址取自
 * AdViews.IMAGE_URL_PROPERTY，未设置时没有图片。绑定后，点击视图回调点击，容器显示后回调曝光；resume 刷新
 * 应用状态并回调状态变化；destroy 之后不再回调。
 */
public class NativeUnifiedADData {
    // 样式：双图双文
    private static final int PATTERN_2IMAGE_2TEXT = 1;

    private final String posID;
    private final int index;
    private final String imageUrl = AdViews.imageUrl();
    private NativeADEventListener listener;

    NativeUnifiedADData(String posID, int index) {
        this.posID = posID;
        this.index = index;
    }

    public String getTitle() {
        return "Native " + posID + " #" + index;
    }

    public String getDesc() {
        return "Ad " + index + " of code " + posID;
    }

    public String getIconUrl() {
        return imageUrl;
    }

    public String getImgUrl() {
        return imageUrl;
    }

    public List<String> getImgList() {
        return imageUrl == null ? null : Collections.singletonList(imageUrl);
    }

    public int getAdPatternType() {
        return PATTERN_2IMAGE_2TEXT;
    }

    public boolean isAppAd() {
        return true;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                }
            });
        }
        // 显示到窗口上之后回调曝光
        container.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADExposed();
                }
            }
        });
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void resume() {
        if (listener != null) {
            listener.onADStatusChanged();
        }
    }

    public void destroy() {
        listener = null;
    }
}
