/*
 * Opens the advert details screen for a tapped banner, looking up the advert id and image URL in
 * the fragment's bannerList at the tapped position.
 */
package d.app.core.handler;

import com.youth.banner.listener.OnBannerListener;
import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import app.ui2.Logger;

public class BannerClickListener implements OnBannerListener {

    public final HomeFragment homeFragment;

    public BannerClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes bannerList directly, so the list must match the banners on screen;
        // an out-of-range index or null entry ends up in the catch and is only logged.
        try {
            ///详情
            AdvertDetailsActivity.launch(homeFragment.mContext,
                    homeFragment.bannerList.get(position).getAdvert_id(),
                    homeFragment.bannerList.get(position).getImg_url());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
