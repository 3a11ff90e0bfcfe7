/*
 * The stubs create errors only for an empty code id, using AdViews' code and message.
 */
package com.qq.e.comm.util;

/**
 * 替身：广点通广告 SDK（com.qq.e）的错误信息。广告服务不重建，stubs/ 下的这些类只让工程代码运行：
 * 请求在本机生成占位广告，不连网络。
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
