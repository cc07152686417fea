/*
 * Signs a user in, either with phone number and password or through WeChat authorization, and
 * reacts to the server's login answer. LoginActivity_ViewBinding fills in the views. initListeners
 * attaches listener objects that reach back through the public static forwarders, and requestLogin
 * sends the form. Server replies and bus events both end in handleLogin, which on success stores
 * the user, starts the chat sign-in, broadcasts a success event and closes the screen.
 * initTitleBar picks which of the two login layouts shows.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.LoginBean;
import com.landeria.ccs.data.model.WxUserBean;

import app.util.AppUtils;
import app.base.ui.BaseTitleActivity;
import app.config.AppState;
import app.personalcenter.listeners.ChatLoginCallback;
import app.ui.DataManager;
import app.ui.listener.ClearLoginPasswordListener;
import app.ui.listener.ClearLoginPhoneListener;
import app.ui.listener.LoginCallback;
import app.ui.listener.WechatLoginClickListener;
import app.ui.listener.LoginForgetPasswordListener;
import app.ui.listener.LoginLongClickListener;
import app.ui.listener.LoginPasswordWatcher;
import app.ui.listener.LoginPhoneWatcher;
import app.ui.listener.LoginSubmitListener;
import app.ui.listener.LoginToRegisterListener;
import app.ui.listener.WxLoginCallback;
import app.ui2.HashUtils;
import app.ui2.Logger;

import com.lzy.okgo.request.PostRequest;

/**
 * 登录界面
 * <p>
 */

public class LoginActivity extends BaseTitleActivity {

    /**
     * Last password typed, captured by requestLogin and read back through getPassword; it holds
     * the plain text, not the digest sent to the server.
     */
    public String password = "";
    public EditText etLoginPhone;
    public ImageView ivLoginPhoneClose;
    public EditText etLoginPassword;
    public ImageView ivLoginPasswordClose;
    public TextView tvLoginForgetPassword;
    public TextView tvLoginSignIn;
    public TextView tvLoginRegister;
    public ImageView ivLoginWxLogin;
    public TextView tvWxLogin;
    public NestedScrollView srlDefaultLogin;
    public RelativeLayout relWxLogin;
    /**
     * Kept in fields so onDestroy can detach the same watcher instances that initListeners added.
     */
    public TextWatcher passwordWatcher;
    public TextWatcher phoneWatcher;

    /**
     * Plain launcher with no extras; the order screens call it to send tourists here instead of
     * opening.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * These static forwarders let listener and callback classes reach the activity. The
     * context getter returns mContext.
     */
    public static void dispatchLogin(LoginActivity activity, LoginBean bean) {
        activity.handleLogin(bean);
    }

    public static Context getActivityContext(LoginActivity activity) {
        return activity.mContext;
    }

    public static void dispatchWechatLogin(LoginActivity activity) {
        activity.startWechatLogin();
    }

    public static String getPassword(LoginActivity activity) {
        return activity.password;
    }

