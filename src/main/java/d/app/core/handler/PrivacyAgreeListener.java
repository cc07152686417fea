package d.app.core.handler;

import app.album.AlbumBootstrap;
import app.util.AppUtils;

import com.landeria.ccs.ui.HomeFragment;

import d.f.c.e.c_2;

public class PrivacyAgreeListener implements c_2 {

    public final HomeFragment homeFragment;

    public PrivacyAgreeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void sa() {
        AlbumBootstrap.putCacheData("PrivacyAgreement"
                        + AppUtils.getVersionName(HomeFragment.getPrivacyContext(homeFragment)),
                true);
    }
}
