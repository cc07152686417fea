/*
 * Receives the WeChat SDK's callbacks after a login or share round-trip. onCreate and onNewIntent
 * pass each incoming intent to the SDK, which calls back onResp. A denied, cancelled or failed
 * login is posted as an event, and the activity finishes. An approved login instead shows a
 * blocking progress dialog and trades the returned code for an access token at baseUrl, with the
 * activity left open. The static helpers expose the activity's request object and dialog to
 * outside code, such as a follow-up user-info request.
 */
package com.landeria.ccs.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landeria.ccs.data.model.EventMessage;

import app.request.ApiRequest;
import app.request.callback.AccessTokenCallback;
import app.request.callback.UserInfoCallback;
import app.ui2.Logger;
import app.util.AppUtils;
import com.lzy.okgo.request.base.Request;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Passed to ApiRequest as its tag when the request helper is built in onCreate.
     */
    public String TAG = WXEntryActivity.class.getSimpleName();
    public IWXAPI wxApi;
    public ApiRequest mRequest;
    public ProgressDialog mProgressDialog;

    /**
     * Host for both OAuth calls in this class; each request appends its own path through
     * getRequest.
     */
    public String baseUrl = "https://api.weixin.qq.com";
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (mRequest == null) {
            mRequest = new ApiRequest(TAG);
        }

        // Created on each onCreate and reused by onNewIntent, so later intents reach the same
        // handler.
        wxApi = WXAPIFactory.createWXAPI(this, "", false);
        // A failure here is only printed; finish() is called only from onResp, so the activity
        // stays running.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending requests are cancelled only when the activity is really closing; a destroy for
        // recreation leaves them running.
        if (isFinishing()) {
            if (mRequest != null) {
                mRequest.cancelRequest();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this newest callback rather than
        // the one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Shared by the login branches. Each posted event has code 0, so only the flag ("denied",
        // "cancel", "other") tells the outcomes apart.
        EventMessage.Builder eventBuilder = new EventMessage.Builder();
        String result_s = "";
        // The outer switch picks the result, the inner one the request type. Every branch except
        // an approved login finishes the activity at once.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        AppUtils.postEvent(eventBuilder.setCode(0).setFlag("denied").create());
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        result_s = "";
                        AppUtils.showToast(this, result_s);
                        Logger.error(result_s);
                        finish();
                        break;

                    default:
                        Logger.error("==拒绝==default==" + resp.getType());
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        AppUtils.postEvent(eventBuilder.setCode(0).setFlag("cancel").create());
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        result_s = "";
                        AppUtils.showToast(this, result_s);
                        Logger.error(result_s);
                        finish();
                        break;

                    default:
                        Logger.error("==取消==default==" + resp.getType());
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //用户同意
                        String code = ((SendAuth.Resp) resp).code;

                        // The dialog cannot be cancelled by back or outside touch, and nothing
                        // here dismisses it; getProgressDialog exposes it for that.
                        mContext = WXEntryActivity.this;
                        mProgressDialog = new ProgressDialog(mContext);
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setTitle("");
                        mProgressDialog.setMessage("登录中，请稍后");
                        mProgressDialog.show();

                        // 用授权 code 换取 access_token
                        Request request = mRequest.getRequest(baseUrl, "/sns/oauth2/access_token")
                                .params("appid", "");
                        // The code from the SDK response is sent with the authorization_code
                        // grant. AccessTokenCallback receives this activity, and no finish()
                        // follows, so the activity stays open while the request runs.
                        request.params.put("secret", "");
                        request.params.put("code", code);
                        request.params.put("grant_type", "authorization_code");
                        request.execute(new AccessTokenCallback(WXEntryActivity.this));

                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        result_s = "";
                        AppUtils.showToast(this, result_s);
                        finish();
                        break;

                    default:
                        Logger.error("==成功==default==" + resp.getType());
                        finish();
                        break;
                }
                break;
            default:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        AppUtils.postEvent(eventBuilder.setCode(0).setFlag("other").create());
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        result_s = "";
                        AppUtils.showToast(this, result_s);
                        finish();
                        break;

                    default:
                        Logger.error("==失败==default==" + resp.getType());
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Builds the /sns/userinfo call from a token and openid. It goes through the activity's
     * mRequest, so onDestroy can cancel it, and it needs an activity whose onCreate has run, or
     * mRequest is null.
     */
    public static void requestUserInfo(WXEntryActivity activity, String token, String openid) {
        Request request = activity.mRequest.getRequest(activity.baseUrl, "/sns/userinfo")
                .params("access_token", token);
        request.params.put("openid", openid);
        request.execute(new UserInfoCallback(activity));
    }

    /**
     * Null until an approved login has built the dialog in onResp.
     */
    public static ProgressDialog getProgressDialog(WXEntryActivity activity) {
        return activity.mProgressDialog;
    }
}
