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
    public void onSuccess(String data) {
        String s = (String) data;
        try {
            if (!TextUtils.isEmpty(s)) {
                // 空数组的 data 换成空对象，否则把空字符串 msg 换成空数组
                if (s.contains("\"data\":[]")) {
                    s = s.replace("\"data\":[]", "\"data\":{}");
                } else if (s.contains("\"msg\":\"\"")) {
                    s = s.replace("\"msg\":\"\"", "\"msg\":[]");
                }
                JumpLiveAuthBean jumpLiveAuthBean = new Gson().fromJson(s, JumpLiveAuthBean.class);
                homeFragment.jumpLiveAuth(jumpLiveAuthBean);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
