/*
 * Stand-in for the banner library (com.youth.banner 1.4), which no registry serves here: a small
 * working view that pages through images shown by the app's image loader.
 */
package com.youth.banner;

/** Banner styles, indicator positions and defaults. */
public class BannerConfig {
    /** Banner styles. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    /** Indicator positions. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int PADDING_SIZE = 5;
    /** Autoplay delay, in ms. */
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
