/*
 * The stub never calls onADError.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/**
 * 替身：广点通原生广告绑定后的事件回调。
 */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
