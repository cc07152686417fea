/*
 * Checks that WXPayEntryActivity is already finishing right after being created with a WeChat pay
 * response, here a user cancel for one prepay id. Unlike the other WeChat tests, it runs on the
 * plain Robolectric runner with no server and builds the intent's extras by hand.
 */
package com.landeria.ccs.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void aPayResponseFromWeChatClosesTheScreen() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // As WeChat hands it: its token, sender and the SDK's checksum of them.
        String content = "weixin://sendresp?appid=";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        // The version number set here is also passed to the call below, so the two must stay
        // equal.
        extras.putInt("_mmessage_sdkVersion", 0x28000000);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", a.a(content, 0x28000000, "com.tencent.mm"));
        Intent intent = new Intent().putExtras(extras);

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        // Checked straight after create(), so the activity must call finish within onCreate.
        assertTrue(activity.isFinishing());
    }
}
