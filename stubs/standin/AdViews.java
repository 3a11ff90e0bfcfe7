/*
 * Shared helpers that the stubs build their placeholder views, close controls and dialogs from.
 * MAIN posts to the main looper, so splash timers run on the UI thread. The image URL property is
 * read afresh each time an ad object is created.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 替身共用部分（stubs/ 下两个广告 SDK 的替身都用它）：广告的纯色占位视图、关闭/跳过控件、弹窗、
 * 主线程 Handler，以及原生广告素材地址的设置。
 */
public final class AdViews {
    /** 原生广告的图标和图片地址取自这个 Java 系统属性，未设置时广告不带图片 */
    public static final String IMAGE_URL_PROPERTY = "stubs.adImageUrl";

    /** 空代码位的请求由 SDK 的错误回调报告这个错误码 */
    public static final int ERROR_EMPTY_CODE_ID = 40001;
    public static final String MSG_EMPTY_CODE_ID = "code id is empty";

    /** 开屏广告展示多久后结束，毫秒 */
    public static final int SPLASH_SHOW_MILLIS = 3000;

    public static final int COLOR_SPLASH = Color.rgb(0x2E, 0x7D, 0x32);
    public static final int COLOR_POPUP = Color.rgb(0xE6, 0x51, 0x00);
    public static final int COLOR_BANNER = Color.rgb(0x15, 0x65, 0xC0);
    private static final int COLOR_CONTROL = Color.rgb(0x21, 0x21, 0x21);

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdViews() {
    }

    public static String imageUrl() {
        String url = System.getProperty(IMAGE_URL_PROPERTY);
        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * 一块纯色占位视图，写明广告的种类和代码位 ID，点击交给 onClick
     */
    public static TextView placeholder(Context context, String kind, String codeID, int color, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(kind + " " + codeID);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = dp(context, 24);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(onClick);
        return view;
    }

    /**
     * 把一个关闭或跳过控件放在 parent 的右上角
     */
    public static TextView addControl(FrameLayout parent, String text, View.OnClickListener onClick) {
        TextView control = new TextView(parent.getContext());
        control.setText(text);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(COLOR_CONTROL);
        int padding = dp(parent.getContext(), 6);
        control.setPadding(padding * 2, padding, padding * 2, padding);
        control.setOnClickListener(onClick);
        parent.addView(control, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        return control;
    }

    /**
     * 一个显示 content 的弹窗，右上角的关闭控件或返回键关闭它
     */
    public static Dialog popup(Activity activity, View content) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(content);
        addControl(frame, "×", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(frame);
        return dialog;
    }

    private static int dp(Context context, int dp) {
        // Converts dp to pixels; for example, at density 2.0, 24 dp gives 48 px of padding.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
