/*
 * Static helpers shared by the Robolectric tests. They start MainActivity from the manifest launch
 * intent, find and click views by resource name, build the activity another one asked for, run the
 * main looper, and read the ad layer's log lines by tag. Recorder turns each listener callback
 * into a short string in one list. ImageServer serves a generated PNG over a local HTTP server, so
 * image loading uses real sockets. The log helpers see everything logged since the last
 * ShadowLog.clear, so tests clear it just before the step they check.
 */
package com.u8.sdk.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.ad.core.IRewardAdListener;
import com.u8.sdk.ad.core.IRewardedVideoAdListener;
import com.u8.sdk.ad.core.ISuperNativeAdListener;
import com.u8.sdk.ad.core.SuperRewardedVideoAd;
import com.u8.sdk.ad.platform.SuperNativeAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用：从清单启动应用、点按钮、推进主线程、读日志、记录广告回调、在本机提供图片。
 */
final class Ads {
    /**
     * log, count and defaultListenerLog read only log lines with this tag.
     */
    private static final String TAG = "U8SDK_SuperAd";

    private Ads() {
    }

    /** 用清单里的启动 intent 打开 MainActivity */
    static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Activities requested during start-up, such as the splash, are dropped, so later
        // getNextStartedActivity calls see only what the test caused.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static View view(Activity activity, String idName) {
        // Resolves the id by name at run time against the activity's own package.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    static void click(Activity activity, String idName) {
        view(activity, idName).performClick();
    }

    /** 打开 from 刚请求的 activity */
    static Activity startNext(Activity from) throws ClassNotFoundException {
        // Takes the next queued intent, loads its component class by name, and builds that
        // activity with the same intent, so extras such as appID and codeID reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        // Runs every task on the main looper that is due now; tasks posted from other threads
        // after this returns wait for the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AQuery 在自己的线程里下载，回调发到主线程：推进主线程直到条件成立，最多约 5 秒 */
    static void pumpUntil(Callable<Boolean> done) throws Exception {
        // When time runs out it returns without error, leaving the caller's own asserts to report
        // the failure.
        for (int i = 0; i < 500 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /** 本次测试记下的广告层日志 */
    static List<String> log() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** DefaultSuperAdListener 收到的回调 */
    static List<String> defaultListenerLog() {
        List<String> events = new ArrayList<>();
        for (String msg : log()) {
            // Keeps the five bare events plus the failed and reward lines that carry detail after
            // ". ". The whole line must match, so "ad reward. itemName:null;count:0" is kept and
            // "ad loaded again" is not.
            if (msg.matches("ad (loaded|show|clicked|closed|skip)|ad (failed|reward)\\. .*")) {
                events.add(msg);
            }
        }
        return events;
    }

    /**
     * Counts log lines that contain part as a substring; a line that holds it twice still counts
     * once.
     */
    static int count(String part) {
        int n = 0;
        for (String msg : log()) {
            if (msg.contains(part)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Depth-first in child order, this returns the first TextView, Buttons included, whose text
     * equals text exactly, or null if none does.
     */
    static View findByText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 记录调用方收到的每个回调 */
    static class Recorder implements IRewardAdListener, ISuperNativeAdListener, IRewardedVideoAdListener {
        /**
         * Events in arrival order, as "failed <code>", "loaded", "show", "clicked", "closed",
         * "skip", "reward <name> <amount>" or "native <count>".
         */
        final List<String> events = new ArrayList<>();
        List<SuperNativeAd> nativeAds;
        SuperRewardedVideoAd rewardedAd;

        @Override
        public void onFailed(int code, String msg) {
            events.add("failed " + code);
        }

        @Override
        public void onLoaded() {
            events.add("loaded");
        }

        @Override
        public void onLoaded(SuperRewardedVideoAd ad) {
            // Keeps the last rewarded ad so a test can call show on it later.
            rewardedAd = ad;
            events.add("loaded");
        }

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onClicked() {
            events.add("clicked");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onSkip() {
            events.add("skip");
        }

        @Override
        public void onReward(String itemName, int amount) {
            events.add("reward " + itemName + " " + amount);
        }

        @Override
        public void onNativeAdLoaded(List<SuperNativeAd> ads) {
            // Keeps the ad list so a test can bind or inspect the ads after the callback.
            nativeAds = ads;
            events.add("native " + ads.size());
        }
    }

    /** 127.0.0.1 上的图片服务：/img 下的路径给一张 PNG，其他路径 404 */
    static class ImageServer implements AutoCloseable {
        /**
         * Counts every request, whatever its path, so a test can tell a download was attempted
         * even when it got a 404.
         */
        final AtomicInteger requests = new AtomicInteger();
        private final HttpServer server;

        ImageServer() throws IOException {
            // An 8 by 8 RGB image, encoded to PNG once; every /img request gets these same bytes.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            final byte[] body = png.toByteArray();
            // Port 0 lets the system pick a free port, which url reads back.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                requests.incrementAndGet();
                boolean found = exchange.getRequestURI().getPath().startsWith("/img");
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                // For a 404 the length -1 means no body is sent, though the content type is still
                // set to image/png.
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                // Closing the body stream ends the exchange in both cases.
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found) {
                        out.write(body);
                    }
                }
            });
            server.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
        }

        @Override
        public void close() {
            // Stops at once, with no delay allowed for exchanges still running.
            server.stop(0);
        }
    }
}
