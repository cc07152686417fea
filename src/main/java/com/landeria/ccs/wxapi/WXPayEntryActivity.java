/*
 * Receives WeChat SDK payment results. onCreate and onNewIntent hand the intent to the SDK, which
 * calls onResp. Every response, whether a payment result of any error code or some other type,
 * shows a toast and finishes the activity.
 */
package com.landeria.ccs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so onNewIntent can dispatch later intents through the same handler.
        wxApi = WXAPIFactory.createWXAPI(this, "", false);
        // An exception is only printed; since finish() is called only in onResp, the activity then
        // stays open.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses to anything other than a payment request fall through to the else branch.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    AppUtils.showToast(this, "");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    AppUtils.showToast(this, "");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    AppUtils.showToast(this, "");
                    finish();
                    break;
                default:
                    AppUtils.showToast(this, "");
                    finish();
                    break;
            }
        } else {
            AppUtils.showToast(this, "");
            finish();
        }
    }
}
