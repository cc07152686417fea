/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the images of an image viewer. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Downloads the image to a file; called off the main thread. */
    File getImageFile(Context context, Object uri);
}
