/*
 * Stand-in for the banner library (com.youth.banner 1.4), which no registry serves here: a small
 * working view that pages through images shown by the app's image loader.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** A loader whose pages are plain ImageViews; subclasses show the image. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
