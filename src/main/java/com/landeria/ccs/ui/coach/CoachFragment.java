/*
 * Lists coaching categories in a ListView and decides what a tap leads to. initLogic attaches the
 * adapter and loads the list once, and updateItems refills items in place when the response
 * arrives. A tap goes through checkAuth: visitors go to login, and others trigger an auth request
 * whose result reaches handleAuth. handleAuth either opens the category details or shows a prompt
 * for buying, starting the timed access or renewing. The static helpers let outside listener and
 * callback classes reach the items list, context and these methods.
 */
package com.landeria.ccs.ui.coach;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseTranslucentBarFragment;
import com.landeria.ccs.data.model.CoachIndexBean;
import com.landeria.ccs.data.model.IsAuthBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.CenterSheetPopup;

import app.ui.DataManager;
import app.adapter.BaseListAdapter;
import app.coach.details.ui.AuthCallback;
import app.coach.details.ui.BuyAuthListener;
import app.coach.details.ui.CoachListAdapter;
import app.coach.details.ui.CommentListCallback;
import app.coach.details.ui.EnterLiveListener;
import app.coach.details.ui.ItemClickListener;
import app.ui2.ParseUtils;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 交流辅导
 */
public class CoachFragment extends BaseTranslucentBarFragment {

    //<editor-fold desc="初始化变量">

    public List<CoachIndexBean.DataBean> items = new ArrayList<>();

    //</editor-fold>

    //<editor-fold desc="视图变量">

    public ListView lvCoach;

    //</editor-fold>

    //<editor-fold desc="数据类变量">

    // 适配器
    public BaseListAdapter<CoachIndexBean.DataBean> adapter;

    //</editor-fold>

    public static void requestAuth(CoachFragment fragment, int position) {
        // Static entry point so outside click handlers can run the permission check for a row.
        fragment.checkAuth(position);
    }

    public static List getItems(CoachFragment fragment) {
        return fragment.items;
    }

    /**
     * Takes a raw List, so its elements are assumed to be DataBean without any check here.
     */
    public static void setItems(CoachFragment fragment, List list) {
        fragment.updateItems(list);
    }

    public static void dispatchAuth(CoachFragment fragment, IsAuthBean auth, int position) {
        fragment.handleAuth(auth, position);
    }

    public static Context getHostContext(CoachFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coach;
    }

    @Override
    public void initLogic() {
        // The adapter is built with the items list, which is why updateItems changes that list in
        // place instead of replacing it.
        adapter = new CoachListAdapter(this, mContext, items, R.layout.item_coach);
        lvCoach.setAdapter(adapter);

        // The list is requested once per initLogic call, with no paging parameters.
        getHelper().<CoachIndexBean>getRequest("/inter/index/commentList")
                .execute(new CommentListCallback(this, mActivity));
    }

    @Override
    public void initListeners() {
        lvCoach.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("交流辅导");
    }

    /**
     * 检查权限
     *
     * @param position item位置
     */
    public final void checkAuth(int position) {
        // Visitors are sent to login and no request is made.
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(mContext);
        } else {
            // position must be a valid index into items, because its category id is sent as
            // "live".
            getHelper().postRequest("/inter/users/isauth")
                    .params("token", DataManager.Holder.INSTANCE.userDataBase.getUserToken())
                    .params("live", items.get(position).getCategory_id())
                    .params("type", "1")
                    .execute(new AuthCallback(this, mActivity, position));
        }
    }

    /**
     * 更新item
     * @param data 评论列表
     */
    public final void updateItems(List<CoachIndexBean.DataBean> data) {
        try {
            // A null response leaves the current rows unchanged.
            if (data != null) {
                items.clear();
                items.addAll(data);
                if (adapter != null) {
                    adapter.notifyDataSetInvalidated();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 处理权限返回
     *
     * @param auth           权限
     * @param listPosition   item位置
     */
    public final void handleAuth(IsAuthBean auth, int listPosition) {
        try {
            // Status "201" opens the details screen directly, with no time checks.
            if (TextUtils.equals(auth.getStatus(), "201")) {
                CoachDetailsActivity.start(mContext, items.get(listPosition).getCategory_id(), items.get(listPosition).getCategory_name());
            } else if (TextUtils.equals(auth.getStatus(), "200")) {
                // Status "200" with no data means nothing has been bought, so only a prompt with a
                // confirm button is shown.
                if (auth.getData() == null) {
                    // 没有购买权限，data为null
                    // 构建弹窗信息并显示
                    getContext();
                    PopupInfo popupInfo = new PopupInfo();
                    BasePopupView popupView = new CenterSheetPopup(mContext)
                            .setTitleText("提示")
                            .setContentText("购买对应的课程,可以获得免费在线辅导！")
                            .setConfirmButton("确认");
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
                } else {
                    // 有权限
                    IsAuthBean.DataBean payBack = auth.getData();
                    // is_start "2" means the timed access has not begun, and entering starts it.
                    if (TextUtils.equals(payBack.getIs_start(), "2")) {
                        // 尚未开始计时
                        int days = (int) (ParseUtils.parseLongSafe(payBack.getIs_time()) / 24 / 3600);
                        getContext();
                        PopupInfo popupInfo = new PopupInfo();
                        BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("提示")
                                .setContentText("没有看课程直播，最好不要进入，进入后开始计时，共" + days + "天时间，确定进入吗？")
                                .setConfirmButton("确认", new EnterLiveListener(this, listPosition))
                                .setCancelButton("取消");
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
                    } else {
                        // 已开始计时
                        if (System.currentTimeMillis() / 1000 >= (ParseUtils.parseLongSafe(payBack.getIs_time()))) {
                            getContext();
                            PopupInfo popupInfo = new PopupInfo();
                            BasePopupView popupView = new CenterSheetPopup(mContext).setTitleText("提示")
                                    .setContentText("权限已过期，是否去购买权限？")
                                    .setConfirmButton("确认", new BuyAuthListener(this));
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
                        } else {
                            // Access is still within its time, so the details screen opens.
                            CoachDetailsActivity.start(mContext, items.get(listPosition).getCategory_id(), items.get(listPosition).getCategory_name());
                        }
                    }
                }
            } else {
                // Any other status shows the server's message.
                showToast(auth.getMsg());
            }
        } catch (Exception e) {
            // Failures, such as a position outside items, are only logged.
            Logger.logException(e);
        }
    }

}
