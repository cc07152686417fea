/*
 * Lists the entries from /inter/home/myNews page by page. loadData sends the current page and
 * hands the reply to MyNewsListCallback. showData clears newsList on page 1, appends the rows, and
 * moves page forward only while next_page is 1. Taps on rows go to MyNewsItemClickListener, which
 * is set on the adapter in initLogic.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.MyNewsBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.adapter.BaseRecyclerAdapter;
import app.base.ui.BaseTitleActivity;
import app.personalcenter.listeners.MyNewsAdapter;
import app.personalcenter.listeners.MyNewsItemClickListener;
import app.personalcenter.listeners.MyNewsListCallback;
import app.personalcenter.listeners.MyNewsRefreshListener;
import app.ui.DataManager;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: paged replies to the user's comments; a tap opens the comment.
 */
public class MyNewsActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlTemplateSimpleList;
    public RecyclerView rvTemplateSimpleList;

    public int page = 1;
    public BaseRecyclerAdapter<MyNewsBean.DataBean> adapter;
    public List<MyNewsBean.DataBean> newsList = new ArrayList<>();

    public static void start(Context context) {
        // A visitor is sent to LoginActivity instead, so this screen opens only for a signed-in
        // user.
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            context.startActivity(new Intent(context, MyNewsActivity.class));
        }
    }

    public static Context getAdapterContext(MyNewsActivity activity) {
        return activity.mContext;
    }

    public static Context getItemClickContext(MyNewsActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the field itself, so a caller sees the rows that showData appends later.
     */
    public static List<MyNewsBean.DataBean> getNewsList(MyNewsActivity activity) {
        return activity.newsList;
    }

    public static void setPage(MyNewsActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Sends whatever page holds at call time, so setPage(1) has to come first when a request
     * should start over.
     */
    public static void loadData(MyNewsActivity activity) {
        activity.getHelper().getRequest("/inter/home/myNews")
                .params("page", activity.page)
                .execute(new MyNewsListCallback(activity));
    }

    public static void showData(MyNewsActivity activity, MyNewsBean bean) {
        activity.showData(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.template_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        srlTemplateSimpleList = findViewById(R.id.srl_template_simple_list);
        rvTemplateSimpleList = findViewById(R.id.rv_template_simple_list);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("我的消息");
    }

    @Override
    public void initListeners() {
        srlTemplateSimpleList.setOnRefreshLoadMoreListener(new MyNewsRefreshListener(this));
    }

    @Override
    public void initLogic() {
        // The adapter and its click listener are in place before autoRefresh, so the first reply
        // has an adapter to notify.
        adapter = new MyNewsAdapter(this, mContext, newsList, R.layout.item_my_news);
        adapter.setOnItemClickListener(new MyNewsItemClickListener(this));
        rvTemplateSimpleList.setAdapter(adapter);
        rvTemplateSimpleList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        srlTemplateSimpleList.autoRefresh();
    }

    public final void showData(MyNewsBean bean) {
        try {
            // A reply without data changes nothing, not even the load-more switch.
            if (bean.getData() == null) {
                return;
            }
            // Only page 1 clears: a request made after page is reset to 1 replaces the rows, and
            // any later page appends.
            if (page == 1) {
                newsList.clear();
            }
            // next_page is only compared with 1. Any other value, such as 0, ends paging: it turns
            // load-more off and leaves page where it was.
            boolean isHasData = bean.getNext_page() == 1;
            if (isHasData) {
                page++;
            }
            srlTemplateSimpleList.setEnableLoadMore(isHasData);
            newsList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
