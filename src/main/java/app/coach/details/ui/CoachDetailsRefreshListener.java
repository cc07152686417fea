package app.coach.details.ui;

import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.j.a.a.e.d_2;

public class CoachDetailsRefreshListener implements d_2 {
    public final CoachDetailsActivity activity;

    public CoachDetailsRefreshListener(CoachDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.j.a.a.a.i_2 refreshlayout) {
        // This requests with whatever page is current.
        CoachDetailsActivity.requestCoachDetails(activity);
    }

    @Override
    public void b(d.j.a.a.a.i_2 refreshlayout) {
        // The page is reset to 1 before the request is issued.
        CoachDetailsActivity.setPage(activity, 1);
        CoachDetailsActivity.requestCoachDetails(activity);
    }
}
