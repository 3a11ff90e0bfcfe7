/*
 * Holds ad settings in two layers. A SuperAdConfig bundles one AdInitConfig with the per-plugin
 * app IDs in ToutiaoAdConfig and TenxunAdConfig, while the per-slot configs for popup, banner,
 * video and native ads each extend AdCodeConfig and share its codeID. AdInitConfig and each
 * per-slot config are made through a fluent Builder whose build() copies the builder's current
 * fields into a new object, so later builder calls never change a config already built.
 * AdVideoConfig and AdNativeConfig replace non-positive sizes with defaults at that copy step; the
 * other configs keep whatever the builder held, including 0 and null.
 */
package com.u8.sdk.ad.data;

/**
 * Plain mutable holder: each of its three parts is null until its setter runs, and the getters
 * return whatever was last set, null included.
 */
public class SuperAdConfig {

    /**
     * 通用配置
     */
    private AdInitConfig commonConfig;
    /**
     * 穿山甲广告配置
     */
    private ToutiaoAdConfig toutiaoAdConfig;
    /**
     * 腾讯广告配置
     */
    private TenxunAdConfig tenxunAdConfig;

    public AdInitConfig getCommonConfig() {
        return commonConfig;
    }

    public void setCommonConfig(AdInitConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public ToutiaoAdConfig getToutiaoAdConfig() {
        return toutiaoAdConfig;
    }

    public void setToutiaoAdConfig(ToutiaoAdConfig toutiaoAdConfig) {
        this.toutiaoAdConfig = toutiaoAdConfig;
    }

    public TenxunAdConfig getTenxunAdConfig() {
        return tenxunAdConfig;
    }

    public void setTenxunAdConfig(TenxunAdConfig tenxunAdConfig) {
        this.tenxunAdConfig = tenxunAdConfig;
    }

    /**
     * Read-only once built: fields are private with getters only, so changing a value means
     * building a new instance. Strings the builder never set stay null, and flags stay false.
     */
    public static final class AdInitConfig{
        private String mainClassName;
        private String appName;
        private boolean useTextureView;
        private boolean showNotify;
        private boolean showPageWhenScreenLock;
        private boolean debugMode;
        private boolean supportMultiProcess;

        /**
         * The constructor is public, so new AdInitConfig(builder) works the same as
         * builder.build().
         */
        public AdInitConfig(Builder builder) {
            this.mainClassName = builder.mainClassName;
            this.appName = builder.appName;
            this.useTextureView = builder.useTextureView;
            this.showNotify = builder.showNotify;
            this.showPageWhenScreenLock = builder.showPageWhenScreenLock;
            this.debugMode = builder.debugMode;
            this.supportMultiProcess = builder.supportMultiProcess;
        }

        public String getMainClassName() {
            return mainClassName;
        }

        public String getAppName() {
            return appName;
        }

        public boolean isUseTextureView() {
            return useTextureView;
        }

        public boolean isShowNotify() {
            return showNotify;
        }

        public boolean isShowPageWhenScreenLock() {
            return showPageWhenScreenLock;
        }

        public boolean isDebugMode() {
            return debugMode;
        }

        public boolean isSupportMultiProcess() {
            return supportMultiProcess;
        }

        /**
         * Each setter stores its argument without checks and returns this for chaining. Fields
         * never set keep Java defaults, so new Builder().build() gives null names and every flag
         * false.
         */
        public static class Builder{
            private String mainClassName;
            private String appName;
            private boolean useTextureView;
            private boolean showNotify;
            private boolean showPageWhenScreenLock;
            private boolean debugMode;
            private boolean supportMultiProcess;

            public Builder mainClassName(String mainClassName){
                this.mainClassName = mainClassName;
                return this;
            }

            public Builder appName(String appName){
                this.appName = appName;
                return this;
            }

            public Builder useTextureView(boolean useTextureView){
                this.useTextureView = useTextureView;
                return this;
            }

            public Builder showNotify(boolean showNotify){
                this.showNotify = showNotify;
                return this;
            }

            public Builder showPageWhenScreenLock(boolean showPageWhenScreenLock){
                this.showPageWhenScreenLock = showPageWhenScreenLock;
                return this;
            }

            public Builder debugMode(boolean debugMode){
                this.debugMode = debugMode;
                return this;
            }

            public Builder supportMultiProcess(boolean supportMultiProcess){
                this.supportMultiProcess = supportMultiProcess;
                return this;
            }

            /**
             * Every call makes a new AdInitConfig from the builder's fields at that moment, so one
             * builder can produce several configs.
             */
            public AdInitConfig build(){
                return new AdInitConfig(this);
            }
        }
    }

    /**
     * Unlike AdInitConfig, this stays mutable through setters. The only constructor needs both
     * values and always overwrites the field's initial 0, so that initializer never shows.
     */
    public static final class ToutiaoAdConfig{
        /**
         * 穿山甲广告ID
         */
        private String appID;

        /**
         * 穿山甲广告授权页面标题栏主题类型
         */
        private int titleBarTheme = 0;


        public ToutiaoAdConfig(String appID, int titleBarTheme){
            this.appID = appID;
            this.titleBarTheme = titleBarTheme;
        }

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public int getTitleBarTheme() {
            return titleBarTheme;
        }

        public void setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
        }
    }

