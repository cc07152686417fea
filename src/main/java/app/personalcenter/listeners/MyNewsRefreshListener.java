package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.MyNewsActivity;

import d.j.a.a.a.i_2;
import d.j.a.a.e.d_2;

public class MyNewsRefreshListener implements d_2 {
    public final MyNewsActivity activity;

    public MyNewsRefreshListener(MyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        MyNewsActivity.loadData(activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // reload starting from the first page
        MyNewsActivity.setPage(activity, 1);
        MyNewsActivity.loadData(activity);
    }
}
