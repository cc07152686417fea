/*
 * Draws an image from a URL or an AlbumFile into an ImageView. AlbumConfig falls back to DEFAULT
 * when no loader is set.
 */
package app.album;

import android.widget.ImageView;

public interface AlbumImageLoader {

    AlbumImageLoader DEFAULT = new DefaultImageLoader();


    void displayImage(ImageView imageView, String url);

    void displayImage(ImageView imageView, AlbumFile data);

}
