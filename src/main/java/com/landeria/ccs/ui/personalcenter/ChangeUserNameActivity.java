/*
 * Lets a signed-in user change their nickname: start sends tourist accounts to login, the save
 * button's listener triggers submitName, which posts the typed text, and applyUpdateResult handles
 * the returned UpdateMsgBean. The submitted text is kept in the name field, so the locally stored
 * user name changes only after the server reports success; at that point an event is posted and
 * the screen closes.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.ui.other.LoginActivity;

import app.base.ui.BaseTitleActivity;
import app.personalcenter.listeners.ChangeUserNameClickListener;
import app.personalcenter.listeners.ChangeUserNameUpdateCallback;
import app.ui.DataManager;
import app.ui2.Logger;
import app.util.AppUtils;
import com.lzy.okgo.request.PostRequest;

/**
 * 修改用户名
 */
public class ChangeUserNameActivity extends BaseTitleActivity {

    public EditText etChangeUserName;
    public TextView tvToSave;
    /**
     * Text sent by the most recent submitName call; applyUpdateResult saves this value rather than
     * rereading the edit field.
     */
    public String name;

    public static void start(Context context) {
        // Tourist accounts never reach this screen; they get the login screen instead.
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, ChangeUserNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    @Override
    public void initListeners() {
        tvToSave.setOnClickListener(new ChangeUserNameClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("修改昵称");
        showBackButton();
    }

    public static void submitName(ChangeUserNameActivity activity) {
        activity.name = activity.etChangeUserName.getText().toString();
        // isEmpty rejects only an empty string, so a name made of spaces is still sent.
        if (TextUtils.isEmpty(activity.name)) {
            activity.showToast("内容不能为空");
            return;
        }
        PostRequest request = activity.getHelper().postRequest("/inter/home/updateMsg").params("data", activity.name);
        request.params("type", 1);
        request.params("onlogin", 1);
        // OkGo's execute is asynchronous, so the outcome arrives later through
        // ChangeUserNameUpdateCallback.
        request.execute(new ChangeUserNameUpdateCallback(activity, activity));
    }

    public static void onUpdateMsgResult(ChangeUserNameActivity activity, UpdateMsgBean data) {
        activity.applyUpdateResult(data);
    }

    public final void applyUpdateResult(UpdateMsgBean data) {
        try {
            // Type 1 counts as success; any other type shows the failure toast and leaves the
            // screen open for another try.
            if (data.getType() == 1) {
                showToast("成功");
                DataManager.Holder.INSTANCE.userDataBase.setUserName(name);
                AppUtils.postEvent(new EventMessage.Builder().setCode(2).create());
                finish();
            } else {
                showToast("失败");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
