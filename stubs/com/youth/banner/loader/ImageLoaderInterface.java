/*
 * Stand-in for the banner library (com.youth.banner 1.4), which no registry serves here: a small
 * working view that pages through images shown by the app's image loader.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** Makes the view of one banner page and shows an image in it. */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
