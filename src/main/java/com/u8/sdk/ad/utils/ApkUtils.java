/*
 * Two static helpers: one adds an empty banner holder to an activity's content frame, the other
 * reads the app's display name.
 */
package com.u8.sdk.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.u8.sdk.ad.constants.AdConstants;

/**
 * 应用与界面相关的工具
 */
public class ApkUtils {

    /**
     * 在 activity 的内容视图之上创建一个全宽的 banner 容器
     * @param activity 显示广告的 activity
     * @param pos 位置 {@link AdConstants.AdBannerPos}，POS_TOP 在顶部，其他在底部
     * @return 创建的容器；activity 没有可容纳它的内容视图时为 null
     */
    public static ViewGroup generateBannerViewContainer(Activity activity, int pos) {
        // Nothing is added when android.R.id.content is missing or is not a FrameLayout, because
        // the gravity layout params below only work in a FrameLayout.
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return null;
        }
        FrameLayout container = new FrameLayout(activity);
        int gravity = pos == AdConstants.AdBannerPos.POS_TOP ? Gravity.TOP : Gravity.BOTTOM;
        ((FrameLayout) content).addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        // The container is added empty, above the earlier children, and callers put the banner
        // view into it. Each call adds a new container rather than reusing an old one.
        return container;
    }

    /**
     * 应用名称：PackageManager 中应用的 label
     */
    public static String getApplicationName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
