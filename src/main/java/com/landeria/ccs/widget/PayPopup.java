/*
 * Shows a bottom sheet with a payment amount where the user picks WeChat or Alipay, then passes
 * that choice to a listener. The caller sets the price and listener through chained setters before
 * the popup library calls initPopupContent. That method binds the views, writes the price and
 * wires the clicks. The two choice rows set payType and swap the selected icons. The pay button
 * wraps payType in a PayInfo, notifies the listener and dismisses.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.landeria.ccs.R;

public class PayPopup extends BottomPopupView {
    public TextView tvPopPayPrice;
    public ImageView ivPopPayAlipayChoise;
    public ImageView ivPopPayWxChoise;

    /**
     * Read only in initPopupContent, so changing it afterwards does not update the shown amount.
     */
    public String price;

    // 默认打开微信支付
    public int payType = PayInfo.PAY_WX;

    public OnPaymentClickListener paymentClickListener;


    public PayPopup(Context context) {
        super(context);
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        ivPopPayAlipayChoise = findViewById(R.id.iv_pop_pay_alipay_choise);
        ivPopPayWxChoise = findViewById(R.id.iv_pop_pay_wx_choise);

        tvPopPayPrice = findViewById(R.id.tv_pop_pay_price);
        // A null or empty price shows a dash placeholder; price "9.90" shows "支付：￥9.90".
        if (!TextUtils.isEmpty(price)) tvPopPayPrice.setText("支付：￥" + price);
        else tvPopPayPrice.setText("支付：￥----");

        // 支付宝支付
        findViewById(R.id.lin_pop_pay_alipay_choise).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the choice and swaps both icons together, so only one row ever looks
                // selected.
                payType = PayInfo.PAY_ALIPAY;
                ivPopPayAlipayChoise.setImageResource(R.mipmap.xuanze_selected_big);
                ivPopPayWxChoise.setImageResource(R.mipmap.xuanze_big);
            }
        });
        // 微信支付
        findViewById(R.id.lin_pop_pay_wx_choise).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayInfo.PAY_WX;
                ivPopPayAlipayChoise.setImageResource(R.mipmap.xuanze_big);
                ivPopPayWxChoise.setImageResource(R.mipmap.xuanze_selected_big);
            }
        });

        // 支付
        findViewById(R.id.tv_pop_pay_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh PayInfo is built on each tap and carries only the payment type chosen at
                // that moment.
                PayInfo payInfo = new PayInfo();
                payInfo.payType = payType;
                // Without a listener the tap is skipped, so the button then only closes the sheet.
                if (paymentClickListener != null) paymentClickListener.onClick(payInfo);
                dismiss();
            }
        });

        // 关闭
        findViewById(R.id.iv_pop_pay_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pay;
    }

    /**
     * Must be called before the content is initialized to affect the displayed text; returns this
     * for chaining.
     */
    public PayPopup setPrice(String price) {
        this.price = price;
        return this;
    }

    public interface OnPaymentClickListener {
        void onClick(PayInfo payInfo);
    }

    public PayPopup setOnPaymentClickListener(OnPaymentClickListener paymentClickListener) {
        this.paymentClickListener = paymentClickListener;
        return this;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing PayPopup, which the click
     * handler supplies.
     */
    public class PayInfo {
        public static final int PAY_WX = 0;
        public static final int PAY_ALIPAY = 1;

        public int payType;

        public boolean isWxPay() {
            // PAY_WX equals 0. Since payType starts at 0, a popup left untouched
            // reports WeChat.
            return payType == PAY_WX;
        }
    }
}
