/*
 * Home screen fragment that fills a banner carousel, a live-room card, an open-class card and a
 * hot list from the home request. Its public refresh methods take parts of the HomeBean payload.
 * They store adminId, broadcastId, nextTime, nextContent, appointmentsNum and appointed in fields
 * that subscribe, refreshSubscribe and the two room-entry paths read later, so a card's refresh
 * must run before its buttons are used. Each network method sends one request and hands a callback
 * object holding this fragment, which carries the response back into methods here such as
 * upgradeShow, refreshSubscribe, jumpLiveAuth and jumpOpenClassAuth.
 */
package com.landeria.ccs.ui;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.youth.banner.Banner;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseTranslucentBarFragment;
import com.landeria.ccs.data.model.GetHostUrlBean;
import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.data.model.IsAppointmentBean;
import com.landeria.ccs.data.model.IsUpgradeBean;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.LiveVideoActivity;
import com.landeria.ccs.ui.media.OpenClassVideoActivity;
import com.landeria.ccs.widget.CenterSheetPopup;
import com.landeria.ccs.widget.DividerLinearItemDecoration;
import com.landeria.ccs.widget.UpgradePopup;

import app.config.AppState;
import app.config.ServerUrls;
import app.ui.DataManager;
import d.app.core.request.callback.SuccessCallback;
import d.app.core.handler.AppointmentCallback;
import d.app.core.handler.AppointmentCheckCallback;
import d.app.core.handler.BannerClickListener;
import d.app.core.handler.BannerImageLoader;
import d.app.core.handler.PrivacyCancelListener;
import d.app.core.handler.LiveRoomClickListener;
import d.app.core.handler.HomeDataCallback;
import d.app.core.handler.HostUrlCallback;
import d.app.core.handler.HotAdapter;
import d.app.core.handler.HotItemClickListener;
import d.app.core.handler.JumpLiveAuthCallback;
import d.app.core.handler.JumpOpenClassAuthCallback;
import d.app.core.handler.PrivacyAgreeListener;
import d.app.core.handler.OpenClassClickListener;
import d.app.core.handler.AppointmentClickListener;
import d.app.core.handler.UpgradeCallback;
import d.app.core.handler.UpgradeDownloadListener;
import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;
import app.ui2.ParseUtils;
import app.ui2.ScreenUtils;
import app.album.AlbumBootstrap;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseTranslucentBarFragment {
    /**
     * Views are dereferenced without null checks in initView, initBanner, initListeners and the
     * refresh methods, so they must be bound before any of those run.
     */
    public LinearLayout linHome;
    public LinearLayout linHomeBanner;
    public Banner bannerHome;
    public RelativeLayout relHomeLive;
    public LinearLayout linHomeLive;
    public TextView tvHomeLiveTime;
    public TextView tvHomeLiveTips;
    public TextView tvHomeLiveTitle;
    public ImageView ivHomeLivePic;
    public TextView tvHomeLiveDec;
    public LinearLayout linHomeLiveSign;
    public TextView tvHomeLiveSign;
    public ImageView ivHomeLiveSign;
    public LinearLayout linHomeOpenClass;
    public TextView tvHomeOpenClassTitle;
    public TextView tvHomeOpenClassDec;
    public ImageView ivHomeOpenClassPic;
    public TextView tvHomeOpenClassAppointmentsNum;
    public TextView tvHomeOpenClassAppointment;
    public TextView tvHomeListTitleDec;
    public View viewHomeOpenClassLine;
    public RecyclerView rvList;

    /**
     * bannerList and bannerTitle are the list objects handed to the Banner in initBanner;
     * refreshBanner clears and refills both in the same loop, so bannerTitle entry i stays the
     * title of bannerList entry i.
     */
    public List<HomeBean.BannerBean> bannerList = new ArrayList<>();
    /**
     * Backing list of hotAdapter; refreshHotList changes its contents in place, so the field must
     * not be reassigned or the adapter would keep showing the old list.
     */
    public List<HomeBean.HotBean> hotList = new ArrayList<>();
    public List<String> bannerTitle = new ArrayList<>();
    /**
     * Sent as admin_id by both enterLiveRoom and enterOpenClassRoom; it keeps this default until
     * refreshLive overwrites it with the broadcast's admin id.
     */
    public String adminId = "1";
    /**
     * Sent as broadcast_id by subscribe; it stays at its initial value until refreshOpenClass sets
     * it.
     */
    public String broadcastId = "";
    /**
     * nextTime and nextContent are saved by refreshOpenClass and copied into the open-class room
     * data in jumpOpenClassAuth before that activity starts.
     */
    public String nextTime = "";
    public String nextContent = "";
    /**
     * Shown appointment count, set by refreshOpenClass and moved up or down by one in
     * refreshSubscribe.
     */
    public int appointmentsNum;
    /**
     * While true, loadData takes the host-check path and loadHomeData passes the activity to its
     * callback; otherwise the home request is sent directly with a null activity.
     */
    public boolean showLoading = true;//是否第1次加载界面控件
    /**
     * Chooses the check_type that subscribe(2) sends: true sends "2", false sends "1".
     */
    public boolean appointed = false;//公开课是否已预约
    public BaseRecyclerAdapter<HomeBean.HotBean> hotAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public void initView() {
        // initBanner runs before any data arrives, so the Banner starts on the empty lists and is
        // restarted by refreshBanner later.
        super.initView();
        initBanner();

        hotAdapter = new HotAdapter(this, mContext, hotList, R.layout.item_home_list);
        hotAdapter.setOnItemClickListener(new HotItemClickListener(this));
        rvList.setAdapter(hotAdapter);
        rvList.addItemDecoration(new DividerLinearItemDecoration(mContext
                , 1, 1));

        // The preference key joins a fixed prefix and the version name, so version 2.3.1 reads
        // "PrivacyAgreement2.3.1"; a new version name finds no stored flag and the prompt appears
        // again.
        if (!AlbumBootstrap.getCachePrefs().getBoolean(new StringBuilder("PrivacyAgreement")
                .append(AppUtils.getVersionName(mContext)).toString(), false)) {
            PopupInfo popupInfo = new PopupInfo();
            // Touching outside does not dismiss the prompt, so the user must choose one of its two
            // buttons, whose listeners receive this fragment.
            popupInfo.isDismissOnTouchOutside = false;
            BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                    .setCanClick(true).setContentText(Html.fromHtml(""))
                    .setConfirmButton("", new PrivacyAgreeListener(this))
                    .setCancelButton("", new PrivacyCancelListener(this));
            if (popupView instanceof CenterPopupView) {
                PopupType popupType = PopupType.Center;
            } else if (popupView instanceof BottomPopupView) {
                PopupType popupType = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                PopupType popupType = PopupType.AttachView;
            } else if (popupView instanceof ImageViewerPopupView) {
                PopupType popupType = PopupType.ImageViewer;
            } else if (popupView instanceof PositionPopupView) {
                PopupType popupType = PopupType.Position;
            }
            // popupInfo is attached before show() so the no-dismiss setting is in place when the
            // popup opens.
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }

    @Override
    public void initListeners() {
        relHomeLive.setOnClickListener(new LiveRoomClickListener(this));
        tvHomeOpenClassAppointment.setOnClickListener(new AppointmentClickListener(this));
        linHomeOpenClass.setOnClickListener(new OpenClassClickListener(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible triggers a reload; hiding the fragment sends no request.
        if (!hidden) {
            /*重新显示时刷新数据*/
            loadData();
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("");
        getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 初始化控件
     */
    public final void initBanner() {
        // Banner height is two thirds of the screen width, computed in integers with the multiply
        // first: a 1080-pixel width gives 1080 * 2 / 3 = 720.
        bannerHome.getLayoutParams().height = ScreenUtils.getScreenWidth(mContext) * 2 / 3;

        // The same list objects are passed on every call, so refreshBanner only has to refill them
        // and call this again to show new images and titles.
        bannerHome
                .setImages(bannerList)
                .setImageLoader(new BannerImageLoader(this))
                .setOnBannerListener(new BannerClickListener(this))
                .setBannerStyle(4)
                .setIndicatorGravity(7)
                .setBannerTitles(bannerTitle) //设置标题集合（当banner样式有显示title时）
                .isAutoPlay(true)
                .start();
    }

    /**
     * 检查版本更新
     */
    public static void upgrade(HomeFragment homeFragment) {
        // Static entry point that sends the version check; UpgradeCallback holds the fragment so
        // the result can reach upgradeShow.
        homeFragment.getHelper()
                .<IsUpgradeBean>postRequest("/inter/Version/isUpgrade")
                .execute(new UpgradeCallback(homeFragment));
    }

    /**
     * 加载首页数据
     */
    public final void loadHomeData() {
        // user_id comes from the shared DataManager user store; num and hot are fixed at 3 and 6.
        getHelper()
                .<HomeBean>getRequest("/inter/index/index")
                .params("user_id", DataManager.Holder.INSTANCE.userDataBase.getUserID())
                .params("num", 3)
                .params("hot", 6)
                .execute(new HomeDataCallback(this, showLoading ? mActivity : null));
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // After the first load the host check is skipped and the home request is sent directly.
        if (!showLoading) {//直接加载数据
            loadHomeData();
            return;
        }
        // While showLoading is true the host URL is checked first; HostUrlCallback receives both
        // the fragment and the activity.
        getHelper()
                .<GetHostUrlBean>getRequest(ServerUrls.checkUrl, "")
                .execute(new HostUrlCallback(this, mActivity));
    }

    /**
     * 有新版本时显示升级弹框
     */
    public final void upgradeShow(IsUpgradeBean.DataBean dataBean) {
        // Without server data, or without its Andorid section, no popup is shown.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getAndorid() == null) {
            return;
        }
        // Compares version names segment by segment as integers: 1.2.10 against 1.2.9 matches 1
        // and 2, then 10 > 9 gives an upgrade, where comparing the strings would not.
        boolean isUpgrade = false;
        String[] latests = AppUtils.splitString(dataBean.getAndorid().getVersion(), "\\.");
        String[] currents = AppUtils.splitString(AppUtils.getVersionName(mContext), "\\.");
        for (int i = 0; i < latests.length; i++) {
            // The server version has more segments than the installed one and all earlier segments
            // matched, so 1.2.1 against 1.2 counts as newer.
            if (currents.length < i + 1) {
                isUpgrade = true;
                break;
            }
            int latest = ParseUtils.parseIntSafe(latests[i]);
            int current = ParseUtils.parseIntSafe(currents[i]);
            // Equal segments leave the decision to the next one; if every server segment matches,
            // as with 1.2 against 1.2.1, isUpgrade stays false.
            if (latest == current) {
                continue;
            }
            if (latest > current) {
                isUpgrade = true;
                break;
            }
            // An older segment settles it as no upgrade, so 1.1.9 against 1.2.0 stops at the
            // second segment.
            if (latest < current) {
                break;
            }
        }
        if (!isUpgrade) {//是否更新
            return;
        }
        PopupInfo popupInfo = new PopupInfo();
        // The popup shows the server version and remarks; the confirm listener receives dataBean
        // so it has the release data.
        BasePopupView popupView = new UpgradePopup(mContext)
                .setVersionText(dataBean.getAndorid().getVersion())
                .setContentText(dataBean.getAndorid().getRemarks())
                .setConfirmListener(new UpgradeDownloadListener(this, dataBean));
        if (popupView instanceof CenterPopupView) {
            PopupType popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            PopupType popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            PopupType popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            PopupType popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            PopupType popupType = PopupType.Position;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * 刷新Banner图片
     */
    public final void refreshBanner(List<HomeBean.BannerBean> bannerList, HomeBean.WebsiteBean websiteBean) {
        try {
            // The container becomes visible before the null check, so a null list leaves the
            // previous banner entries showing.
            linHomeBanner.setVisibility(View.VISIBLE);
            if(bannerList==null){
                return;
            }
            this.bannerList.clear();
            this.bannerTitle.clear();
            // web_content is a comma-separated list of advert ids to hide; with "3,7", adverts 3
            // and 7 are skipped and all others are kept in their original order.
            String[] bannerIds = new String[0];
            if (websiteBean != null) {
                bannerIds = AppUtils.splitString(websiteBean.getWeb_content(), ",");
            }
            for (HomeBean.BannerBean bannerBean : bannerList) {
                boolean excluded = false;
                if (bannerIds.length != 0) {
                    for (String id : bannerIds) {
                        // TextUtils.equals accepts nulls, so a missing advert id only matches a
                        // null id.
                        if (TextUtils.equals(bannerBean.getAdvert_id(), id)) {
                            excluded = true;
                            break;
                        }
                    }
                }
                if (excluded) {
                    continue;
                }
                this.bannerList.add(bannerBean);
                this.bannerTitle.add(bannerBean.getAdvert_title());
            }

            // Restarts the Banner on the filtered lists; if every advert was excluded it starts
            // with empty lists.
            initBanner();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 刷新直播数据
     */
    public final void refreshLive(HomeBean.BroadcastBean broadcastBean) {
        // A null broadcast returns before the card is made visible, leaving it in its previous
        // state.
        if(broadcastBean==null){
            return;
        }
        try {
            linHomeLive.setVisibility(View.VISIBLE);
            // Stored for the room-entry requests in enterLiveRoom and enterOpenClassRoom.
            adminId = broadcastBean.getAdmin_id();
            tvHomeLiveTitle.setText(broadcastBean.getBroadcast_name());
            AppUtils.loadImage(mContext, broadcastBean.getBroadcast_img(), ivHomeLivePic);
            tvHomeLiveTime.setText("" + broadcastBean.getNext_time());
            tvHomeLiveDec.setText("" + broadcastBean.getNext_content());
            tvHomeLiveTips.setText(broadcastBean.getBroadcast_title());
            // is_flag "1" selects the green dot and any other value the gray one; both branches
            // set the same label text.
            if (TextUtils.equals(broadcastBean.getIs_flag(), "1")) {
                tvHomeLiveSign.setText(AppState.streamingText + "");
                ivHomeLiveSign.setImageResource(R.drawable.yuan_green);
            } else {
                tvHomeLiveSign.setText(AppState.streamingText + "");
                ivHomeLiveSign.setImageResource(R.drawable.yuan_gray);
            }
            linHomeLiveSign.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 刷新公开课数据
     */
    public final void refreshOpenClass(HomeBean.BroadcastcBean broadcastcBean) {
        if(broadcastcBean==null){
            return;
        }
        try {
            // The open-class card and its divider line are shown together.
            linHomeOpenClass.setVisibility(View.VISIBLE);
            viewHomeOpenClassLine.setVisibility(View.VISIBLE);
            broadcastId = broadcastcBean.getBroadcast_id();
            tvHomeOpenClassTitle.setText(broadcastcBean.getBroadcast_name());
            tvHomeOpenClassDec.setText(broadcastcBean.getBroadcast_title());
            // The count is the sum of both subscribe fields; "120" and "5" give 125.
            appointmentsNum = ParseUtils.parseIntSafe(broadcastcBean.getSubscribe())
                    + ParseUtils.parseIntSafe(broadcastcBean.getActualsubscribe());
            tvHomeOpenClassAppointmentsNum.setText(appointmentsNum + "");
            AppUtils.loadImage(mContext, broadcastcBean.getBroadcast_img(), ivHomeOpenClassPic);
            // Saved here because jumpOpenClassAuth copies them into the room data when the user
            // enters.
            nextTime = broadcastcBean.getNext_time();
            nextContent = broadcastcBean.getNext_content();
            // Type 1 sends an empty check_type and uses AppointmentCallback, so the reply can set
            // the button state without changing the count.
            subscribe(1);//查询预约状态
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 刷新热门列表
     */
    public final void refreshHotList(List<HomeBean.HotBean> list,String messageDes) {
        try {
            // Hidden first so that a null or empty list leaves the section title hidden; only a
            // non-empty list shows it.
            tvHomeListTitleDec.setVisibility(View.GONE);
            if(list==null){
                return;
            }
            if(list.size()>0){
                tvHomeListTitleDec.setVisibility(View.VISIBLE);
            }
            // An empty message falls back to AppState.streamingText.
            tvHomeListTitleDec.setText(TextUtils.isEmpty(messageDes)?"" + AppState.streamingText:messageDes);
            // Replaced in place because hotAdapter holds this same list; the adapter is notified
            // only once initView has created it.
            hotList.clear();
            hotList.addAll(list);
            if (hotAdapter != null) {
                hotAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 预约/取消预约
     */
    public final void subscribe(int type) {
        // For type 2 the current appointed flag picks the action: "2" when already booked, "1"
        // when not. Any other type sends an empty check_type.
        String checkType = "";
        if (type == 2) {
            if (appointed) {//已预约
                checkType = "2";
            } else {//未预约
                checkType = "1";
            }
        }
        // Type 2 uses AppointmentCheckCallback, which also gets the activity; other types use
        // AppointmentCallback.
        SuccessCallback<IsAppointmentBean> callback = type == 2 ? new AppointmentCheckCallback(this, mActivity, checkType) : new AppointmentCallback(this, checkType);
        getHelper()
                .<IsAppointmentBean>postRequest("/inter/Publicclass/subscribe")
                .params("type", type)
                .params("broadcast_id", broadcastId)
                .params("check_type", checkType)
                .execute(callback);
    }

    /**
     * 刷新预约按钮状态
     * checkType 1预约 2取消预约
     */
    public final void refreshSubscribe(IsAppointmentBean isAppointmentBean, String checkType) {
        // isAppointmentBean must not be null. A code other than "200" resets appointed to false
        // and leaves the count unchanged.
        if (TextUtils.equals(isAppointmentBean.getCode(), "200")) {
            if (TextUtils.equals(isAppointmentBean.getStatus(), "1")) {//已预约
                appointed = true;
                tvHomeOpenClassAppointment.setText("");
            } else {//未预约
                tvHomeOpenClassAppointment.setText("");
                appointed = false;
            }
            // A non-empty checkType means the user booked or cancelled: "1" adds one and any other
            // value subtracts one, so 125 becomes 126 after booking.
            if (!TextUtils.isEmpty(checkType)) {//是否更新预约数量
                if (TextUtils.equals(checkType, "1")) {
                    appointmentsNum++;
                } else {
                    appointmentsNum--;
                }
                tvHomeOpenClassAppointmentsNum.setText(appointmentsNum + "");
            }
        } else {
            tvHomeOpenClassAppointment.setText("");
            appointed = false;
        }
    }

    /**
     * 判断是否可以进入直播间
     */
    public static void enterLiveRoom(HomeFragment homeFragment) {
        // Static entry point; the request sends adminId with onlogin fixed at 1, and
        // JumpLiveAuthCallback passes the result to jumpLiveAuth.
        homeFragment.getHelper()
                .<String>getRequest("/inter/livearea/intoLiveRoom")
                .params("admin_id", homeFragment.adminId)
                .params("onlogin", 1)
                .execute(new JumpLiveAuthCallback(homeFragment, homeFragment.mActivity));
    }

    /**
     * 回调权限验证成功跳入直播间
     */
    public final void jumpLiveAuth(JumpLiveAuthBean jumpLiveAuthBean) {
        try {
            // Codes 401, 402 and 400 each show a popup and stop; any other code except 200 shows a
            // toast instead.
            if (jumpLiveAuthBean.getCode() == 401) {//未加入对应课程
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                        .setContentText("需加入对应课程后才可观看")
                        .setConfirmButton("");
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            if (jumpLiveAuthBean.getCode() == 402) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                        .setContentText("")
                        .setConfirmButton("");
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            if (jumpLiveAuthBean.getCode() == 400) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                        .setContentText("")
                        .setConfirmButton("");
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            if (jumpLiveAuthBean.getCode() != 200) {//其他错误
                showToast("");
                return;
            }
            // A 200 reply without data does nothing.
            if (jumpLiveAuthBean.getData() == null) {
                return;
            }
            // kick_out is compared as the string "1" here, while the open-class data compares it
            // as the int 1.
            if (TextUtils.equals(jumpLiveAuthBean.getData().getKick_out(), "1")) {
                showToast("由于您被踢出" + AppState.streamingText + ""
                        + AppState.streamingText + "");
                return;
            }

            // The room starts only after all the checks above have passed.
            LiveVideoActivity.start(mContext, jumpLiveAuthBean.getData());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 判断是否可以进入公开课直播间
     */
    public static void enterOpenClassRoom(HomeFragment homeFragment) {
        // Static entry point that also sends adminId, the value set by refreshLive, and passes the
        // result to jumpOpenClassAuth through JumpOpenClassAuthCallback.
        homeFragment.getHelper()
                .<String>getRequest("/inter/Publicclass/intoLiveRoom")
                .params("admin_id", homeFragment.adminId)
                .params("onlogin", 1)
                .execute(new JumpOpenClassAuthCallback(homeFragment, homeFragment.mActivity));
    }

    /**
     * 回调权限验证成功跳入公开课直播间
     */
    public final void jumpOpenClassAuth(JumpOpenClassAuthBean jumpOpenClassAuthBean) {
        try {
            // Only 402 and 400 have popups here; every other non-200 code, 401 included, gets the
            // toast.
            if (jumpOpenClassAuthBean.getCode() == 402) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                        .setContentText("")
                        .setConfirmButton("");
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            if (jumpOpenClassAuthBean.getCode() == 400) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("")
                        .setContentText("")
                        .setConfirmButton("");
                if (popupView instanceof CenterPopupView) {
                    PopupType popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            if (jumpOpenClassAuthBean.getCode() != 200) {//其他错误
                showToast("");
                return;
            }
            if (jumpOpenClassAuthBean.getData() == null) {
                return;
            }
            if (jumpOpenClassAuthBean.getData().getKick_out() == 1) {
                showToast("由于您被踢出" + AppState.streamingText + ""
                        + AppState.streamingText + "");
                return;
            }

            // Adds the schedule text saved by refreshOpenClass; if that never ran, the fields
            // still hold their initial values.
            jumpOpenClassAuthBean.getData().setNext_content(nextContent);
            jumpOpenClassAuthBean.getData().setNext_time(nextTime);
            OpenClassVideoActivity.start(mContext, jumpOpenClassAuthBean.getData());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
