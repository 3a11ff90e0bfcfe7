/*
 * Fixed once constructed, since there are no setters; the URL-only constructor is the one to use
 * when the size is not known.
 */
package com.u8.sdk.ad.data;

/**
 * 远程图片：地址与尺寸，尺寸未知时为 0
 */
public class SARemoteImageInfo {
    private String url;
    private int width;
    private int height;

    public SARemoteImageInfo(String url) {
        this.url = url;
    }

    public SARemoteImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
