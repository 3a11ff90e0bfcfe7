/*
 * Checks the width, height and count that SuperAdConfig's builders fill in when a value is not
 * given or is not positive.
 */
package com.u8.sdk.ad;

import com.u8.sdk.ad.data.SuperAdConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The defaults SuperAdConfig gives the video and native configs.
 */
public class SuperAdConfigTest {

    private static void assertSize(int width, int height, SuperAdConfig.AdVideoConfig config) {
        assertEquals(width + "x" + height, config.getWidth() + "x" + config.getHeight());
    }

    @Test
    public void videoSizeDefaultsFollowTheOrientation() {
        // No orientation counts as portrait, 1080x1920; 'LANDSCAPE' is matched regardless of case
        // and swaps to 1920x1080; an explicit height replaces only that side, giving 1920x720.
        assertSize(1080, 1920, new SuperAdConfig.AdVideoConfig.Builder().build());
        assertSize(1080, 1920, new SuperAdConfig.AdVideoConfig.Builder().orientation("portrait").build());
        assertSize(1920, 1080, new SuperAdConfig.AdVideoConfig.Builder().orientation("LANDSCAPE").build());
        assertSize(1920, 720, new SuperAdConfig.AdVideoConfig.Builder().orientation("landscape").height(720).build());
        assertSize(800, 600, new SuperAdConfig.AdVideoConfig.Builder().width(800).height(600).build());
    }

    @Test
    public void nativeSizeAndCountDefaultWhenNotPositive() {
        SuperAdConfig.AdNativeConfig defaults = new SuperAdConfig.AdNativeConfig.Builder().build();
        assertEquals("600x257x1", defaults.getWidth() + "x" + defaults.getHeight() + "x" + defaults.getCount());
        // A width of -5 is not positive and falls back to 600, while height 300 and count 3 are
        // kept.
        SuperAdConfig.AdNativeConfig partial = new SuperAdConfig.AdNativeConfig.Builder().width(-5).heigth(300).count(3).build();
        assertEquals("600x300x3", partial.getWidth() + "x" + partial.getHeight() + "x" + partial.getCount());
    }
}
