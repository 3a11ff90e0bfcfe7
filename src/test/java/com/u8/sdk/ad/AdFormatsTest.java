/*
 * Robolectric tests that drive popup, banner and video ads for plugin types 1 and 2, through
 * MainActivity's buttons or straight through the SuperAdPlatform facade. Button cases read the
 * listener trace from the log with Ads.defaultListenerLog, clearing ShadowLog first so earlier
 * output does not leak in. Facade cases pass an Ads.Recorder and check its events list. Ads.idle
 * runs the main looper where posted callbacks wait.
 */
package com.u8.sdk.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.u8.sdk.ad.data.SuperAdConfig;
import com.u8.sdk.ad.platform.SuperAdPlatform;
import com.u8.sdk.ad.plugins.tenxun.activities.VideoAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Popup, banner and video ads of both plugins, from MainActivity's buttons or the
 * facade.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    /**
     * The facade singleton is shared by every test here, while each test starts its own
     * MainActivity.
     */
    private final SuperAdPlatform platform = SuperAdPlatform.getInstance();

    /**
     * Every video config carries 5 of the item "gold", so a facade reward shows up as "reward gold
     * 5".
     */
    private static SuperAdConfig.AdVideoConfig video(String codeID) {
        return new SuperAdConfig.AdVideoConfig.Builder().codeID(codeID).itemName("gold").itemNum(5).build();
    }

    /**
     * These tests pass pos 1 where they expect a top container and pos 2 elsewhere.
     */
    private static SuperAdConfig.AdBannerConfig banner(String codeID, int pos) {
        return new SuperAdConfig.AdBannerConfig.Builder().codeID(codeID).pos(pos).build();
    }

    /**
     * The activity's content frame, where ApkUtils adds banner containers as children after the
     * layout at index 0.
     */
    private static FrameLayout content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void popupShowsOverMainActivityAndReportsForBothPlugins() {
        MainActivity main = Ads.startMain();
        // Each row holds a button id and the code ID the popup is expected to display.
        String[][] plugins = {{"tt_popup_ad_btn", "YOUR_TT_POPUP_CODE_ID"}, {"tx_popup_ad_btn", "YOUR_TX_POPUP_CODE_ID"}};
        for (String[] plugin : plugins) {
            ShadowLog.clear();
            Ads.click(main, plugin[0]);
            Ads.idle();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            // The dialog's context wraps MainActivity, which shows the popup was built on the
            // activity that was clicked.
            assertSame(main, ((ContextWrapper) popup.getContext()).getBaseContext());

            View decor = popup.getWindow().getDecorView();
            Ads.findByText(decor, "Popup " + plugin[1]).performClick();
            // The "×" text view is the popup's close control; clicking it must yield "ad closed"
            // after "ad clicked".
            Ads.findByText(decor, "×").performClick();
            Ads.idle();

            assertEquals(Arrays.asList("ad loaded", "ad show", "ad clicked", "ad closed"), Ads.defaultListenerLog());
        }
    }

    @Test
    public void bannerFromButtonGoesToTheBottomAndReplacesTheOldOne() {
        for (String button : new String[]{"tt_banner_ad_btn", "tx_banner_ad_btn"}) {
            MainActivity main = Ads.startMain();
            ShadowLog.clear();
            Ads.click(main, button);
            Ads.idle();
            Ads.click(main, button);
            Ads.idle();

            FrameLayout content = content(main);
            // Three children: the activity's own layout at index 0, then one container for each
            // click. The first container was emptied when the second banner arrived.
            assertEquals(3, content.getChildCount());
            ViewGroup old = (ViewGroup) content.getChildAt(1);
            ViewGroup current = (ViewGroup) content.getChildAt(2);
            assertEquals(0, old.getChildCount());
            assertEquals(1, current.getChildCount());
            assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) current.getLayoutParams()).gravity);
            // Each click loads and shows its own banner, so the pair of events appears twice and
            // nothing reports closed.
            assertEquals(Arrays.asList("ad loaded", "ad show", "ad loaded", "ad show"), Ads.defaultListenerLog());
        }
    }

    @Test
    public void bannerDislikeOfPlugin1SkipsAndCloseOfPlugin2Closes() {
        // Each row pairs a banner button with the last event expected after its "×": plugin 1
        // opens a dislike dialog and reports skip, while plugin 2 closes at once.
        String[][] plugins = {{"tt_banner_ad_btn", "ad skip"}, {"tx_banner_ad_btn", "ad closed"}};
        for (String[] plugin : plugins) {
            MainActivity main = Ads.startMain();
            ShadowLog.clear();
            Ads.click(main, plugin[0]);
            FrameLayout content = content(main);
            ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            Ads.findByText(container, "×").performClick();
            if (plugin[0].startsWith("tt")) {
                // Only plugin 1 shows a dislike dialog; choosing its first reason must remove the
                // banner view.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                assertEquals(0, container.getChildCount());
            }
            assertEquals(Arrays.asList("ad loaded", plugin[1]), Ads.defaultListenerLog());
            // Once closed or disliked, the banner's close control is gone from the container.
            assertNull(Ads.findByText(container, "×"));
        }
    }

    @Test
    public void plugin1BannerLoadedWhileTheOldOneIsDislikedLandsInItsOwnContainer() {
        MainActivity main = Ads.startMain();
        FrameLayout first = new FrameLayout(main);
        // The first banner goes into its own container; its dislike dialog is then opened and left
        // open.
        platform.showBannerAd(main, first, 1, banner("banner1", 2), new Ads.Recorder());
        Ads.findByText(first, "×").performClick();
        final AlertDialog dislike = ShadowAlertDialog.getLatestAlertDialog();
        FrameLayout second = new FrameLayout(main);
        Ads.Recorder listener = new Ads.Recorder() {
            @Override
            public void onLoaded() {
                super.onLoaded();
                // 新 banner 加载回来时，用户正好在旧 banner 的不喜欢对话框里选了原因
                shadowOf(dislike).clickOnItem(0);
            }
        };
        platform.showBannerAd(main, second, 1, banner("banner2", 2), listener);

        // The reason picked on the old banner must not empty the new container: second keeps its
        // one banner view.
        assertEquals(1, second.getChildCount());
        assertEquals(Collections.singletonList("loaded"), listener.events);
    }

    @Test
    public void bannerLoadFailureReportsAndLeavesItsTopContainerEmpty() {
        MainActivity main = Ads.startMain();
        for (int type = 1; type <= 2; type++) {
            Ads.Recorder listener = new Ads.Recorder();
            // An empty code ID makes the load fail. Pos 1 asks for a top container, which is
            // created before the request and stays empty.
            platform.showBannerAd(main, type, banner("", 1), listener);

            FrameLayout content = content(main);
            ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
            assertEquals(0, container.getChildCount());
            // The listener gets exactly one event, a failure with code 4, and never a loaded
            // event.
            assertEquals(Collections.singletonList("failed 4"), listener.events);
        }
    }

    @Test
    public void bannerGoesIntoTheCallersOwnContainer() {
        MainActivity main = Ads.startMain();
        for (int type = 1; type <= 2; type++) {
            FrameLayout own = new FrameLayout(main);
            // The content child count is taken before the call, so the check below can show that
            // the activity gained no container.
            int containers = content(main).getChildCount();
            Ads.Recorder listener = new Ads.Recorder();
            platform.showBannerAd(main, own, type, banner("banner" + type, 2), listener);

            assertEquals(1, own.getChildCount());
            assertEquals(containers, content(main).getChildCount());
            assertEquals(Collections.singletonList("loaded"), listener.events);
        }
    }

    @Test
    public void rewardVideoFromButtonPlaysAndRewardsForBothPlugins() {
        MainActivity main = Ads.startMain();
        for (String button : new String[]{"tt_video_ad_btn", "tx_video_ad_btn"}) {
            ShadowLog.clear();
            // Ads started from a button report a null item and a count of 0, unlike facade calls,
            // which pass a config with gold and 5.
            Ads.click(main, button);
            assertEquals(Arrays.asList("ad loaded", "ad show", "ad reward. itemName:null;count:0", "ad closed"),
                    Ads.defaultListenerLog());
        }
    }

    @Test
    public void loadedRewardVideoPlaysOnlyWhenShown() {
        MainActivity main = Ads.startMain();
        for (int type = 1; type <= 2; type++) {
            Ads.Recorder listener = new Ads.Recorder();
            platform.loadRewardVideoAd(main, type, video("reward" + type), listener);
            // Loading alone yields only "loaded"; the video plays only when show is called on the
            // ad handed to onLoaded(SuperRewardedVideoAd).
            assertEquals(Collections.singletonList("loaded"), listener.events);

            listener.rewardedAd.show(main);
            assertEquals(Arrays.asList("loaded", "show", "reward gold 5", "closed"), listener.events);
        }
    }

    @Test
    public void fullScreenVideoPlaysDirectlyForPlugin1AndInItsActivityForPlugin2() throws Exception {
        MainActivity main = Ads.startMain();
        Ads.Recorder direct = new Ads.Recorder();
        platform.showVideoAd(main, 1, video("full1"), direct);
        // Plugin 1 plays within the call, so the whole trace is present without any activity being
        // started.
        assertEquals(Arrays.asList("loaded", "show", "closed"), direct.events);

        Ads.Recorder viaActivity = new Ads.Recorder();
        platform.showVideoAd(main, 2, video("full2"), viaActivity);
        // Plugin 2 only requests VideoAdActivity; startNext builds it, and its onCreate loads,
        // shows and closes the ad.
        Activity videoActivity = Ads.startNext(main);
        assertEquals(VideoAdActivity.class, videoActivity.getClass());
        assertEquals(Arrays.asList("loaded", "show", "closed"), viaActivity.events);
        // Closing the ad calls finish on the video activity.
        assertTrue(videoActivity.isFinishing());
    }
}
