/*
 * Stores the agent state from the query reply in the shared DataManager cache: the reply's type
 * when the code is 200, and -1 otherwise. It then posts an event with code 9 so that subscribers
 * can read the new state. The fragment argument is not kept.
 */
package app.personalcenter.listeners;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.QueryAgentToHandleBean;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

import d.app.core.request.callback.SuccessCallback;
import app.util.AppUtils;
import app.ui.DataManager;

public class PersonalCenterAgentStatusCallback extends SuccessCallback<QueryAgentToHandleBean> {
    public PersonalCenterAgentStatusCallback(PersonalCenterFragment fragment) {
    }

    @Override
    public void onSuccess(QueryAgentToHandleBean bean) {
        if (bean.getCode() == 200) {
            DataManager.Holder.INSTANCE.cacheBase.setAgentState(bean.getType());
        } else {
            DataManager.Holder.INSTANCE.cacheBase.setAgentState(-1);
        }
        AppUtils.postEvent(new EventMessage.Builder()
                .setCode(9)
                .create());
    }
}
