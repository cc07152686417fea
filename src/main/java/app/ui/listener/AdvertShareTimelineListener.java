/*
 * Shares the advert shown by the parent popup's activity to the WeChat timeline when its sheet
 * item is clicked. It builds a webpage message from the advert's share title, brief and URL, with
 * the launcher icon. The message is then sent to the timeline scene through the WxShareManager
 * obtained for the activity's context.
 */
package app.ui.listener;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;
import com.landeria.ccs.widget.BottomSheetPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import app.ui.WxShareManager;

public class AdvertShareTimelineListener implements BottomSheetPopup.OnSheetItemClickListener {

    public final AdvertSharePopupListener parent;

    public AdvertShareTimelineListener(AdvertSharePopupListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(int position) {
        WxShareManager shareManager = WxShareManager.getInstance(parent.activity.mContext);
        WxShareManager.WebpageMessage message = (WxShareManager.WebpageMessage) shareManager.createWebpageMessage(
                parent.activity.advertBean.getAdvert_share_title(),
                parent.activity.advertBean.getAdvert_share_brief(),
                parent.activity.advertBean.getAdvert_share_url(),
                R.mipmap.ic_launcher);
        shareManager.shareWebpage(message, SendMessageToWX.Req.WXSceneTimeline);
    }
}
