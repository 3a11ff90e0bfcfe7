/*
 * Carries one native ad's display fields in a shape that does not depend on the platform: plugins
 * fill it through setters, and rendering code reads it back through getters. Nothing is validated,
 * so unset ints stay 0 and unset references stay null. Readers must therefore handle a missing
 * title, icon, image or image list. The single image and the image list are separate fields, so a
 * plugin can supply either one.
 */
package com.u8.sdk.ad.data;

import java.util.List;

/**
 * 原生广告数据，由各插件从对应平台的广告中填入
 */
public class SuperNativeAdData {
    private String title;
    private String description;
    private String source;
    private SARemoteImageInfo icon;
    /**
     * Stored as the very list passed in, and the getter hands back that same list, so a change
     * made by either side shows on both.
     */
    private List<SARemoteImageInfo> imageList;
    /**
     * 交互类型 {@link com.u8.sdk.ad.constants.AdConstants.AdInteractionType}
     */
    private int interactionType;
    private int imageMode;
    /**
     * 样式类型 {@link com.u8.sdk.ad.constants.AdConstants.AdPatternType}
     */
    private int patternType;
    private SARemoteImageInfo image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public SARemoteImageInfo getIcon() {
        return icon;
    }

    public void setIcon(SARemoteImageInfo icon) {
        this.icon = icon;
    }

    public List<SARemoteImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<SARemoteImageInfo> imageList) {
        this.imageList = imageList;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getImageMode() {
        return imageMode;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public int getPatternType() {
        return patternType;
    }

    public void setPatternType(int patternType) {
        this.patternType = patternType;
    }

    public SARemoteImageInfo getImage() {
        return image;
    }

    public void setImage(SARemoteImageInfo image) {
        this.image = image;
    }
}
