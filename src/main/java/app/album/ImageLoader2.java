package app.album;

import android.widget.ImageView;

public interface ImageLoader2 {

    /**
     * AlbumConfig uses DEFAULT whenever its builder has no loader set.
     */
    ImageLoader2 DEFAULT = new DefaultImageLoader();


    void displayImage(ImageView imageView, String url);

    void displayImage(ImageView imageView, AlbumFile data);

}
