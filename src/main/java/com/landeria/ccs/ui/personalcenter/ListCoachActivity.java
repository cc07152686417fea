/*
 * Lists coaching entries in one non-paged RecyclerView. start sends tourist users to LoginActivity
 * instead. Otherwise initLogic puts a ListCoachAdapter over dataList and issues a single GET to
 * /inter/users/mlive, and ListCoachCallback passes the parsed ListCoachBean to showCoaches. The
 * adapter and showCoaches share dataList, so showCoaches changes the list in place and then
 * notifies the adapter.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListCoachBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.personalcenter.listeners.ListCoachAdapter;
import app.personalcenter.listeners.ListCoachCallback;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅导列表
 */
public class ListCoachActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlTemplateSimpleList;
    public RecyclerView rvTemplateSimpleList;

    public BaseRecyclerAdapter<ListCoachBean.DataBean> adapter;

    /**
     * Changed in place by showCoaches; this same instance is the one passed to the adapter.
     */
    public List<ListCoachBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            Intent starter = new Intent(context, ListCoachActivity.class);
            context.startActivity(starter);
        }
    }

    public static Context contextOf(ListCoachActivity activity) {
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
        setTitle("\u8f85\u5bfc\u5217\u8868");

        // Pure scroll mode keeps only the overscroll effect, with no pull-to-refresh or load-more,
        // matching the single request in initLogic.
        srlTemplateSimpleList.setEnablePureScrollMode(true);
    }

    @Override
    public void initLogic() {
        adapter = new ListCoachAdapter(this, mContext, dataList, R.layout.item_list_coach);
        rvTemplateSimpleList.setAdapter(adapter);
        rvTemplateSimpleList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        getHelper().<ListCoachBean>getRequest("/inter/users/mlive").execute(new ListCoachCallback(this, this));
    }

    public static void showCoaches(ListCoachActivity activity, ListCoachBean bean) {
        activity.showCoaches(bean);
    }

    /**
     * Null data leaves the current rows untouched; otherwise every row is replaced by the
     * response's rows. Exceptions, such as a null bean, are logged and not rethrown.
     */
    public final void showCoaches(ListCoachBean bean) {
        try {
            if (bean.getData() == null) {
                return;
            }

            dataList.clear();
            dataList.addAll(bean.getData());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
