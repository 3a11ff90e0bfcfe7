/*
 * Adds to the common ad callbacks one that hands over the loaded native ads as a list.
 */
package com.u8.sdk.ad.core;

import com.u8.sdk.ad.platform.SuperNativeAd;

import java.util.List;

public interface ISuperNativeAdListener extends ISuperAdListener {

    /**
     * 广告加载成功
     * @param nativeAdList 加载到的原生广告列表
     */
    public void onNativeAdLoaded(List<SuperNativeAd> nativeAdList);
}
