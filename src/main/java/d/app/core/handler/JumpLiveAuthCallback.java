/*
 * Receives the live-room authorization reply as raw text and rewrites two empty-value shapes
 * before Gson maps it onto JumpLiveAuthBean. The resulting bean goes to HomeFragment.jumpLiveAuth.
 */
package d.app.core.handler;

import android.app.Activity;
import android.text.TextUtils;

import app.ui2.Logger;

import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.ui.HomeFragment;

import com.google.gson.Gson;
import d.app.core.request.callback.LoadingCallback;

public class JumpLiveAuthCallback extends LoadingCallback<String> {

    public final HomeFragment homeFragment;

    public JumpLiveAuthCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(String json) {
        try {
            // A null or empty body does nothing, so jumpLiveAuth is not called.
            if (!TextUtils.isEmpty(json)) {
                // 空数组的 data 换成空对象，否则把空字符串 msg 换成空数组
                if (json.contains("\"data\":[]")) {
                    // Only the exact text matches, so "data": [] with a space is left alone; e.g.
                    // {"code":1,"data":[]} becomes {"code":1,"data":{}}.
                    json = json.replace("\"data\":[]", "\"data\":{}");
                } else if (json.contains("\"msg\":\"\"")) {
                    // Reached only when no empty data array was found, so {"data":[],"msg":""}
                    // keeps its empty msg string.
                    json = json.replace("\"msg\":\"\"", "\"msg\":[]");
                }
                JumpLiveAuthBean jumpLiveAuthBean = new Gson().fromJson(json, JumpLiveAuthBean.class);
                homeFragment.jumpLiveAuth(jumpLiveAuthBean);
            }
        } catch (Exception e) {
            // Parse errors and exceptions thrown by jumpLiveAuth both land here and are only
            // logged.
            Logger.logException(e);
        }
    }
}
