/*
 * Shows a bottom sheet where the user picks between paying with money and paying with an exchange
 * code, then reports the choice to a listener. initPopupContent binds the two choice icons and
 * wires four clicks. The two choice rows set payType and swap the icons. The confirm button wraps
 * payType in a PayInfo, notifies the listener if one is set and dismisses. The close button only
 * dismisses.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.landeria.ccs.R;

public class ToPayPagePopup extends BottomPopupView {

    public ImageView ivPopToPayPageMoneyChoise;
    public ImageView ivPopToPayPageExchangeCodeChoise;

    public String price;

    // 默认金额支付
    public int payType = PayInfo.PAY_MONEY;

    public OnPaymentClickListener paymentClickListener;


    public ToPayPagePopup(Context context) {
        super(context);
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        ivPopToPayPageMoneyChoise = findViewById(R.id.iv_pop_to_pay_page_money_choise);
        ivPopToPayPageExchangeCodeChoise = findViewById(R.id.iv_pop_to_pay_page_exchange_code_choise);

        // 金额支付
        findViewById(R.id.lin_pop_to_pay_page_money_choise).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the choice and swaps both icons together, so only one row looks selected;
                // the exchange-code row below does the reverse.
                payType = PayInfo.PAY_MONEY;
                ivPopToPayPageMoneyChoise.setImageResource(R.mipmap.xuanze_selected_big);
                ivPopToPayPageExchangeCodeChoise.setImageResource(R.mipmap.xuanze_big);
            }
        });
        // 兑换码支付
        findViewById(R.id.lin_pop_to_pay_page_exchange_code_choise).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayInfo.PAY_EXCHANGE_CODE;
                ivPopToPayPageExchangeCodeChoise.setImageResource(R.mipmap.xuanze_selected_big);
                ivPopToPayPageMoneyChoise.setImageResource(R.mipmap.xuanze_big);
            }
        });

        // 确定
        findViewById(R.id.tv_pop_to_pay_page_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PayInfo payInfo = new PayInfo();
                // Always copies the popup's choice. Otherwise PayInfo's own field would default to
                // 0, which equals PAY_EXCHANGE_CODE rather than the popup's default.
                payInfo.payType = payType;
                // With no listener set, the choice is dropped and the sheet just closes.
                if (paymentClickListener != null) paymentClickListener.onClick(payInfo);
                dismiss();
            }
        });

        // 关闭
        findViewById(R.id.iv_pop_to_pay_page_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_to_pay_page;
    }

    public interface OnPaymentClickListener {
        void onClick(PayInfo payInfo);
    }

    public ToPayPagePopup setOnPaymentClickListener(OnPaymentClickListener paymentClickListener) {
        this.paymentClickListener = paymentClickListener;
        return this;
    }

    /**
     * Non-static inner class, so it needs an enclosing ToPayPagePopup instance. The constants are
     * also used by the outer payType field.
     */
    public class PayInfo {
        public static final int PAY_EXCHANGE_CODE = 0;
        public static final int PAY_MONEY = 1;

        public int payType;

        public boolean isMoneyPay() {
            // PAY_MONEY equals 1.
            return payType == PAY_MONEY;
        }
    }
}
