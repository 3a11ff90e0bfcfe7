/*
 * Ads are created locally and synchronously, indexed from zero. A count of zero or less reports an
 * empty list.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.AdViews;

/**
 * 替身：广点通原生广告的加载器，一次生成所请求数量的广告。
 */
public class NativeUnifiedAD {
    private final String posID;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appID, String posID, NativeADUnifiedListener listener) {
        this.posID = posID;
        this.listener = listener;
    }

    public void loadData(int count) {
        if (TextUtils.isEmpty(posID)) {
            listener.onNoAD(new AdError(AdViews.ERROR_EMPTY_CODE_ID, AdViews.MSG_EMPTY_CODE_ID));
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeUnifiedADData(posID, i));
        }
        listener.onADLoaded(ads);
    }
}
