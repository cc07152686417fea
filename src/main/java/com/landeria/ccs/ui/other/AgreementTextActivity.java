/*
 * Shows the fixed user agreement text from a string resource under a "用户协议" title with a back
 * button.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.landeria.ccs.R;

import app.base.ui.BaseTitleActivity;

/**
 * 用户协议
 */
public class AgreementTextActivity extends BaseTitleActivity {

    public TextView tvAgreementText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_text;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("用户协议");
        // The text comes from the agreement_text_register string resource, not from the network.
        tvAgreementText.setText(R.string.agreement_text_register);
    }

    /**
     * No extras are needed, so the screen only requires a Context to start.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AgreementTextActivity.class);
        context.startActivity(intent);
    }
}
