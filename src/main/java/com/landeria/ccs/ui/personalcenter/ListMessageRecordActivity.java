/*
 * Pages through the user's feedback messages in the same way as the course list, and also handles
 * item clicks. initLogic builds a ListMessageRecordAdapter over dataList, gives it a
 * ListMessageRecordItemClickListener and calls autoRefresh; refresh and load-more events go to
 * ListMessageRecordRefreshListener. loadMessages sends GET /inter/home/myFeedback with pageNum,
 * and ListMessageRecordCallback passes the response to showMessages, which resets or extends the
 * rows and moves pageNum on.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListMessageRecordBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.personalcenter.listeners.ListMessageRecordAdapter;
import app.personalcenter.listeners.ListMessageRecordCallback;
import app.personalcenter.listeners.ListMessageRecordItemClickListener;
import app.personalcenter.listeners.ListMessageRecordRefreshListener;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的留言
 */
public class ListMessageRecordActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlTemplateSimpleList;
    public RecyclerView rvTemplateSimpleList;

    /**
     * Next page to request, starting at 1; other classes write it through setPageNum, and
     * showMessages advances it.
     */
    public int pageNum = 1;
    public BaseRecyclerAdapter<ListMessageRecordBean.DataBean> adapter;
    public List<ListMessageRecordBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            Intent starter = new Intent(context, ListMessageRecordActivity.class);
            context.startActivity(starter);
        }
    }

    public static int setPageNum(ListMessageRecordActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    public static Context contextOf(ListMessageRecordActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the live list rather than a copy, so callers see, and can change, the rows the
     * adapter shows.
     */
    public static List<ListMessageRecordBean.DataBean> dataListOf(ListMessageRecordActivity activity) {
        return activity.dataList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.template_simple_list;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("\u6211\u7684\u7559\u8a00");
    }

    @Override
    public void initListeners() {
        srlTemplateSimpleList.setOnRefreshLoadMoreListener(new ListMessageRecordRefreshListener(this));
    }

    @Override
    public void initLogic() {
        adapter = new ListMessageRecordAdapter(this, mContext, dataList, R.layout.item_list_message_record);
        adapter.setOnItemClickListener(new ListMessageRecordItemClickListener(this));
        rvTemplateSimpleList.setAdapter(adapter);
        rvTemplateSimpleList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        // Starts the first load through the refresh listener instead of through a direct call to
        // loadMessages.
        srlTemplateSimpleList.autoRefresh();
    }

    public static void showMessages(ListMessageRecordActivity activity, ListMessageRecordBean bean) {
        activity.showMessages(bean);
    }

    public final void showMessages(ListMessageRecordBean bean) {
        try {
            // Null data leaves both the rows and pageNum unchanged, so the next load asks for the
            // same page again.
            if (bean.getData() == null) {
                return;
            }
            if (pageNum == 1) {
                dataList.clear();
            }
            // Any next_page other than 1 ends paging. Example: on page 3 with next_page 1, pageNum
            // becomes 4 and load-more stays enabled.
            boolean isHasData = bean.getNext_page() == 1 ? true : false;
            if (isHasData) {
                pageNum++;
            }
            if(srlTemplateSimpleList != null)
                srlTemplateSimpleList.setEnableLoadMore(isHasData);
            // Page 1 (a fresh load) has replaced the rows above; later pages are appended.
            dataList.addAll(bean.getData());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, such as one from a null bean, is logged and not rethrown.
            Logger.logException(e);
        }
    }

    /**
     * Sends the page number pageNum holds at call time; for a fresh load it must be 1, which makes
     * showMessages clear the old rows.
     */
    public static void loadMessages(ListMessageRecordActivity activity) {
        activity.getHelper().getRequest("/inter/home/myFeedback")
                .params("page", activity.pageNum)
                .execute(new ListMessageRecordCallback(activity));
    }
}
