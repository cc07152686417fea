/*
 * Shows the user's points total and a paged list of points records from
 * /inter/home/integralRecord. The total comes from the local cache in initTitleBar, not from the
 * server. loadData sends the current page and hands the reply to MyIntegralListCallback, and
 * showData merges a reply into dataList and notifies the adapter. The page field is shared between
 * these steps: loadData reads it and showData advances it. initLogic builds the adapter and then
 * auto-refreshes to load the first page.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.IntegralRecordBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.adapter.BaseRecyclerAdapter;
import app.base.ui.BaseTitleActivity;
import app.personalcenter.listeners.IntegralRecordAdapter;
import app.personalcenter.listeners.MyIntegralClickListener;
import app.personalcenter.listeners.MyIntegralListCallback;
import app.personalcenter.listeners.MyIntegralRefreshListener;
import app.ui.DataManager;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: the points count and the paged points records.
 */
public class MyIntegralActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlMyIntegralList;
    public RecyclerView rvMyIntegralList;
    public LinearLayout linMyIntegralHeader;
    public TextView tvMyIntegralNum;

    /**
     * This is the next page to request. It starts at 1, which makes showData replace the list
     * instead of appending to it.
     */
    public int page = 1;
    public BaseRecyclerAdapter<IntegralRecordBean.DataBean> adapter;
    public List<IntegralRecordBean.DataBean> dataList = new ArrayList<>();

    /**
     * A visitor is sent to LoginActivity instead, so this screen opens only for a signed-in user.
     */
    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            context.startActivity(new Intent(context, MyIntegralActivity.class));
        }
    }

    public static void setPage(MyIntegralActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Sends whatever page holds at call time, so setPage(1) has to come first when a request
     * should start over.
     */
    public static void loadData(MyIntegralActivity activity) {
        activity.getHelper().getRequest("/inter/home/integralRecord")
                .params("page", activity.page)
                .execute(new MyIntegralListCallback(activity));
    }

    public static void showData(MyIntegralActivity activity, IntegralRecordBean bean) {
        activity.showData(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initViews() {
        super.initViews();
        srlMyIntegralList = findViewById(R.id.srl_my_integral_list);
        rvMyIntegralList = findViewById(R.id.rv_my_integral_list);
        linMyIntegralHeader = findViewById(R.id.lin_my_integral_header);
        tvMyIntegralNum = findViewById(R.id.tv_my_integral_num);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("我的积分");
        // Reads the cached total, and relies on initViews having already found tvMyIntegralNum.
        tvMyIntegralNum.setText(DataManager.Holder.INSTANCE.cacheBase.getIntegralNum());
    }

    @Override
    public void initListeners() {
        srlMyIntegralList.setOnRefreshLoadMoreListener(new MyIntegralRefreshListener(this));
        linMyIntegralHeader.setOnClickListener(new MyIntegralClickListener(this));
    }

    @Override
    public void initLogic() {
        // The adapter has to exist before autoRefresh, because showData calls
        // adapter.notifyDataSetChanged on every reply.
        adapter = new IntegralRecordAdapter(this, mContext, dataList, R.layout.item_template_list_text);
        rvMyIntegralList.setAdapter(adapter);
        rvMyIntegralList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        // SmartRefreshLayout's autoRefresh fires the refresh listener, which is how the first page
        // gets requested.
        srlMyIntegralList.autoRefresh();
    }

    public final void showData(IntegralRecordBean bean) {
        try {
            // A reply without data leaves the list, the page and the load-more switch as they
            // were.
            if (bean.getData() == null) {
                return;
            }
            if (page == 1) {
                dataList.clear();
            }
            // Example: a page-1 reply with next_page 1 clears the list, adds its rows, moves page
            // to 2 and keeps load-more on. If the page-2 reply has next_page 0, page stays at 2,
            // its rows are appended and load-more is switched off.
            boolean isHasData = bean.getNext_page() == 1;
            if (isHasData) {
                page++;
            }
            srlMyIntegralList.setEnableLoadMore(isHasData);
            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A failure here, for example from a null bean, is logged instead of thrown.
            Logger.logException(e);
        }
    }
}
