/*
 * Checks app start-up as declared in the manifest: the application class, the config that
 * SuperAdPlatform loaded, and that plugin types 1 and 2 map to the TouTiaoAdSDK and TenXunAdSDK
 * singletons. It then launches MainActivity from the launch intent. It checks that all ten ad
 * buttons are shown, that the splash activity was requested with its code ID, and that
 * READ_PHONE_STATE was the last permission requested.
 */
package com.u8.sdk.ad;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.plugins.tenxun.TenXunAdSDK;
import com.u8.sdk.ad.plugins.toutiao.TouTiaoAdSDK;
import com.u8.sdk.ad.plugins.toutiao.activities.SplashAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts from its manifest, initialises both plugins and opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Button ids are built as plugin, "_", name and "_ad_btn", for example "tt_splash_ad_btn",
     * giving ten ids in all.
     */
    private static final String[] BUTTONS = {"splash", "popup", "banner", "video", "native"};

    @Test
    public void startsFromTheManifestWithBothPluginsAndTheSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SuperAdApplication);
        SuperAdPlatform platform = SuperAdPlatform.getInstance();
        assertEquals("YOUR_TOUTIAO_APP_ID", platform.getConfig().getToutiaoAdConfig().getAppID());
        assertSame(TouTiaoAdSDK.getInstance(), platform.getPlugin(1));
        assertSame(TenXunAdSDK.getInstance(), platform.getPlugin(2));

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.qq.e.union.demo");
        // Built directly rather than through Ads.startMain, which clears started activities, so
        // the splash request made during setup is still queued below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (String plugin : new String[]{"tt", "tx"}) {
            for (String button : BUTTONS) {
                View view = Ads.view(main, plugin + "_" + button + "_ad_btn");
                assertTrue(view instanceof Button && view.isShown());
            }
        }

        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("YOUR_TT_SPLASH_CODE_ID", splash.getStringExtra("codeID"));
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
