/*
 * Lists the user's purchase records in a single non-paged RecyclerView. start sends tourist users
 * to LoginActivity instead. Otherwise initLogic sets a ListPurchaseRecordAdapter over dataList and
 * issues one GET to /inter/users/mclass, and PurchaseRecordCallback passes the parsed
 * ListPurchaseRecordBean to showPurchaseRecords. That method refills the shared dataList in place
 * and then notifies the adapter.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListPurchaseRecordBean;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.widget.DividerLinearItemDecoration;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.personalcenter.listeners.ListPurchaseRecordAdapter;
import app.personalcenter.listeners.PurchaseRecordCallback;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录列表
 */
public class ListPurchaseRecordActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlTemplateSimpleList;
    public RecyclerView rvTemplateSimpleList;

    public BaseRecyclerAdapter<ListPurchaseRecordBean.DataBean> adapter;
    /**
     * The adapter is given this instance, and showPurchaseRecords clears and refills it rather
     * than replacing it.
     */
    public List<ListPurchaseRecordBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
        } else {
            Intent starter = new Intent(context, ListPurchaseRecordActivity.class);
            context.startActivity(starter);
        }
    }

    public static Context contextOf(ListPurchaseRecordActivity activity) {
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
        setTitle("\u8d2d\u4e70\u8bb0\u5f55");

        // Pure scroll mode leaves only the overscroll effect and disables refresh and load-more,
        // since the list loads once.
        srlTemplateSimpleList.setEnablePureScrollMode(true);
    }

    @Override
    public void initLogic() {
        adapter = new ListPurchaseRecordAdapter(this, mContext, dataList, R.layout.item_list_purchase_record);
        rvTemplateSimpleList.setAdapter(adapter);
        rvTemplateSimpleList.addItemDecoration(new DividerLinearItemDecoration(mContext, RecyclerView.VERTICAL, 1));
        getHelper().<ListPurchaseRecordBean>getRequest("/inter/users/mclass").execute(new PurchaseRecordCallback(this, this));
    }

    public static void showPurchaseRecords(ListPurchaseRecordActivity activity, ListPurchaseRecordBean bean) {
        activity.showPurchaseRecords(bean);
    }

    /**
     * Null data keeps the existing rows; any other response replaces them all. Exceptions, such as
     * a null bean, are logged and not rethrown.
     */
    public final void showPurchaseRecords(ListPurchaseRecordBean bean) {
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
