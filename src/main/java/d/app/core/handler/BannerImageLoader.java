/*
 * Loads each banner image by treating the banner's data item as a HomeBean.BannerBean and passing
 * its image URL to AppUtils.loadImage.
 */
package d.app.core.handler;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;

import app.ui2.Logger;
import app.util.AppUtils;

public class BannerImageLoader extends ImageLoader {

    /**
     * The fragment argument is accepted but not stored.
     */
    public BannerImageLoader(HomeFragment homeFragment) {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast sits inside the try, so an item of another type is logged rather than thrown.
        try {
            AppUtils.loadImage(context, ((HomeBean.BannerBean) path).getImg_url(), imageView,
                    new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
