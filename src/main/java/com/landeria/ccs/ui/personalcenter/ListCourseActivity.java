/*
 * Pages through the user's purchased courses. initLogic attaches the adapter and calls
 * autoRefresh, and refresh and load-more events go to ListCourseRefreshListener.
 * loadPurchasedCourses sends GET /inter/home/purchasedLive with the current pageNum, and
 * ListCourseCallback hands the result to showCourses. pageNum is the shared cursor: setPageNum
 * lets other classes set it, and showCourses clears the rows when it is 1 and advances it when the
 * server reports another page.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListCourseBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.personalcenter.listeners.ListCourseAdapter;
import app.personalcenter.listeners.ListCourseCallback;
import app.personalcenter.listeners.ListCourseRefreshListener;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程列表
 */
public class ListCourseActivity extends BaseTitleActivity{
    public SmartRefreshLayout srlTemplateSimpleList;
    public RecyclerView rvTemplateSimpleList;

    /**
     * One-based number of the page to request next; while it is 1, the next response replaces the
     * list instead of extending it.
     */
    public int pageNum = 1;
    public BaseRecyclerAdapter<ListCourseBean.DataBean> adapter;
    public List<ListCourseBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            Intent starter = new Intent(context, ListCourseActivity.class);
            context.startActivity(starter);
        }
    }

    public static int setPageNum(ListCourseActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    public static Context contextOf(ListCourseActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.template_simple_list;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("\u6211\u7684\u8bfe\u7a0b\u5217\u8868");
    }

    @Override
    public void initListeners() {
        srlTemplateSimpleList.setOnRefreshLoadMoreListener(new ListCourseRefreshListener(this));
    }

    @Override
    public void initLogic() {
        adapter = new ListCourseAdapter(this, mContext, dataList, R.layout.item_list_course);
        rvTemplateSimpleList.setAdapter(adapter);
        rvTemplateSimpleList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual pull.
        srlTemplateSimpleList.autoRefresh();
    }

    public static void showCourses(ListCourseActivity activity, ListCourseBean bean) {
        activity.showCourses(bean);
    }

    public final void showCourses(ListCourseBean bean) {
        try {
            if (bean.getData() == null) {
                return;
            }
            if (pageNum == 1) {
                dataList.clear();
            }
            // Only next_page equal to 1 means more data. Example: with pageNum 1 and next_page 1,
            // the list is cleared, pageNum becomes 2 and load-more stays on; with next_page 0,
            // pageNum stays 1 and load-more turns off.
            boolean isHasData = bean.getNext_page() == 1 ? true : false;
            if (isHasData) {
                pageNum++;
            }
            // Turning load-more off when no page follows stops the layout from asking the listener
            // for one.
            if(srlTemplateSimpleList != null)
                srlTemplateSimpleList.setEnableLoadMore(isHasData);
            dataList.addAll(bean.getData());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reads pageNum at call time, so it must already hold the wanted page; showCourses advances it
     * after each response.
     */
    public static void loadPurchasedCourses(ListCourseActivity activity) {
        activity.getHelper().getRequest("/inter/home/purchasedLive")
                .params("page", activity.pageNum)
                .execute(new ListCourseCallback(activity));
    }
}
