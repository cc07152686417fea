/*
 * Caches the user's points total in the shared DataManager, then posts an event with code 9. The
 * reply's code is a string. When it is null or empty, user_integral is stored; any other code, 400
 * included, stores "0".
 */
package app.personalcenter.listeners;

import android.text.TextUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.IntegralNumBean;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

import d.app.core.request.callback.SuccessCallback;
import app.util.AppUtils;
import app.ui.DataManager;

public class PersonalCenterIntegralCallback extends SuccessCallback<IntegralNumBean> {
    public PersonalCenterIntegralCallback(PersonalCenterFragment fragment) {
    }

    @Override
    public void onSuccess(IntegralNumBean bean) {
        if (TextUtils.isEmpty(bean.getCode())) {
            DataManager.Holder.INSTANCE.cacheBase.setIntegralNum(bean.getUser_integral());
        } else if (TextUtils.equals(bean.getCode(), "400")) {
            DataManager.Holder.INSTANCE.cacheBase.setIntegralNum("0");
        } else {
            DataManager.Holder.INSTANCE.cacheBase.setIntegralNum("0");
        }
        // The event is posted on every path, so subscribers refresh even after a failed query.
        AppUtils.postEvent(new EventMessage.Builder()
                .setCode(9)
                .create());
    }
}
