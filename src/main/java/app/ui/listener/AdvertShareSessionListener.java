package app.ui.listener;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;
import com.landeria.ccs.widget.BottomSheetPopup;

import app.ui.WxShareManager;

public class AdvertShareSessionListener implements BottomSheetPopup.OnSheetItemClickListener {

    public final AdvertSharePopupListener parent;

    public AdvertShareSessionListener(AdvertSharePopupListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(int position) {
        WxShareManager shareManager = WxShareManager.getInstance(AdvertDetailsActivity.getAppContext(parent.activity));
        WxShareManager.WebpageMessage message = (WxShareManager.WebpageMessage) shareManager.createWebpageMessage(
                AdvertDetailsActivity.getAdvertBean(parent.activity).getAdvert_share_title(),
                AdvertDetailsActivity.getAdvertBean(parent.activity).getAdvert_share_brief(),
                AdvertDetailsActivity.getAdvertBean(parent.activity).getAdvert_share_url(),
                R.mipmap.ic_launcher);
        shareManager.shareWebpage(message, 0);
    }
}
