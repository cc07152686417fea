/*
 * Both displayImage methods have empty bodies, so the ImageView is left unchanged.
 */
package app.album;

import android.widget.ImageView;

public final class DefaultImageLoader implements AlbumImageLoader {

    @Override
    public void displayImage(ImageView imageView, String url) {

    }

    @Override
    public void displayImage(ImageView imageView, AlbumFile data) {

    }
}
