/*
 * Lists textbook entries in a ListView and, on a tap, checks the user's access before opening the
 * details screen. initData attaches the adapter to the shared textBookList and posts the index
 * request, whose response goes to TextbookIndexCallback; updateTextBookList refills that same
 * list. Taps reach checkAuth through TextbookItemClickListener, which sends tourists to login and
 * otherwise posts an auth query handled by TextbookAuthCallback; handleAuthResult then opens
 * details, shows a toast, or shows one of three dialogs. The static methods forward to instance
 * members so these helper classes can reach them through a fragment reference.
 */
package com.landeria.ccs.ui.textbook;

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
import com.landeria.ccs.data.model.IsAuthBean;
import com.landeria.ccs.data.model.TextBookIndexBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.CenterSheetPopup;

import app.ui.DataManager;
import app.adapter.BaseListAdapter;
import app.textbook.ui.TextbookAdapter;
import app.textbook.ui.TextbookAuthCallback;
import app.textbook.ui.TextbookIndexCallback;
import app.textbook.ui.TextbookItemClick;
import app.textbook.ui.TextbookItemClickListener;
import app.ui2.Logger;
import app.ui2.ParseUtils;

import java.util.ArrayList;
import java.util.List;

public class TextbookFragment extends BaseTranslucentBarFragment {
    public ListView lvTextBook;

    public BaseListAdapter<TextBookIndexBean.DataBeanX> textBookAdapter;
    /**
     * Created once and never reassigned, so the adapter built in initData and every later refill
     * work on one list object; the positions passed to checkAuth and handleAuthResult index into
     * it.
     */
    public List<TextBookIndexBean.DataBeanX> textBookList = new ArrayList<>();

    public static void checkAuthOf(TextbookFragment fragment, int position) {
        fragment.checkAuth(position);
    }

    public static void handleAuthResultOf(TextbookFragment fragment, IsAuthBean isAuthBean, int position) {
        fragment.handleAuthResult(isAuthBean, position);
    }

    public static void refreshTextBookList(TextbookFragment fragment, List<TextBookIndexBean.DataBeanX> list) {
        fragment.updateTextBookList(list);
    }

    public static Context getContextOf(TextbookFragment fragment) {
        return fragment.mContext;
    }

    public static List<TextBookIndexBean.DataBeanX> getTextBookList(TextbookFragment fragment) {
        return fragment.textBookList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_book;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("课程重播");
    }

    @Override
    public void initData() {
        // The adapter is attached before the index request is posted, so the list view exists with
        // whatever rows textBookList holds while the response is pending; the request's result is
        // handed to TextbookIndexCallback along with this fragment.
        textBookAdapter = new TextbookAdapter(this, mContext, textBookList, R.layout.item_coach);
        lvTextBook.setAdapter(textBookAdapter);
        //获取课程数据接口
        getHelper().<TextBookIndexBean>postRequest("/inter/textbook/textBookIndex").execute(new TextbookIndexCallback(this, mActivity));

    }

    /**
     * 更新教材列表数据
     * @param dataBeanList 新的列表数据
     */
    public final void updateTextBookList(List<TextBookIndexBean.DataBeanX> dataBeanList){
        try {
            // A null list is ignored and the current rows stay; an empty list clears them.
            if (dataBeanList == null)return;
            // Contents are replaced in place instead of assigning a new list, so the object handed
            // to the adapter in initData stays the one being shown.
            textBookList.clear();
            textBookList.addAll(dataBeanList);
            if (textBookAdapter != null){
                //通知数据与界面重新绑定
                textBookAdapter.notifyDataSetInvalidated();
            }
        }catch (Exception e){
            // Any exception while refilling or notifying is only logged, so the list can be left
            // partly updated.
            Logger.logException(e);
        }

    }

    @Override
    public void initListeners() {
        lvTextBook.setOnItemClickListener(new TextbookItemClickListener(this));
    }

    /**
     * 检测权限
     * @param position 点击课程的 Position
     */

