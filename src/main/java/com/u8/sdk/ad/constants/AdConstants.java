/*
 * Groups the SDK's int codes into nested holder classes: plugin type, ad format, banner position,
 * result code, interaction type and native layout pattern. Values are unique only within one
 * group, and the groups reuse the same numbers. An int therefore means something only together
 * with the group it is compared against. For example, 2 is GuangDianTong, AD_TYPE_SPLASH,
 * POS_BOTTOM, CODE_AD_TYPE_NOT_SUPPORT, INTERACTION_TYPE_BROWSER and NATIVE_VIDEO at once.
 */
package com.u8.sdk.ad.constants;

public final class AdConstants {

    public static final class PluginType{
        public static final int ChuanShanJia = 1;
        public static final int GuangDianTong = 2;
    }

    public final static class AdType{
        public final static int AD_TYPE_BANNER = 1;
        public final static int AD_TYPE_SPLASH = 2;
        public final static int AD_TYPE_POPUP = 3;
        public final static int AD_TYPE_VIDEO = 4;
        public final static int AD_TYPE_INSPIRE_VIDEO = 5;
        public final static int AD_TYPE_NATIVE = 6;
    }

    public static final class AdBannerPos{
        public static final int POS_TOP = 1;
        public static final int POS_BOTTOM = 2;
    }

    public static final class AdCode{
        public static final int CODE_SUCCESS = 0;
        public static final int CODE_FAIL = 1;
        public static final int CODE_AD_TYPE_NOT_SUPPORT = 2;
        public static final int CODE_PERMISSION_DENIED = 3;
        public static final int CODE_LOAD_FAILED = 4;
        public static final int CODE_TIMEOUT = 5;
        public static final int CODE_NO_AD = 6;
    }

    public static final class AdInteractionType{
        public static final int INTERACTION_TYPE_DEFAULT = 1;
        public static final int INTERACTION_TYPE_BROWSER = 2;
        public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
        public static final int INTERACTION_TYPE_DOWNLOAD = 4;
        public static final int INTERACTION_TYPE_DIAL = 5;
    }

    public static final class AdPatternType{
        /**
         * Like AdCode, this group starts at 0, so an int field left unset matches NATIVE_DEFAULT.
         * The other groups start at 1, and an unset 0 matches none of their constants.
         */
        public static final int NATIVE_DEFAULT = 0;
        public static final int NATIVE_2IMAGE_2TEXT = 1;
        public static final int NATIVE_VIDEO = 2;
        public static final int NATIVE_3IMAGE = 3;
        public static final int NATIVE_1IMAGE_2TEXT = 4;
    }
}
