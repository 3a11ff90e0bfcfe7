package com.androidquery.callback;

import android.app.Activity;

import com.androidquery.AbstractAQuery;

/**
 * 替身：穿山甲 SDK 内附带的 AQuery2。图片加载由真实的 android-query（AbstractAQuery）完成。
 */
public class AQuery2 extends AbstractAQuery<AQuery2> {

    public AQuery2(Activity activity) {
        super(activity);
    }
}
