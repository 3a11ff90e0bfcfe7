/*
 * Robolectric tests that call the SuperAdPlatform from getInstance directly, using the
 * MainActivity from Ads.startMain as context and Ads.Recorder listeners. They check the recorded
 * event strings, the messages Ads.count finds, the next activity started and a container's
 * children. Type 9 stands for a type with no plugin registered.
 */
package com.u8.sdk.ad;

import android.widget.FrameLayout;

import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.data.SuperNativeAdData;
import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.platform.SuperNativeAd;
import com.u8.sdk.ad.plugins.tenxun.TenXunAdSDK;
import com.u8.sdk.ad.plugins.tenxun.activities.VideoAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plugin registry and the rules the ad formats rest on: calls the facade only logs, each
 * format's failure code, plugin 1's native types and native binding failures.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformRulesTest {
    private final SuperAdPlatform platform = SuperAdPlatform.getInstance();

    /**
     * Sets only the code ID and ad type, so width, height and count keep the defaults
     * SuperAdConfigTest checks: 600, 257 and 1.
     */
    private static SuperAdConfig.AdNativeConfig nativeAds(String codeID, int adType) {
        return new SuperAdConfig.AdNativeConfig.Builder().codeID(codeID).adType(adType).build();
    }

    @Test
    public void registerPluginReplacesThePluginOfItsType() throws Exception {
        MainActivity main = Ads.startMain();
        // Registering the Tencent plugin under type 1 must leave it as the one getPlugin(1)
        // returns, replacing whatever held that type.
        platform.registerPlugin(1, TenXunAdSDK.getInstance());
        assertSame(TenXunAdSDK.getInstance(), platform.getPlugin(1));

        // A video request for type 1 now opens the tenxun VideoAdActivity, so dispatch follows the
        // new registration and not an older one.
        platform.showVideoAd(main, 1, new SuperAdConfig.AdVideoConfig.Builder().codeID("video").build(), new Ads.Recorder());
        assertEquals(VideoAdActivity.class, Ads.startNext(main).getClass());
    }

    @Test
    public void unregisteredTypesAndNullConfigsAreOnlyLogged() {
        MainActivity main = Ads.startMain();
        FrameLayout container = new FrameLayout(main);
        Ads.Recorder listener = new Ads.Recorder();
        SuperAdConfig.AdVideoConfig video = new SuperAdConfig.AdVideoConfig.Builder().codeID("video").build();
        SuperAdConfig.AdBannerConfig banner = new SuperAdConfig.AdBannerConfig.Builder().codeID("banner").build();
        // Each pass makes the same eight calls, covering both showBannerAd overloads, so each
        // message below is expected eight times.
        for (int type : new int[]{9, 1}) {
            // type 9 has no plugin; type 1 gets null configs
            boolean nulls = type == 1;
            platform.showSplashAd(main, type, nulls ? null : new SuperAdConfig.AdCodeConfig("splash"), listener);
            platform.showPopupAd(main, type, nulls ? null : new SuperAdConfig.AdPopupConfig.Builder().codeID("popup").build(), listener);
            platform.showBannerAd(main, type, nulls ? null : banner, listener);
            platform.showBannerAd(main, container, type, nulls ? null : banner, listener);
            platform.showVideoAd(main, type, nulls ? null : video, listener);
            platform.showRewardVideoAd(main, type, nulls ? null : video, listener);
            platform.loadRewardVideoAd(main, type, nulls ? null : video, listener);
            platform.loadNativeAds(main, type, nulls ? null : nativeAds("native", 1), listener);
        }
        assertEquals(8, Ads.count("the ad plugin not registered:9"));
        assertEquals(8, Ads.count("config and listener can not be null"));
        // Neither case may reach the listener, start an activity or add a view to the container.
        assertTrue(listener.events.isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void blankCodeIdReachesOnFailedWithEachFormatsCode() {
        MainActivity main = Ads.startMain();
        SuperAdConfig.AdPopupConfig popup = new SuperAdConfig.AdPopupConfig.Builder().codeID("").build();
        SuperAdConfig.AdVideoConfig video = new SuperAdConfig.AdVideoConfig.Builder().codeID("").build();
        Ads.Recorder[] listeners = new Ads.Recorder[7];
        for (int i = 0; i < listeners.length; i++) {
            listeners[i] = new Ads.Recorder();
        }
        platform.showPopupAd(main, 1, popup, listeners[0]);
        platform.showPopupAd(main, 2, popup, listeners[1]);
        platform.showRewardVideoAd(main, 1, video, listeners[2]);
        platform.showRewardVideoAd(main, 2, video, listeners[3]);
        platform.showVideoAd(main, 1, video, listeners[4]);
        platform.loadNativeAds(main, 1, nativeAds("", 1), listeners[5]);
        platform.loadNativeAds(main, 2, nativeAds("", 1), listeners[6]);

        // Codes in call order: popup gives 4 on both types, reward video 4 on type 1 but 1 on type
        // 2, video 4, and native 1 on both; so listeners[3] must hold 'failed 1'.
        int[] codes = {4, 4, 4, 1, 4, 1, 1};
        for (int i = 0; i < codes.length; i++) {
            // Exactly one event each: a blank code ID fails without any load or show event first.
            assertEquals(Collections.singletonList("failed " + codes[i]), listeners[i].events);
        }
    }

    @Test
    public void plugin1LoadsOnlyBannerAndPopupNativeTypes() {
        MainActivity main = Ads.startMain();
        for (int adType = 0; adType <= 4; adType++) {
            Ads.Recorder listener = new Ads.Recorder();
            platform.loadNativeAds(main, 1, nativeAds("native", adType), listener);
            // Types 1 and 3 report 'native 1'; types 0, 2 and 4 fail with code 2.
            String expected = adType == 1 || adType == 3 ? "native 1" : "failed 2";
            assertEquals(Collections.singletonList(expected), listener.events);
        }
    }

    @Test
    public void nativeBindingFailsWithoutItsPluginOrOutsideANativeAdContainer() {
        MainActivity main = Ads.startMain();
        Ads.Recorder listener = new Ads.Recorder();
        // Built directly with type 9, which has no plugin, so binding returns false and the
        // listener hears nothing.
        SuperNativeAd orphan = new SuperNativeAd(9, new SuperNativeAdData(), null, listener);
        assertFalse(orphan.bindAdToView(main, new FrameLayout(main), new ArrayList<>(), null, null));
        assertTrue(listener.events.isEmpty());

        // Type 2 loads a native ad first; that load is the listener's event 0, so the binding
        // failure is expected at index 1.
        platform.loadNativeAds(main, 2, nativeAds("native", 1), listener);
        SuperNativeAd ad = listener.nativeAds.get(0);
        // A plain FrameLayout is not a native ad container, so binding returns false and reports
        // code 1.
        assertFalse(ad.bindAdToView(main, new FrameLayout(main), new ArrayList<>(), new ArrayList<>(), null));
        assertEquals("failed 1", listener.events.get(1));
    }
}