    /**
     * Asks the installed WeChat app for a user-info authorization; if the app is absent it only
     * shows a toast. sendReq just hands the request over: nothing here waits for or reads the
     * answer, and any SDK exception is logged and swallowed.
     */
    public final void startWechatLogin() {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            if (!api.isWXAppInstalled()) {
                showToast("您的设备未安装微信客户端");
                return;
            }
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void initListeners() {
        passwordWatcher = new LoginPasswordWatcher(this);
        phoneWatcher = new LoginPhoneWatcher(this);
        etLoginPhone.addTextChangedListener(phoneWatcher);
        etLoginPassword.addTextChangedListener(passwordWatcher);
        ivLoginPasswordClose.setOnClickListener(new ClearLoginPasswordListener(this));
        ivLoginPhoneClose.setOnClickListener(new ClearLoginPhoneListener(this));
        tvLoginSignIn.setOnClickListener(new LoginSubmitListener(this));
        tvLoginRegister.setOnClickListener(new LoginToRegisterListener(this));
        ivLoginWxLogin.setOnClickListener(new WechatLoginClickListener(this));
        // The text label starts the WeChat login directly, while the icon goes through
        // WechatLoginClickListener. A long press on the label has its own listener.
        tvWxLogin.setOnClickListener(v -> startWechatLogin());
        tvWxLogin.setOnLongClickListener(new LoginLongClickListener(this));
        tvLoginForgetPassword.setOnClickListener(new LoginForgetPasswordListener(this));
    }

    /**
     * Reads both fields at click time and posts them to /inter/login/login with the cached client
     * id; the password goes out only as HashUtils.digestToHex of the text. Nothing here checks
     * length or emptiness, since updateSignInButton only recolors the button.
     */
    public static void requestLogin(LoginActivity activity) {
        String loginPhone = activity.etLoginPhone.getText().toString();
        activity.password = activity.etLoginPassword.getText().toString();
        String cid = DataManager.Holder.INSTANCE.cacheBase.getClientId();
        PostRequest request = activity.getHelper().postRequest("/inter/login/login");
        request.params("type", 2);
        request.params("user_tel", loginPhone);
        request.params("clientid", cid);
        request.params("onlogin", 1);
        request.params("user_pwd", HashUtils.digestToHex(activity.password));
        request.execute(new LoginCallback(activity, activity));
    }

    @Override
    public void onDestroy() {
        // Watchers are removed after super.onDestroy; the null checks cover view fields that the
        // binding's unbind sets to null and watchers that initListeners never created.
        super.onDestroy();
        if (etLoginPhone != null && phoneWatcher != null) {
            etLoginPhone.removeTextChangedListener(phoneWatcher);
        }
        if (etLoginPassword != null && passwordWatcher != null) {
            etLoginPassword.removeTextChangedListener(passwordWatcher);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        // When AppState.enabled is true only the WeChat panel is visible and the phone/password
        // form is gone; when false it is the other way round.
        if (!AppState.enabled) {
            srlDefaultLogin.setVisibility(View.VISIBLE);
            relWxLogin.setVisibility(View.GONE);
        } else {
            srlDefaultLogin.setVisibility(View.GONE);
            relWxLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMainMessage(EventMessage message) {
        // Code 0 carries the WeChat authorization outcome in its flag; a success flag carries a
        // WxUserBean whose unionid is posted to /inter/login/wxLogin. Any flag not listed is
        // ignored.
        if (message.getCode() == 0) {
            String status = message.getFlag();
            switch (status) {
                case "success":
                    WxUserBean userBean = (WxUserBean) message.getData();
                    PostRequest request = getHelper().postRequest("/inter/login/wxLogin");
                    request.params("unionid", userBean.getUnionid());
                    request.params("clientid", DataManager.Holder.INSTANCE.cacheBase.getClientId());
                    request.execute(new WxLoginCallback(this, this, userBean));
                    break;
                case "cancel":
                case "denied":
                case "other":
                    showToast("登录失败");
                    break;
            }
        } else if (message.getCode() == 6) {
            LoginBean bean = (LoginBean) message.getData();
            handleLogin(bean);
        } else if (message.getCode() == 7) {
            LoginBean bean = (LoginBean) message.getData();
            handleLogin(bean);
        }
    }

    /**
     * Maps the server's flag to an outcome: 1 is success, 2 to 5 show fixed messages (wrong
     * password, user exists, user missing, registration failed), and anything else shows the
     * server's own msg. Any exception, such as a null bean, is logged and the screen stays open.
     */
    public final void handleLogin(LoginBean bean) {
        try {
            int flag = bean.getFlag();
            switch (flag) {
                case 1:
                    DataManager.Holder.INSTANCE.userDataBase.saveInfo(bean);
                    // Whichever screen asked for the sign-in, the chat (members are named by their
                    // phone number) signs in with it, before a room can be joined.
                    EMClient.getInstance().login(bean.getUser_tel(), bean.getUser_password(), new ChatLoginCallback(null));
                    // Success is broadcast as an EventMessage with code 1 and flag success, and
                    // only then does finish close the screen.
                    AppUtils.postEvent(new EventMessage.Builder().setCode(1).setFlag("success").create());
                    finish();
                    break;
                case 2:
                    showToast("密码错误");
                    break;
                case 3:
                    showToast("用户已存在不能注册");
                    break;
                case 4:
                    showToast("用户不存不能登录");
                    break;
                case 5:
                    showToast("注册失败");
                    break;
                default:
                    showToast(bean.getMsg());
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only recolors tvLoginSignIn: yellow when the password is non-empty and the phone has exactly
     * 11 characters, gray otherwise. A 10-character phone, for example, keeps it gray however long
     * the password is.
     */
    public static void updateSignInButton(LoginActivity activity) {
        if (activity.etLoginPassword.length() > 0 && activity.etLoginPhone.length() == 11) {
            activity.tvLoginSignIn.setBackgroundResource(R.drawable.yuanjiao_yellow);
        } else {
            activity.tvLoginSignIn.setBackgroundResource(R.drawable.yuanjiao_gray2);
        }
    }
}
