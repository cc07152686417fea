/*
 * Takes the parsed appointment status and hands it, with the appointment id captured at
 * construction, to HomeFragment.refreshSubscribe. It shows no loading dialog, unlike
 * AppointmentCheckCallback.
 */
package d.app.core.handler;

import com.landeria.ccs.data.model.IsAppointmentBean;
import com.landeria.ccs.ui.HomeFragment;

import d.app.core.request.callback.SuccessCallback;

public class AppointmentCallback extends SuccessCallback<IsAppointmentBean> {

    public final HomeFragment homeFragment;
    public final String appointmentId;

    public AppointmentCallback(HomeFragment homeFragment, String appointmentId) {
        this.homeFragment = homeFragment;
        this.appointmentId = appointmentId;
    }

    @Override
    public void onSuccess(IsAppointmentBean isAppointmentBean) {
        homeFragment.refreshSubscribe(isAppointmentBean, appointmentId);
    }
}
