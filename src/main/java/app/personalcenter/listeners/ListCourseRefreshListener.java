package app.personalcenter.listeners;

import com.landeria.ccs.ui.personalcenter.ListCourseActivity;

import d.j.a.a.a.RefreshLayout;
import d.j.a.a.e.OnRefreshLoadMoreListener;

public class ListCourseRefreshListener implements OnRefreshLoadMoreListener {
    public final ListCourseActivity activity;

    public ListCourseRefreshListener(ListCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        ListCourseActivity.loadPurchasedCourses(activity);
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        ListCourseActivity.setPageNum(activity, 1);
        ListCourseActivity.loadPurchasedCourses(activity);
    }
}
