/*
 * Demo screen for self-rendered native ads. It reads the plugin type and two code IDs from the
 * launching intent, loads one banner native ad as soon as it is created, and loads a popup native
 * ad each time its button is tapped. Each load asks SuperAdPlatform for a single ad, keeps the
 * first returned SuperNativeAd in a field and renders it. The banner goes into an inflated layout
 * inside mBannerContainer, and the popup goes into a Dialog that is shown only after its main
 * image downloads. Rendering fills in the text and images, wires the dislike control, then binds
 * the views to the ad so the ad handles clicks.
 */
package com.u8.sdk.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.callback.AQuery2;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.union.demo.R;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.ISuperNativeAdListener;
import com.u8.sdk.ad.data.SARemoteImageInfo;
import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.data.SuperNativeAdData;
import com.u8.sdk.ad.log.AdLog;
import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.platform.SuperNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAdDemoActivity extends Activity {
    /**
     * Holds the inflated banner view. It is emptied before each new render and again when a
     * dislike reason is chosen.
     */
    private NativeAdContainer mBannerContainer;
    /**
     * Shared image loader for the banner's image and icon, and for the first pass of the popup
     * image.
     */
    private AQuery2 mAQuery;
    private Button mCreativeButton;
    /**
     * Dialog of the most recent popup. It is replaced on each popup render, and dismissed and set
     * to null in onDestroy.
     */
    private Dialog mAdDialog;
    private String bannerCodeID;
    private String popupCodeID;
    /**
     * Plugin type from the intent, or ChuanShanJia when the extra is absent; both loads use it.
     */
    private int pluginType;
    /**
     * Banner ad kept for lifecycle forwarding. It stays null until the first banner load returns
     * an ad.
     */
    private SuperNativeAd nativeAd;
    private SuperNativeAd popupNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_native_activity_banner);
        mBannerContainer = findViewById(R.id.native_ad_container);
        mAQuery = new AQuery2(this);
        bannerCodeID = getIntent().getStringExtra("bannerCodeID");
        popupCodeID = getIntent().getStringExtra("popupCodeID");
        pluginType = getIntent().getIntExtra("pluginType",AdConstants.PluginType.ChuanShanJia);

        Button popupAdBtn = findViewById(R.id.tt_native_popup_ad_btn);
        popupAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPopupAd();
            }
        });
        // The banner loads right away, but the popup waits for the button, so mAdDialog exists
        // only after a tap and a successful load.
        loadBannerAd();
    }

    /**
     * 加载banner原生信息流
     */
    private void loadBannerAd() {
        // Requests exactly one banner-type ad at 600 by 257 (the builder method is spelled
        // heigth), and only the first list entry is used. Failures are only logged, which leaves
        // the container empty.
        SuperAdPlatform.getInstance().loadNativeAds(NativeAdDemoActivity.this, pluginType,
                new SuperAdConfig.AdNativeConfig.Builder()
                        .codeID(bannerCodeID)
                        .width(600)
                        .heigth(257)
                        .adType(AdConstants.AdType.AD_TYPE_BANNER)
                        .count(1)
                        .build(), new ISuperNativeAdListener() {
            @Override
            public void onNativeAdLoaded(List<SuperNativeAd> adList) {
                // A null or empty list counts as no fill: it is logged and nothing is rendered, so
                // nativeAd keeps any earlier value.
                if (adList == null || adList.size() == 0) {
                    Log.e("U8SDK_SuperAd", "there is no native ad loaded.");
                    return;
                }
                nativeAd = adList.get(0);
                renderBannerAdView(nativeAd);
            }
            @Override
            public void onFailed(int code, String msg) {
                Log.e("U8SDK_SuperAd", "load native ad failed. code:" + code+ ";msg:" + msg);
            }
            @Override
            public void onLoaded() {

            }
            @Override
            public void onShow() {

            }
            @Override
            public void onClicked() {

            }
            @Override
            public void onClosed() {

            }
            @Override
            public void onSkip() {

            }
        });
    }

    /**
     * 加载弹窗信息流
     */
    private void loadPopupAd(){
        // Asks for one popup-type ad at 1080 by 1920. Each tap starts a new load, and each result
        // replaces both popupNativeAd and mAdDialog.
        SuperAdPlatform.getInstance().loadNativeAds(NativeAdDemoActivity.this, pluginType,
                new SuperAdConfig.AdNativeConfig.Builder()
                        .codeID(popupCodeID)
                        .width(1080)
                        .heigth(1920)
                        .adType(AdConstants.AdType.AD_TYPE_POPUP)
                        .count(1)
                        .build(), new ISuperNativeAdListener() {
            @Override
            public void onNativeAdLoaded(List<SuperNativeAd> adList) {
                if (adList == null || adList.size() == 0) {
                    Log.e("U8SDK_SuperAd", "there is no native ad loaded.");
                    return;
                }
                // The popup ad has its own field, so the banner ad in nativeAd still gets the
                // lifecycle calls.
                popupNativeAd = adList.get(0);
                renderPopupAdView(popupNativeAd);
            }
            @Override
            public void onFailed(int code, String msg) {
                Log.e("U8SDK_SuperAd", "load native ad failed. code:" + code+ ";msg:" + msg);
            }
            @Override
            public void onLoaded() {

            }
            @Override
            public void onShow() {

            }
            @Override
            public void onClicked() {

            }
            @Override
            public void onClosed() {

            }
            @Override
            public void onSkip() {

            }
        });
    }

    /**
     * Builds the banner view by hand from the ad's data, replaces whatever the container held,
     * then binds the new view to the ad. If inflation yields null, the method returns before
     * clearing, so the old view stays in place.
     */
    private void renderBannerAdView(SuperNativeAd ad) {
        // 1.当自渲染广告时，这里需要手动渲染原生view对象
        View nativeView = LayoutInflater.from(this).inflate(R.layout.demo_native_ad_banner, mBannerContainer, false);
        if (nativeView == null) {
            return;
        }
        final SuperNativeAdData nativeAdData = ad.getData();
        // 2.如果之前有已经存在的view,需要先移除掉
        mBannerContainer.removeAllViews();
        // 3. 把新渲染的view添加到广告容器里面
        mBannerContainer.addView(nativeView);
        // 4.渲染广告的素材：标题，描述，图片
        TextView titleView = nativeView.findViewById(R.id.tv_native_ad_title);
        titleView.setText(nativeAdData.getTitle());
        TextView descView = nativeView.findViewById(R.id.tv_native_ad_desc);
        descView.setText(nativeAdData.getDescription());

        // 4.1 关闭广告按钮
        final ImageView imgDislike = nativeView.findViewById(R.id.img_native_dislike);

        // A null dislike dialog hides the dislike image, but the image is still passed to
        // bindAdToView below.
        TTAdDislike ttAdDislike = ad.getDislikeDialog(this);
        if (ttAdDislike == null) {
            imgDislike.setVisibility(View.GONE);
        }

        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    // Picking a dislike reason removes only the banner view; nativeAd itself is
                    // kept and still gets lifecycle calls.
                    mBannerContainer.removeAllViews();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        imgDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }
            }
        });

        // Only the first image is used, and only if its URL is non-empty. A missing list, a null
        // entry or an empty URL leaves the image view as inflated.
        if (nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
            SARemoteImageInfo image = nativeAdData.getImageList().get(0);
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                mAQuery.id(nativeView.findViewById(R.id.iv_native_image)).image(image.getUrl());
            }
        }

        // 4.3.icon图标渲染
        SARemoteImageInfo icon = nativeAdData.getIcon();
        if (icon != null && !TextUtils.isEmpty(icon.getUrl())) {
            ImageOptions options = new ImageOptions();
            mAQuery.id(nativeView.findViewById(R.id.iv_native_icon)).image(icon.getUrl(), options);
        }
        // 5. 创意按钮的文字按交互类型设置
        mCreativeButton = nativeView.findViewById(R.id.btn_native_creative);
        mCreativeButton.setText("查看详情");
        // The label defaults to 查看详情, and the download case keeps that text because it changes
        // only visibility. For example, a dial-type ad shows 立即拨打, while any interaction type not
        // listed hides the button.
        switch (nativeAdData.getInteractionType()) {
            case AdConstants.AdInteractionType.INTERACTION_TYPE_BROWSER:
            case AdConstants.AdInteractionType.INTERACTION_TYPE_LANDING_PAGE:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("查看详情");
                break;
            case AdConstants.AdInteractionType.INTERACTION_TYPE_DOWNLOAD:
                mCreativeButton.setVisibility(View.VISIBLE);
                break;
            case AdConstants.AdInteractionType.INTERACTION_TYPE_DIAL:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            default:
                mCreativeButton.setVisibility(View.GONE);
                break;
        }
        // 6. 将原生广告view绑定至广告实例中，需要将广告view和显示内容传递至sdk中。
        List<View> clickViewList = new ArrayList<>();
        // The whole inflated view is the click area and the creative button is the creative area;
        // the dislike image is passed as the last argument.
        clickViewList.add(nativeView);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(mCreativeButton);
        AdLog.debug("render native ad view success. begin to bind view.");
        boolean suc = ad.bindAdToView(NativeAdDemoActivity.this, mBannerContainer, clickViewList, creativeViewList, imgDislike);
        // A failed bind is only logged, and the rendered view stays in the container.
        if (!suc) {
            AdLog.error("bind native ad view failed.");
        }

    }

    /**
     * Builds a non-cancelable Dialog for the popup ad and binds its image view before any image
     * has loaded. The dialog is shown only from the download callback, so an ad without a usable
     * first image is bound but never shown.
     */
    private void renderPopupAdView(SuperNativeAd ad) {

        final SuperNativeAdData nativeAdData = ad.getData();
        mAdDialog = new Dialog(this, R.style.native_insert_dialog);
        // Back presses and outside taps do not close the dialog; only the close icon, a chosen
        // dislike reason or onDestroy dismiss it.
        mAdDialog.setCancelable(false);
        mAdDialog.setContentView(R.layout.demo_native_insert_ad_layout);
        final ViewGroup rootView = mAdDialog.findViewById(R.id.native_insert_ad_root);
        ImageView adImageView = mAdDialog.findViewById(R.id.native_insert_ad_img);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The image may grow to the full screen width in pixels and is kept at least a third of
        // that in both directions. For example, a screen 1080 pixels wide gives a maximum of 1080
        // and a minimum of 360, and null display metrics make both limits 0.
        int maxWidth = dm == null ? 0 : dm.widthPixels;
        int minWidth = maxWidth / 3;
        adImageView.setMaxWidth(maxWidth);
        adImageView.setMinimumWidth(minWidth);
        adImageView.setMinimumHeight(minWidth);
        ImageView closeImageView = mAdDialog.findViewById(R.id.native_insert_close_icon_img);
        final TextView dislikeView = mAdDialog.findViewById(R.id.native_insert_dislike_text);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdDialog.dismiss();
            }
        });

        // Same dislike wiring as the banner, except that a chosen reason dismisses the dialog
        // instead of clearing a container.
        TTAdDislike ttAdDislike = ad.getDislikeDialog(this);
        if (ttAdDislike == null) {
            dislikeView.setVisibility(View.GONE);
        }

        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    mAdDialog.dismiss();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }
            }
        });

        // 1. rootView为需要渲染的view容器
        // 2. 将原生广告view绑定至广告实例中，需要将广告view和显示内容传递至sdk中。
        List<View> clickViewList = new ArrayList<>();
        // The ad image serves as both the click view and the creative view, and unlike the banner
        // path, the bind result is not checked.
        clickViewList.add(adImageView);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adImageView);
        // 3. 绑定后点击事件由sdk处理
        ad.bindAdToView(this, rootView, clickViewList, creativeViewList, dislikeView);

        // This load through mAQuery and the download below both target adImageView with the same
        // first image URL.
        if (nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
            SARemoteImageInfo image = nativeAdData.getImageList().get(0);
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                mAQuery.id(adImageView).image(image.getUrl());
            }
        }
        // Without a first image there is nothing to wait for, so the dialog is never shown.
        if (nativeAdData.getImageList() == null || nativeAdData.getImageList().isEmpty()) {
            return;
        }
        SARemoteImageInfo image = nativeAdData.getImageList().get(0);
        if (image == null) {
            return;
        }
        int width = image.getWidth();
        String url = image.getUrl();
        AQuery2 aQuery = new AQuery2(this);
        // 图片加载成功后再显示弹窗
        aQuery.id(adImageView).image(url, true, true, width, 0, new BitmapAjaxCallback() {
            @Override
            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                super.callback(url, iv, bm, status);
                // Only an HTTP 200 status shows the dialog, and any other status leaves it hidden.
                // A finishing activity is skipped, so no dialog opens on a closing window.
                if (status.getCode() == 200) {
                    if(isFinishing()) {
                        return ;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy clears mAdDialog, so a download that ends later shows nothing.
                            if (mAdDialog != null) {
                                mAdDialog.show();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls go to the banner ad and to the last loaded popup ad.
        if (nativeAd != null) {
            nativeAd.onResume();
        }
        if (popupNativeAd != null) {
            popupNativeAd.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
        if (popupNativeAd != null) {
            popupNativeAd.onDestroy();
        }
        // Dismissing here closes a dialog that is still on screen before the activity's window
        // goes away.
        if (mAdDialog != null) {
            mAdDialog.dismiss();
            mAdDialog = null;
        }
    }
}
