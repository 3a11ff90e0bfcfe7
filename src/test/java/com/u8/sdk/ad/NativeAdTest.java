/*
 * Tests NativeAdDemoActivity as opened by MainActivity's native buttons, with a local
 * Ads.ImageServer serving the ad images. Before starting the activity, each test points the
 * stubs.adImageUrl system property at a server URL: a path under /img returns a PNG and any other
 * path returns 404. Images download on another thread, so checks that need them use Ads.pumpUntil.
 * Plugin 1 offers a dislike dialog on both banner and popup, while plugin 2 hides those controls.
 */
package com.u8.sdk.ad;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.qq.e.union.demo.R;
import com.u8.sdk.ad.platform.SuperNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NativeAdDemoActivity, opened from MainActivity's native buttons, renders and
 * binds a native banner and a native popup; plugin 1's dislike; lifecycle calls reach plugin 2's ad.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * A system property read when the ads are built; it is cleared after each test so a URL does
     * not carry over.
     */
    private static final String IMAGE_URL = "stubs.adImageUrl";

    private Ads.ImageServer server;

    @Before
    public void serveImages() throws Exception {
        server = new Ads.ImageServer();
    }

    @After
    public void stopServing() {
        System.clearProperty(IMAGE_URL);
        server.close();
    }

    /** 点 MainActivity 的原生广告按钮，图片地址指向 imagePath，打开它发出的 NativeAdDemoActivity */
    private ActivityController<NativeAdDemoActivity> open(String button, String imagePath) {
        // Set before MainActivity starts, so the ad data produced by the click gets this URL.
        System.setProperty(IMAGE_URL, server.url(imagePath));
        MainActivity main = Ads.startMain();
        Ads.click(main, button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(NativeAdDemoActivity.class, intent).setup();
    }

    private static Dialog showPopup(NativeAdDemoActivity activity) throws Exception {
        // The latest dialog before the click, so the wait below can tell a new popup from an old
        // one.
        final Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.tt_native_popup_ad_btn).performClick();
        // The popup appears only after its image downloads off the main thread, so the looper is
        // pumped until that callback shows it.
        Ads.pumpUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void nativeBannerRendersAndBindsForBothPlugins() throws Exception {
        // Plugin 1's log prefix. Each row holds the button, the code ID, and the expected
        // exposure, click and creative-click log lines.
        String tt = "toutiao native ad. 广告Native YOUR_TT_NATIVE_BANNER_CODE_ID #0";
        String[][] plugins = {
                {"tt_native_ad_btn", "YOUR_TT_NATIVE_BANNER_CODE_ID", tt + "展示", tt + "被点击", tt + "被创意按钮被点击"},
                {"tx_native_ad_btn", "YOUR_TX_NATIVE_CODE_ID", "tenxun native ad onADExposed: ",
                        "tenxun native ad onADClicked: ", "tenxun native ad onADClicked: "}};
        for (String[] plugin : plugins) {
            final NativeAdDemoActivity activity = open(plugin[0], "img/banner-" + plugin[0]).get();
            ViewGroup container = activity.findViewById(R.id.native_ad_container);
            assertEquals(1, container.getChildCount());
            assertEquals("Native " + plugin[1] + " #0", ((TextView) activity.findViewById(R.id.tv_native_ad_title)).getText().toString());
            assertEquals("Ad 0 of code " + plugin[1], ((TextView) activity.findViewById(R.id.tv_native_ad_desc)).getText().toString());
            View creative = activity.findViewById(R.id.btn_native_creative);
            assertTrue(creative.isShown());
            final ImageView icon = activity.findViewById(R.id.iv_native_icon);
            final ImageView image = activity.findViewById(R.id.iv_native_image);
            // Icon and image come over HTTP from the server, so wait until both drawables are set.
            Ads.pumpUntil(() -> icon.getDrawable() != null && image.getDrawable() != null);
            assertNotNull(icon.getDrawable());
            assertNotNull(image.getDrawable());
            assertTrue(Ads.log().contains(plugin[2]));

            ShadowLog.clear();
            container.getChildAt(0).performClick();
            creative.performClick();
            // Clicking the banner root and then the creative button logs exactly these two lines,
            // in order; plugin 2 logs the same click line for both.
            assertEquals(Arrays.asList(plugin[3], plugin[4]), Ads.log());
        }
    }

    @Test
    public void nativePopupShowsOnceItsImageDownloadsAndIsBoundForBothPlugins() throws Exception {
        String[][] plugins = {
                {"tt_native_ad_btn", "toutiao native ad. 广告Native YOUR_TT_NATIVE_POPUP_CODE_ID #0被创意按钮被点击"},
                {"tx_native_ad_btn", "tenxun native ad onADClicked: "}};
        for (String[] plugin : plugins) {
            NativeAdDemoActivity activity = open(plugin[0], "img/popup-" + plugin[0]).get();
            Dialog popup = showPopup(activity);
            assertTrue(popup.isShowing());
            assertNotNull(popup.findViewById(R.id.native_insert_ad_root));

            ShadowLog.clear();
            popup.findViewById(R.id.native_insert_ad_img).performClick();
            // Clicking the popup image counts as a creative click for plugin 1 and as a plain
            // click for plugin 2.
            assertEquals(Collections.singletonList(plugin[1]), Ads.log());
            popup.findViewById(R.id.native_insert_close_icon_img).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void nativePopupStaysHiddenWhenItsImageFailsToDownload() throws Exception {
        // "missing.png" lies outside /img, so the server answers 404.
        NativeAdDemoActivity activity = open("tt_native_ad_btn", "missing.png").get();
        activity.findViewById(R.id.tt_native_popup_ad_btn).performClick();
        // Waits until the request reaches the server, then runs the looper for about half a second
        // more, giving a late dialog time to appear.
        Ads.pumpUntil(() -> server.requests.get() > 0);
        for (int i = 0; i < 50; i++) {
            Ads.idle();
            Thread.sleep(10);
        }
        assertTrue(server.requests.get() > 0);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dislikeChoiceEmptiesTheBannerAndDismissesThePopupOfPlugin1Only() throws Exception {
        NativeAdDemoActivity activity = open("tt_native_ad_btn", "img/dislike").get();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        activity.findViewById(R.id.img_native_dislike).performClick();
        // Choosing the first dislike reason removes the banner view from its container.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, container.getChildCount());

        Dialog popup = showPopup(activity);
        popup.findViewById(R.id.native_insert_dislike_text).performClick();
        // Choosing the second reason in the popup's dislike dialog dismisses the popup.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(popup.isShowing());

        NativeAdDemoActivity plugin2 = open("tx_native_ad_btn", "img/no-dislike").get();
        // Plugin 2's banner and popup both hide their dislike controls.
        assertEquals(View.GONE, plugin2.findViewById(R.id.img_native_dislike).getVisibility());
        assertEquals(View.GONE, showPopup(plugin2).findViewById(R.id.native_insert_dislike_text).getVisibility());
    }

    @Test
    public void resumeAndDestroyReachThePlugin2Ad() throws Exception {
        ActivityController<NativeAdDemoActivity> controller = open("tx_native_ad_btn", "img/lifecycle");
        // The ad is read through the private nativeAd field. Its plugin data is the ad SDK's own
        // object, so a listener set on it sees events directly.
        Field field = NativeAdDemoActivity.class.getDeclaredField("nativeAd");
        field.setAccessible(true);
        NativeUnifiedADData ad = (NativeUnifiedADData) ((SuperNativeAd) field.get(controller.get())).getPluginAdData();
        final List<String> events = new ArrayList<>();
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
            }

            @Override
            public void onADClicked() {
                events.add("clicked");
            }

            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
                events.add("status");
            }
        });
        View banner = ((ViewGroup) controller.get().findViewById(R.id.native_ad_container)).getChildAt(0);

        controller.pause().resume();
        banner.performClick();
        // Resume gives one status change, and the click after it reaches the listener.
        assertEquals(Arrays.asList("status", "clicked"), events);

        controller.pause().stop().destroy();
        banner.performClick();
        // After destroy, clicks no longer reach the listener, so the list keeps only its two
        // earlier events.
        assertEquals(Arrays.asList("status", "clicked"), events);
    }
}
