/*
 * Stand-in for the banner library (com.youth.banner 1.4), which no registry serves here: a small
 * working view that pages through images shown by the app's image loader.
 */
package com.youth.banner.listener;

/** Told which image was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
