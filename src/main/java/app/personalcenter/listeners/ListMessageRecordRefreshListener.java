package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;

import d.j.a.a.a.RefreshLayout;
import d.j.a.a.e.OnRefreshLoadMoreListener;

public class ListMessageRecordRefreshListener implements OnRefreshLoadMoreListener {
    public final ListMessageRecordActivity activity;

    public ListMessageRecordRefreshListener(ListMessageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        ListMessageRecordActivity.loadMessages(activity);
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        ListMessageRecordActivity.setPageNum(activity, 1);
        ListMessageRecordActivity.loadMessages(activity);
    }
}
