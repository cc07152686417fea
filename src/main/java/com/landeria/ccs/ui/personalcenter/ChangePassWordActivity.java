/*
 * Lets a logged-in user change their password: the old password's hex digest must match the stored
 * one and the new password must be non-empty before both digests are posted with update type 3. On
 * a result of type 1 the stored password is replaced by the new digest and the screen closes, and
 * any other type shows a failure toast. newPassword carries the plain new password from submit to
 * the result handler.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.ui.other.LoginActivity;

import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.personalcenter.listeners.ChangePassWordClickListener;
import app.personalcenter.listeners.ChangePassWordUpdateCallback;
import app.ui2.HashUtils;
import app.ui2.Logger;

public class ChangePassWordActivity extends BaseTitleActivity {

    public static void start(Context context) {
        // Tourists are sent to LoginActivity instead of this screen.
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) LoginActivity.start(context);
        else context.startActivity(new Intent(context, ChangePassWordActivity.class));
    }
    public EditText etChangePasswordOld;
    public EditText etChangePasswordNew;
    public TextView tvToSave;

    /**
     * Plain text held between submitPassword and onUpdateResult so its digest can be stored once
     * the server accepts it.
     */
    public String newPassword = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("修改密码");
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initListeners() {
        tvToSave.setOnClickListener(new ChangePassWordClickListener(this));
    }

    /**
     * 提交修改密码
     *
     * @param activity 上下文
     */
    public static void submitPassword(ChangePassWordActivity activity) {
        // Passwords are not trimmed, so spaces count as characters.
        String oldPassword = activity.etChangePasswordOld.getText().toString();
        activity.newPassword = activity.etChangePasswordNew.getText().toString();
        // The old-password check comes first, so a wrong old password is reported even when the
        // new one is empty.
        if (!TextUtils.equals(HashUtils.digestToHex(oldPassword),
                DataManager.Holder.INSTANCE.userDataBase.getUserPassword())) {
            activity.showToast("密码错误");
        } else if (TextUtils.isEmpty(activity.newPassword)) {
            activity.showToast("密码不能为空");
        } else {
            activity.getHelper()
                    .<UpdateMsgBean>postRequest("/inter/home/updateMsg")
                    // 密码
                    .params("data", HashUtils.digestToHex(activity.newPassword))
                    // 原密码
                    .params("user_pwd", HashUtils.digestToHex(oldPassword))
                    // 修改类型 2手机号码 3密码
                    .params("type", 3)
                    .execute(new ChangePassWordUpdateCallback(activity, activity));
        }
    }

    public static void notifyUpdateResult(ChangePassWordActivity activity, UpdateMsgBean user) {
        activity.onUpdateResult(user);
    }

    /**
     * 数据修改回调
     *
     * @param user 消息bean
     */
    public final void onUpdateResult(UpdateMsgBean user) {
        try {
            // A null result would throw here and be logged by the catch rather than crash.
            if (user.getType() == 1) {
                showToast("成功");
                DataManager.Holder.INSTANCE.userDataBase.setUserPassword(HashUtils.digestToHex(newPassword));
                finish();
            } else {
                showToast("失败");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
