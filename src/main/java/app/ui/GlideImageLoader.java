package app.ui;

import android.widget.ImageView;

import app.album.AlbumFile;
import app.album.AlbumImageLoader;
import com.bumptech.glide.Glide;
import com.landeria.ccs.R;

/**
 * Both overloads use the same mipmap for error and for placeholder.
 */
public class GlideImageLoader  implements AlbumImageLoader, com.yanzhenjie.album.AlbumLoader {

    @Override
    public void displayImage(ImageView imageView, String urlPath) {
        //Glide 加载图片简单用法
        Glide
                .with(imageView.getContext())
                .load(urlPath)
                .error(R.mipmap.ccs_bgimg_min)
                .placeholder(R.mipmap.ccs_bgimg_min)
                .into(imageView);

    }

    @Override
    public void displayImage(ImageView imageView, AlbumFile albumFile) {
        //Glide 加载图片简单用法
        Glide
                .with(imageView.getContext())
                .load(albumFile.path)
                .error(R.mipmap.ccs_bgimg_min)
                .placeholder(R.mipmap.ccs_bgimg_min)
                .into(imageView);
    }

    /** The album library's loader: its picked files and paths load the same way. */
    @Override
    public void load(ImageView imageView, com.yanzhenjie.album.AlbumFile albumFile) {
        displayImage(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        displayImage(imageView, url);
    }
}
