/*
 * Robolectric tests that open splash ads from MainActivity's buttons or through SuperAdPlatform,
 * then start the launched ad activity with Ads.startNext. They check the events logged by the main
 * activity's default listener or by a Recorder, and whether the ad activity is finishing.
 */
package com.u8.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.platform.SuperAdPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Splash ads from MainActivity's buttons, in each plugin's own activity; and plugin 2's
 * full-screen video activity failing like them.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void plugin1SplashReportsLoadShowClickSkipAndCloses() throws Exception {
        MainActivity main = Ads.startMain();
        Ads.click(main, "tt_splash_ad_btn");
        Activity splash = Ads.startNext(main);
        assertEquals(com.u8.sdk.ad.plugins.toutiao.activities.SplashAdActivity.class, splash.getClass());
        Ads.idle();

        // Clicking the placeholder labelled with the code ID reports a click but must leave the
        // splash open; only the skip button (跳过) closes it.
        Ads.findByText(splash.getWindow().getDecorView(), "Splash YOUR_TT_SPLASH_CODE_ID").performClick();
        assertFalse(splash.isFinishing());
        Ads.findByText(splash.getWindow().getDecorView(), "跳过").performClick();

        assertEquals(Arrays.asList("ad loaded", "ad show", "ad clicked", "ad skip"), Ads.defaultListenerLog());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void plugin2SplashShowsInItsContainerAndClosesWhenItEnds() throws Exception {
        MainActivity main = Ads.startMain();
        Ads.click(main, "tx_splash_ad_btn");
        // Peeked, not consumed, so startNext below still launches it; the intent carries the app
        // ID and code ID as extras.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("YOUR_TENCENT_APP_ID", intent.getStringExtra("appID"));
        assertEquals("YOUR_TX_SPLASH_CODE_ID", intent.getStringExtra("codeID"));
        Activity splash = Ads.startNext(main);
        assertEquals(com.u8.sdk.ad.plugins.tenxun.activities.SplashAdActivity.class, splash.getClass());
        Ads.idle();
        assertEquals(Arrays.asList("ad loaded", "ad show"), Ads.defaultListenerLog());
        assertFalse(splash.isFinishing());

        // Four seconds of simulated main-looper time is enough for the splash to end by itself,
        // report closed and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(Arrays.asList("ad loaded", "ad show", "ad closed"), Ads.defaultListenerLog());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void blankCodeIdFailsWithLoadFailedAndFinishes() throws Exception {
        MainActivity main = Ads.startMain();
        SuperAdPlatform platform = SuperAdPlatform.getInstance();
        SuperAdConfig.AdCodeConfig blank = new SuperAdConfig.AdCodeConfig("");
        SuperAdConfig.AdVideoConfig blankVideo = new SuperAdConfig.AdVideoConfig.Builder().codeID("").build();
        // Request 0 is a splash for type 1, request 1 a splash for type 2, and request 2 a video
        // for type 2; each still opens an ad activity, which reports failed 4 and finishes.
        for (int request = 0; request < 3; request++) {
            Ads.Recorder listener = new Ads.Recorder();
            if (request < 2) {
                platform.showSplashAd(main, request + 1, blank, listener);
            } else {
                platform.showVideoAd(main, 2, blankVideo, listener);
            }
            Activity adActivity = Ads.startNext(main);
            assertEquals(Collections.singletonList("failed 4"), listener.events);
            assertTrue(adActivity.isFinishing());
        }
    }
}
