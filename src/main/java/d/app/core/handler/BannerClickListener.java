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
        try {
            ///详情
            AdvertDetailsActivity.launch(HomeFragment.getBannerContext(homeFragment),
                    HomeFragment.getBannerList(homeFragment).get(position).getAdvert_id(),
                    HomeFragment.getBannerList(homeFragment).get(position).getImg_url());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
