/*
 * Runs ApiRequest under Robolectric against the ServerTest server and polls with waitFor until the
 * asynchronous callbacks report back. One test logs in twice. It checks that the first login
 * returns a token without sending one, and that once the login data is saved the next request
 * carries that token. The other asks for the result typed as a ResponseBean and checks that
 * onFinish runs while onSuccess is never called.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.data.model.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.DataManager;
import d.app.core.request.callback.LoadingCallback;

public class ApiRequestTest extends ServerTest {

    /**
     * Written by the callbacks and polled by waitFor, so each test starts from these being null or
     * false.
     */
    LoginBean loginBean;
    ResponseBean<LoginBean> wrapped;
    boolean finished;

    Activity activity() {
        // A freshly set-up Activity for each call, which LoadingCallback receives as its host.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    void login(String tel, String password) {
        new ApiRequest("test").<LoginBean>postRequest("/inter/login/login")
                .params("type", 2).params("user_tel", tel).params("user_pwd", password)
                .execute(new LoadingCallback<LoginBean>(activity()) {
                    @Override
                    public void onSuccess(LoginBean result) {
                        loginBean = result;
                    }
                });
    }

    @Test
    public void postReachesOnSuccessWithTheParsedBeanAndSendsTheSavedToken() throws Exception {
        login("13800000001", "123456");
        waitFor(() -> loginBean != null);
        assertEquals(200, loginBean.getCode());
        assertEquals(1, loginBean.getFlag());
        assertFalse(loginBean.getToken().isEmpty());
        // The first request is sent before any login is saved, so server log entry 0 carries no
        // token parameter.
        assertFalse(server.log.get(0).contains("token="));

        // Saving the login makes later requests carry its token. loginBean is cleared so the next
        // waitFor waits for the new response instead of passing at once.
        DataManager.Holder.INSTANCE.userDataBase.saveInfo(loginBean);
        String token = loginBean.getToken();
        loginBean = null;
        login("13800000001", "wrong");
        waitFor(() -> loginBean != null);
        // The wrong password still reaches onSuccess and reports flag 2 in the bean rather than
        // failing the request.
        assertEquals(2, loginBean.getFlag());
        assertTrue(server.log.get(1).contains("token=" + token));
    }

    @Test
    public void responseBeanWithNonZeroCodeNeverReachesOnSuccess() throws Exception {
        new ApiRequest("test").<ResponseBean<LoginBean>>postRequest("/inter/login/login")
                .params("type", 2).params("user_tel", "13800000001").params("user_pwd", "123456")
                .execute(new LoadingCallback<ResponseBean<LoginBean>>(activity()) {
                    @Override
                    public void onSuccess(ResponseBean<LoginBean> result) {
                        wrapped = result;
                    }

                    @Override
                    public void onFinish() {
                        // Calls super first so LoadingCallback's own finish handling still runs
                        // before the flag is set.
                        super.onFinish();
                        finished = true;
                    }
                });
        waitFor(() -> finished);
        // finished being true while wrapped is still null shows that onFinish ran and onSuccess
        // was skipped.
        assertNull(wrapped);
    }
}
