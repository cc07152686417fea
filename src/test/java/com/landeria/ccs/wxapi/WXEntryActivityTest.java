/*
 * Drives WeChat sign-in under Robolectric, from LoginActivity's WeChat buttons to WXEntryActivity
 * receiving an auth response shaped as WeChat delivers it. What follows depends on the code the
 * server is given: logging in, sending a new user to BindPhoneActivity, or a failure toast.
 * fromWeChat builds the response intent, and handBack launches WXEntryActivity with it, pointed at
 * the test's server, then waits for it to finish. The tests then check the LoginActivity opened by
 * LoginActivityTest.open and the shared DataManager user state. closeLogins runs after each test.
 */
package com.landeria.ccs.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.WxUserBean;
import com.landeria.ccs.ui.other.BindPhoneActivity;
import com.landeria.ccs.ui.other.LoginActivity;
import com.landeria.ccs.ui.other.LoginActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.DataManager;

public class WXEntryActivityTest extends ServerTest {

    @After
    public void closeLogins() {
        // Closes the LoginActivity instances opened here so none remains for the next test.
        LoginActivityTest.closeAll();
    }

    /**
     * The intent WeChat hands the app's WXEntryActivity after an auth request: the response's
     * bundle, WeChat's token, package and the checksum the SDK checks.
     */
    public static Intent fromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // Writes the response's fields into the bundle that becomes the intent's extras.
        resp.toBundle(bundle);
        // content, sdkVersion and the package name are both put as extras and passed to the call
        // on the last extra, so changing one in only one place makes the extras disagree.
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    /** WeChat hands the response to WXEntryActivity, pointed at the sign-in stand-in. */
    WXEntryActivity handBack(int errCode, String code) throws Exception {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(errCode, code));
        // Set on the instance before create(), so whatever the activity requests while it is
        // created goes to the test's server.
        controller.get().baseUrl = server.url();
        WXEntryActivity entry = controller.create().get();
        // Returns only after the activity has called finish; outcomes are then checked on
        // LoginActivity.
        waitFor(entry::isFinishing);
        return entry;
    }

    @Test
    public void weChatButtonGoesToTheSdkWhichFindsNoWeChat() {
        LoginActivity login = LoginActivityTest.open();
        login.ivLoginWxLogin.performClick();
        // No WeChat app is installed on the Robolectric device, so both the icon and the text
        // button give this toast.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Reset so the second assertion cannot pass on the first button's toast.
        ShadowToast.reset();
        login.tvWxLogin.performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newWeChatUserIsSentToBindAPhone() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        handBack(BaseResp.ErrCode.ERR_OK, "wx-auth-new");
        // The bind screen is started from LoginActivity, not WXEntryActivity, so the wait watches
        // login's started activities.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The WeChat profile the server returned travels to BindPhoneActivity as a serializable
        // extra, and the user stays a visitor until a phone is bound.
        WxUserBean wxUser = (WxUserBean) next.getSerializableExtra("bind_phone_wx_user");
        assertEquals("u-new", wxUser.getUnionid());
        assertEquals("o-new", wxUser.getOpenid());
        assertEquals("微信新用户", wxUser.getNickname());
        assertFalse(login.isFinishing());
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());
    }

    @Test
    public void weChatUserWithAPhoneIsLoggedIn() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        handBack(BaseResp.ErrCode.ERR_OK, "wx-auth-bound");
        waitFor(login::isFinishing);
        // A bound account finishes LoginActivity and stores the tel and the token the server holds
        // for that user.
        assertEquals("13800000001", DataManager.Holder.INSTANCE.userDataBase.getUserTel());
        assertEquals(server.store.userByTel("13800000001").token, DataManager.Holder.INSTANCE.userDataBase.getUserToken());
    }

    @Test
    public void cancelledDeniedOrRefusedAuthFails() throws Exception {
        LoginActivity login = LoginActivityTest.open();
        // Cancel and denial carry no code; the third case is an OK response with a code the server
        // refuses, and all three are expected to end in the same toast.
        int[] errCodes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_OK};
        String[] codes = {null, null, "wx-auth-unknown"};
        for (int i = 0; i < errCodes.length; i++) {
            // Resetting each round makes the wait below see only this round's toast.
            ShadowToast.reset();
            handBack(errCodes[i], codes[i]);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        }
        // No failure finishes LoginActivity or signs anyone in.
        assertFalse(login.isFinishing());
        assertTrue(DataManager.Holder.INSTANCE.userDataBase.isTourist());
    }
}
