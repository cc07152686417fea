package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.MyIntegralActivity;

import d.j.a.a.a.i_2;
import d.j.a.a.e.d_2;

public class MyIntegralRefreshListener implements d_2 {
    public final MyIntegralActivity activity;

    public MyIntegralRefreshListener(MyIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        MyIntegralActivity.loadData(activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // reload starting from the first page
        MyIntegralActivity.setPage(activity, 1);
        MyIntegralActivity.loadData(activity);
    }
}