    /**
     * Same mutable pattern as ToutiaoAdConfig, with the app ID as its only value.
     */
    public static final class TenxunAdConfig{
        /**
         * 腾讯广告ID
         */
        private String appID;

        public TenxunAdConfig(String appID){
            this.appID = appID;
        }

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }
    }

    /**
     * Base of every per-slot config; subclasses pass their builder's codeID up through super, so
     * it is null when the builder never set one. The public setter keeps codeID changeable even
     * after a subclass was built.
     */
    public static class AdCodeConfig{
        private String codeID;

        public AdCodeConfig(String codeID) {
            this.codeID = codeID;
        }

        public String getCodeID() {
            return codeID;
        }

        public void setCodeID(String codeID) {
            this.codeID = codeID;
        }
    }


    /**
     * There is no size fallback here, unlike the video and native configs: width and height stay 0
     * when the builder never set them.
     */
    public static class AdPopupConfig extends AdCodeConfig {

        private int width;
        private int height;

        /**
         * The super call must come first in Java, so codeID is read from the builder before the
         * sizes.
         */
        public AdPopupConfig(Builder builder){
            super(builder.codeID);
            width = builder.width;
            height = builder.height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public static class Builder{
            private String codeID;
            private int width;
            private int height;

            public Builder codeID(String codeID){
                this.codeID = codeID;
                return this;
            }

            public Builder width(int width){
                this.width = width;
                return this;
            }

            public Builder height(int height){
                this.height = height;
                return this;
            }


            public AdPopupConfig build(){
                return new AdPopupConfig(this);
            }
        }
    }

    public static class AdBannerConfig extends AdCodeConfig{

        private int width;
        private int height;
        private int pos;
        /**
         * These initializers are always replaced in the constructor by the builder's values; the
         * builder's own initial 30 and true are what supply the defaults. Example: new
         * Builder().codeID("a").build() gives intervalSeconds 30 and showClose true, with pos,
         * width and height all 0, where pos 0 matches neither AdBannerPos constant.
         */
        private int intervalSeconds = 30;
        private boolean showClose = true;

        public AdBannerConfig(Builder builder){
            super(builder.codeID);
            this.width = builder.width;
            this.height = builder.height;
            this.pos = builder.pos;
            this.intervalSeconds = builder.intervalSeconds;
            this.showClose = builder.showClose;
        }

        public int getPos() {
            return pos;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public boolean isShowClose() {
            return showClose;
        }


        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public static class Builder{
            private String codeID;
            private int width;
            private int height;

            private int pos;
            private int intervalSeconds = 30;
            private boolean showClose = true;

            public Builder codeID(String codeID){
                this.codeID = codeID;
                return this;
            }

            public Builder width(int width){
                this.width = width;
                return this;
            }

            public Builder height(int height){
                this.height = height;
                return this;
            }

            public Builder pos(int pos){
                this.pos = pos;
                return this;
            }

            /**
             * Any int is stored, 0 and negative included; nothing here clamps the interval.
             */
            public Builder intervalSeconds(int intervalSeconds){
                this.intervalSeconds = intervalSeconds;
                return this;
            }

            public Builder showClose(boolean showClose){
                this.showClose = showClose;
                return this;
            }


            public AdBannerConfig build(){
                return new AdBannerConfig(this);
            }
        }

    }

    /**
     * Unlike the other per-slot configs, this one fills in screen-sized defaults for a
     * non-positive width or height, choosing portrait or landscape from orientation.
     */
    public static class AdVideoConfig extends AdCodeConfig{

        private int width;
        private int height;

        private String itemName;
        private int itemNum;
        private String userID;
        private String orientation;
        private String extraParams;

        public static class Builder{
            private String codeID;
            private int width;
            private int height;

            private String itemName;
            private int itemNum;
            private String userID;
            /**
             * Only "landscape", in any letter case, changes the size defaults in the constructor;
             * any other value, null included, gets the portrait sizes.
             */
            private String orientation;//landscape :横屏 portrait 竖屏
            private String extraParams;//扩展参数

            public Builder codeID(String codeID){
                this.codeID = codeID;
                return this;
            }

            public Builder width(int width){
                this.width = width;
                return this;
            }

            public Builder height(int height){
                this.height = height;
                return this;
            }

            public Builder itemName(String itemName){
                this.itemName = itemName;
                return this;
            }

            public Builder itemNum(int itemNum){
                this.itemNum = itemNum;
                return this;
            }

            public Builder userID(String userID){
                this.userID = userID;
                return this;
            }

            public Builder orientation(String orientation){
                this.orientation = orientation;
                return this;
            }

            public Builder extraParams(String extraParams){
                this.extraParams = extraParams;
                return this;
            }

            /**
             * Defaults are filled in the constructor, so they apply the same whether build() or
             * new AdVideoConfig(builder) is used.
             */
            public AdVideoConfig build(){
                return new AdVideoConfig(this);
            }
        }

        public AdVideoConfig(Builder builder){
            super(builder.codeID);
            this.width = builder.width;
            this.height = builder.height;
            this.itemName = builder.itemName;
            this.itemNum = builder.itemNum;
            this.userID = builder.userID;
            this.orientation = builder.orientation;
            this.extraParams = builder.extraParams;


            // Calling equalsIgnoreCase on the literal makes a null orientation give false instead
            // of throwing, so null falls to the portrait branch.
            boolean isHorizontal = "landscape".equalsIgnoreCase(orientation);
            if(isHorizontal){
                // Each side is replaced only when it is 0 or negative, so a caller may set one
                // side: "LANDSCAPE" with width 1280 and height 0 gives 1280 by 1080.
                if(width<=0){
                    width = 1920;
                }

                if(height<=0){
                    height = 1080;
                }
            }else{
                if(width<=0){
                    width = 1080;
                }

                if(height<=0){
                    height = 1920;
                }
            }

        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemNum() {
            return itemNum;
        }

        public String getUserID() {
            return userID;
        }

        /**
         * Returns the string as given, not normalized, so "LANDSCAPE" comes back in capitals even
         * though the size defaults treated it as landscape.
         */
        public String getOrientation() {
            return orientation;
        }

        public String getExtraParams() {
            return extraParams;
        }
    }

    public static class AdNativeConfig extends AdCodeConfig{

        private int width;
        private int height;
        private int adType;
        private int count;

        public static class Builder{
            private String codeID;
            private int width;
            private int height;
            private int adType;
            private int count;

            public Builder codeID(String codeID){
                this.codeID = codeID;
                return this;
            }

            public Builder width(int width){
                this.width = width;
                return this;
            }

            /**
             * This is the builder's only height setter; it fills the field that the constructor
             * reads as builder.height.
             */
            public Builder heigth(int height){
                this.height = height;
                return this;
            }

            public Builder adType(int adType){
                this.adType = adType;
                return this;
            }

            public Builder count(int count){
                this.count = count;
                return this;
            }

            public AdNativeConfig build(){
                return new AdNativeConfig(this);
            }
        }

        /**
         * Size fallbacks apply only to non-positive values: width 0 and height -1 become 600 by
         * 257, while a width of 300 stays 300.
         */
        public AdNativeConfig(Builder builder){
            super(builder.codeID);
            this.width = builder.width;
            this.height = builder.height;
            this.adType = builder.adType;

            if(width<=0){
                width = 600;
            }

            if(height<=0){
                height = 257;
            }

            count = builder.count;
            // count(0) or count(-3) becomes 1, and count(5) stays 5, so getCount is never below 1.
            if(count<=0){
                count = 1;
            }
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }


        /**
         * Returned unchanged with no fallback, so it is 0 when the builder never set it.
         */
        public int getAdType() {
            return adType;
        }

        public int getCount() {
            return count;
        }
    }
}