    public final void checkAuth(int position) {
        //检测权限
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            // Tourists go to login and the method returns before any request. For others, position
            // must be a valid index into textBookList, because its live id is sent with the user
            // token, and the same position is given to TextbookAuthCallback so the result can be
            // matched back to the row.
            LoginActivity.start(mContext);
            return;
        }
        //查询权限, 参数: 用户token, 直播id, 类型
        getHelper().<IsAuthBean>postRequest("/inter/users/isauth")
                .params("token", DataManager.Holder.INSTANCE.userDataBase.getUserToken())
                .params("live", textBookList.get(position).getLive_id())
                .params("type", "2")
                .execute(new TextbookAuthCallback(this, mActivity, position));

    }

    /**
     * 根据权限处理点击事件
     * @param isAuthBean 权限数据
     * @param position 点击课程在列表中的位置
     */
    public final void handleAuthResult(IsAuthBean isAuthBean, int position) {
        // The whole body sits in one try, so a null isAuthBean, a position outside the list or any
        // other exception is logged and nothing is shown.
        try {

            // Status "201" opens details at once, ahead of every other check; only "200" goes on
            // to the data checks, and any other status shows the server message as a toast.
            if (TextUtils.equals(isAuthBean.getStatus(), "201")) {
                //跳转到教材详情
                TextBookDetailsActivity.start(
                        mContext,
                        textBookList.get(position).getLive_id(),
                        textBookList.get(position).getCategory_name());
                return;
            }

            if (!TextUtils.equals(isAuthBean.getStatus(), "200")) {//显示错误信息
                showToast(isAuthBean.getMsg());
                return;
            }

            //无权限
            if (isAuthBean.getData() == null) {
                //提示去购买
                getContext();
                // With no data a purchase prompt is shown whose confirm button is given no
                // callback.
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext)
                        .setTitleText("提示")
                        .setContentText("购买对应的课程,可以获得免费在线教材！")
                        .setConfirmButton("确认");
                //弹窗类型在此判断，结果未被使用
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
                // Each dialog gets a fresh default PopupInfo, assigned before show() is called.
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }

            // data is non-null from here on, as the null case returned above.
            IsAuthBean.DataBean data = isAuthBean.getData();
            // When is_start is "2" the user must confirm before entering; the confirm button runs
            // TextbookItemClick for this position, and the message states the access period in
            // whole days.
            if (TextUtils.equals(data.getIs_start(), "2")) {
                long is_time = ParseUtils.parseLongSafe(data.getIs_time());
                // is_time is divided by 24 and then by 3600 with integer division, turning seconds
                // into whole days rounded down: 259200 gives 3, and 172799 gives 1.
                long h = is_time / 24 / 3600;
                int day = (int) h;

                getContext();
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = new CenterSheetPopup(mContext)
                        .setTitleText("提示")
                        .setContentText("没有看课程直播，最好不要进入，进入后开始计时，共" + day + "天时间，确定进入吗？")
                        .setConfirmButton("确认", new TextbookItemClick(TextbookFragment.this, position))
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
                // Here is_time is treated as an expiry moment in Unix seconds: at or after it the
                // expired dialog shows, before it the details screen opens directly.
                long is_time = ParseUtils.parseLongSafe(data.getIs_time());
                // Milliseconds divided by 1000 so the comparison with is_time is in seconds.
                long currentTime = System.currentTimeMillis() / 1000;
                if (currentTime >= is_time) {//过期
                    getContext();
                    PopupInfo popupInfo = new PopupInfo();
                    BasePopupView popupView = new CenterSheetPopup(mContext)
                            .setTitleText("提示")
                            .setContentText("权限已过期，赶紧去购买对应的课程，获取免费在线教材吧！")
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
                    //跳转到教材详情
                    TextBookDetailsActivity.start(
                            mContext,
                            textBookList.get(position).getLive_id(),
                            textBookList.get(position).getCategory_name());

                }
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }
    
}
