/*
 * Shows a locally built placeholder dialog instead of an ad served by the real SDK. The dialog's
 * click, show and dismiss events drive the listener.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import standin.AdViews;

/**
 * 替身：穿山甲插屏广告，以弹窗显示一块占位视图。
 */
public class TTInteractionAd {
    // 交互类型：落地页
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final AdSlot slot;
    private AdInteractionListener listener;

    TTInteractionAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        View content = AdViews.placeholder(activity, "Popup", slot.codeId, AdViews.COLOR_POPUP, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        Dialog dialog = AdViews.popup(activity, content);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                listener.onAdShow();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdDismiss();
            }
        });
        dialog.show();
    }
}
