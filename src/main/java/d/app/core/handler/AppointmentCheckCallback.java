/*
 * Does the same hand-off as AppointmentCallback, passing the parsed status and the captured
 * appointment id to HomeFragment.refreshSubscribe. Because it extends LoadingCallback, it also
 * shows a loading dialog while the request runs, provided a non-null activity was passed.
 */
package d.app.core.handler;

import android.app.Activity;

import com.landeria.ccs.data.model.IsAppointmentBean;
import com.landeria.ccs.ui.HomeFragment;

import d.app.core.request.callback.LoadingCallback;

public class AppointmentCheckCallback extends LoadingCallback<IsAppointmentBean> {

    public final HomeFragment homeFragment;
    public final String appointmentId;

    public AppointmentCheckCallback(HomeFragment homeFragment, Activity activity, String appointmentId) {
        super(activity);
        this.homeFragment = homeFragment;
        this.appointmentId = appointmentId;
    }

    @Override
    public void onSuccess(IsAppointmentBean isAppointmentBean) {
        homeFragment.refreshSubscribe(isAppointmentBean, appointmentId);
    }
}
