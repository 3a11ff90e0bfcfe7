/*
 * Demo screen that requests one splash ad as soon as it is created and wires ten buttons, five per
 * ad network, to ad requests made through SuperAdPlatform.getInstance(). The splash, popup, banner
 * and reward-video buttons each build a fresh config with a placeholder code ID and a new
 * DefaultSuperAdListener on every tap, so nothing is kept between requests. The two native buttons
 * instead start NativeAdDemoActivity and pass the code IDs and plugin type as intent extras,
 * leaving loading and rendering to that activity.
 */
package com.u8.sdk.ad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.qq.e.union.demo.R;
import com.u8.sdk.ad.constants.AdConstants;
import com.u8.sdk.ad.core.DefaultSuperAdListener;
import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.utils.ResourceUtils;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs before the splash request below, so the platform is handed this activity before any
        // show call. savedInstanceState is not checked, so both this call and the splash request
        // repeat whenever the activity is recreated.
        SuperAdPlatform.getInstance().onActivityCreate(this);

        /**
         * 头条
         * 开屏广告
         */
        SuperAdPlatform.getInstance().showSplashAd(this, AdConstants.PluginType.ChuanShanJia, new SuperAdConfig.AdCodeConfig("YOUR_TT_SPLASH_CODE_ID"), new DefaultSuperAdListener());


        //===============================头条广告===========================
        Button ttSplashBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tt_splash_ad_btn"));
        // Ids are looked up through ResourceUtils by an "R.id..." name string rather than R.id, so
        // a renamed layout id is not caught at compile time. The Button variables and
        // setOnClickListener calls assume each lookup finds a Button.
        Button ttPopupBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tt_popup_ad_btn"));
        Button ttBannerBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tt_banner_ad_btn"));
        Button ttVideoBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tt_video_ad_btn"));
        Button ttNativeBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tt_native_ad_btn"));
        // Each handler builds its request inside onClick, so every tap issues another request, and
        // nothing stops repeated taps.
        ttSplashBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SuperAdPlatform.getInstance().showSplashAd(MainActivity.this, AdConstants.PluginType.ChuanShanJia, new SuperAdConfig.AdCodeConfig("YOUR_TT_SPLASH_CODE_ID"), new DefaultSuperAdListener());
            }
        });

        ttPopupBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // This popup request sets an explicit 600 by 600 size, while the other network's
                // popup request sets only a code ID and leaves the size to the builder's defaults.
                SuperAdPlatform.getInstance().showPopupAd(MainActivity.this, AdConstants.PluginType.ChuanShanJia,
                        new SuperAdConfig.AdPopupConfig.Builder()
                                .codeID("YOUR_TT_POPUP_CODE_ID")
                                .width(600)
                                .height(600)
                                .build(), new DefaultSuperAdListener());
            }
        });

        ttBannerBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Asks for a 600 by 150 banner at POS_BOTTOM and passes 30 to intervalSeconds;
                // showClose is not set here, so it keeps the builder's default.
                SuperAdPlatform.getInstance().showBannerAd(MainActivity.this, AdConstants.PluginType.ChuanShanJia,
                        new SuperAdConfig.AdBannerConfig.Builder()
                                .codeID("YOUR_TT_BANNER_CODE_ID")
                                .width(600)
                                .height(150)
                                .pos(AdConstants.AdBannerPos.POS_BOTTOM)
                                .intervalSeconds(30)
                                .build(), new DefaultSuperAdListener());
            }
        });

        ttVideoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The reward-video config carries a user ID as well as the code ID, and both
                // networks pass the same fixed test value.
                SuperAdPlatform.getInstance().showRewardVideoAd(MainActivity.this, AdConstants.PluginType.ChuanShanJia,
                        new SuperAdConfig.AdVideoConfig.Builder()
                                .codeID("YOUR_TT_VIDEO_CODE_ID")
                                .userID("testUser")
                                .build(), new DefaultSuperAdListener());
            }
        });

        ttNativeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The extra keys must match the names NativeAdDemoActivity reads back:
                // bannerCodeID, popupCodeID and pluginType. The plugin type is put as an int, and
                // that activity falls back to ChuanShanJia when the extra is missing.
                Intent intent = new Intent(MainActivity.this,NativeAdDemoActivity.class);
                intent.putExtra("bannerCodeID", "YOUR_TT_NATIVE_BANNER_CODE_ID");
                intent.putExtra("popupCodeID", "YOUR_TT_NATIVE_POPUP_CODE_ID");
                intent.putExtra("pluginType", AdConstants.PluginType.ChuanShanJia);
                startActivity(intent);
            }
        });

        //========================腾讯广告===============================
        Button txSplashBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tx_splash_ad_btn"));
        Button txPopupBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tx_popup_ad_btn"));
        Button txBannerBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tx_banner_ad_btn"));
        Button txVideoBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tx_video_ad_btn"));
        Button txNativeBtn = findViewById(ResourceUtils.getIdentifier(this,"R.id.tx_native_ad_btn"));
        // The handlers from here on mirror the ones above, but pass GuangDianTong as the plugin
        // type along with their own code IDs.
        txSplashBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SuperAdPlatform.getInstance().showSplashAd(MainActivity.this, AdConstants.PluginType.GuangDianTong, new SuperAdConfig.AdCodeConfig("YOUR_TX_SPLASH_CODE_ID"), new DefaultSuperAdListener());
            }
        });

        txPopupBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SuperAdPlatform.getInstance().showPopupAd(MainActivity.this, AdConstants.PluginType.GuangDianTong,
                        new SuperAdConfig.AdPopupConfig.Builder()
                                .codeID("YOUR_TX_POPUP_CODE_ID")
                                .build(), new DefaultSuperAdListener());
            }
        });

        // Here showClose(true) is set and no interval is passed, so intervalSeconds keeps the
        // builder's default.
        txBannerBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SuperAdPlatform.getInstance().showBannerAd(MainActivity.this, AdConstants.PluginType.GuangDianTong,
                        new SuperAdConfig.AdBannerConfig.Builder()
                                .codeID("YOUR_TX_BANNER_CODE_ID")
                                .width(600)
                                .height(150)
                                .pos(AdConstants.AdBannerPos.POS_BOTTOM)
                                .showClose(true)
                                .build(), new DefaultSuperAdListener());
            }
        });

        txVideoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SuperAdPlatform.getInstance().showRewardVideoAd(MainActivity.this, AdConstants.PluginType.GuangDianTong,
                        new SuperAdConfig.AdVideoConfig.Builder()
                                .codeID("YOUR_TX_VIDEO_CODE_ID")
                                .userID("testUser")
                                .build(), new DefaultSuperAdListener());
            }
        });

        txNativeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this,NativeAdDemoActivity.class);
                // The same code ID goes into both extras, so the native demo's banner load and
                // popup load on this network request the same code ID.
                intent.putExtra("bannerCodeID", "YOUR_TX_NATIVE_CODE_ID");

                intent.putExtra("popupCodeID", "YOUR_TX_NATIVE_CODE_ID");

                intent.putExtra("pluginType", AdConstants.PluginType.GuangDianTong);
                startActivity(intent);
            }
        });
    }
}
