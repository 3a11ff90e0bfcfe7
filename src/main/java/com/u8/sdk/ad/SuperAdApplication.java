/*
 * Builds the ad platform's startup configuration when the application is created: common settings,
 * then an app ID for each of the two ad networks, all passed in one call to SuperAdPlatform.init.
 */
package com.u8.sdk.ad;

import android.app.Application;

import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.platform.SuperAdPlatform;

public class SuperAdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Any exception from building the config or from init is printed and swallowed, so the app
        // keeps running without a configured platform.
        try{
            SuperAdConfig config = new SuperAdConfig();

            //通用初始化配置
            config.setCommonConfig(new SuperAdConfig.AdInitConfig.Builder()
                    .appName("测试")
                    .debugMode(true)
                    .useTextureView(true)
                    .build()
            );

            //头条初始化配置
            config.setToutiaoAdConfig(new SuperAdConfig.ToutiaoAdConfig("YOUR_TOUTIAO_APP_ID",1));

            //腾讯初始化配置
            config.setTenxunAdConfig(new SuperAdConfig.TenxunAdConfig("YOUR_TENCENT_APP_ID"));

            SuperAdPlatform.getInstance().init(this, config);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
