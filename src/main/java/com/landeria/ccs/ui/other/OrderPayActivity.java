/*
 * Confirms and pays an order for a signed-in user. start passes the order id and type as extras,
 * handleExtras stores them, initTitleBar builds the layout for that type, and initLogic posts
 * /inter/order/getlist. handlePayBean fills in the buyer, price, course rows and up to five price
 * options. selectOption records the chosen option, and submitPay sends it with the pay method to
 * /inter/order/isPay. Listener and callback classes reach these members through the public static
 * forwarders.
 */
package com.landeria.ccs.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.OrderPayBean;
import com.landeria.ccs.widget.DividerLinearItemDecoration;
import com.landeria.ccs.widget.PayPopup;

import app.util.AppUtils;
import app.base.ui.BaseTitleActivity;
import app.ui.DataManager;
import app.adapter.BaseRecyclerAdapter;
import app.ui.listener.OrderPayCallback;
import app.ui.listener.OrderPayClickListener;
import app.ui.listener.OrderPayListAdapter;
import app.ui.listener.OrderPayItemClickListener;
import app.ui.listener.PayResultCallback;
import app.ui2.Logger;

import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 * <p>
 */

public class OrderPayActivity extends BaseTitleActivity {

    public TextView tvOrderPayName;
    public TextView tvOrderPayTel;
    public TextView tvOrderPayPrice;
    public LinearLayout linOrderPayLayout;
    public TextView tvOrderPayBuy;
    public RecyclerView rvOrderPayCourseList;
    public TextView tvOrderPayCommentsTitle;
    public LinearLayout linOrderPayComments;
    public TextView tvOrderPayCommentsDayNum;
    public LinearLayout linOrderPayCourse;
    public LinearLayout linOrderPayOptionLayout;

    /**
     * One row per selectable option, holding container, label and check icon ids. Five rows mean
     * at most five options can appear.
     */
    public int[][] optionViewIds = new int[][]{
            {R.id.lin_order_pay_option_1, R.id.tv_order_pay_option_1, R.id.iv_order_pay_option_1},
            {R.id.lin_order_pay_option_2, R.id.tv_order_pay_option_2, R.id.iv_order_pay_option_2},
            {R.id.lin_order_pay_option_3, R.id.tv_order_pay_option_3, R.id.iv_order_pay_option_3},
            {R.id.lin_order_pay_option_4, R.id.tv_order_pay_option_4, R.id.iv_order_pay_option_4},
            {R.id.lin_order_pay_option_5, R.id.tv_order_pay_option_5, R.id.iv_order_pay_option_5},
    };

    /**
     * Holds the trimmed label text of the chosen option, with dots already turned to slashes; it
     * stays empty when the order has no options and is then sent as an empty option.
     */
    public String selectedOption = "";

    public BaseRecyclerAdapter<OrderPayBean.DataBean.DetailBean> adapter;
    public String orderId = "";
    public int orderType;
    /**
     * Placeholder value until handlePayBean sets the server price; getPrice returns whatever is
     * current.
     */
    public String price = "----";
    /**
     * The adapter is built on this list object, so handlePayBean edits it in place and must not
     * replace it.
     */
    public List<OrderPayBean.DataBean.DetailBean> details = new ArrayList<>();

    /**
     * Tourists are sent to LoginActivity instead. The id given as cId is stored under order_id.
     */
    public static void start(Context context, String cId, int categoryType) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, OrderPayActivity.class);
        Bundle extras = new Bundle();
        extras.putString("order_id", cId);
        extras.putInt("order_type", categoryType);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void initLogic() {
        PostRequest request = getHelper().postRequest("/inter/order/getlist");
        request.params("type", orderType);
        request.params("id", orderId);
        request.execute(new OrderPayCallback(this, this));
    }

    @Override
    public void initListeners() {
        tvOrderPayBuy.setOnClickListener(new OrderPayClickListener(this));
    }

    @Override
    public void initTitleBar() {
        // Reads orderType, so it sets the right sections only if handleExtras ran first; type 3
        // shows the comments block and every other type the course list. The whole order layout
        // starts invisible.
        super.initTitleBar();
        showBackButton();
        setTitle("确认订单");
        linOrderPayLayout.setVisibility(View.INVISIBLE);
        if (orderType == 3) {
            linOrderPayComments.setVisibility(View.VISIBLE);
            linOrderPayCourse.setVisibility(View.GONE);
        } else {
            linOrderPayComments.setVisibility(View.GONE);
            linOrderPayCourse.setVisibility(View.VISIBLE);
        }
        adapter = new OrderPayListAdapter(this, mContext, details, R.layout.item_order_pay_course_info);
        rvOrderPayCourseList.setAdapter(adapter);
        rvOrderPayCourseList.addItemDecoration(new DividerLinearItemDecoration(mContext, 1, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    /**
     * A missing order_type defaults to 1 and a missing order_id to an empty string.
     */
    @Override
    public void handleExtras(Bundle extras) {
        orderId = extras.getString("order_id", "");
        orderType = extras.getInt("order_type", 1);
    }

    /**
     * Splits a comma list and fills the option rows in order, replacing dots with slashes in each
     * label; for "1.5,3.0" rows one and two read 1/5 and 3/0. Options past the fifth are dropped,
     * rows with no option keep their layout visibility, and the first option is then selected. An
     * empty string hides the whole option block.
     */
    public final void showOptions(String option) {
        try {
            if (TextUtils.isEmpty(option)) {
                linOrderPayOptionLayout.setVisibility(View.GONE);
                return;
            }
            linOrderPayOptionLayout.setVisibility(View.VISIBLE);
            String[] options = AppUtils.splitString(option, ",");
            for (int i = 0; i < options.length; i++) {
                if (i >= optionViewIds.length) {
                    break;
                }
                TextView tv = (TextView) findViewById(optionViewIds[i][1]);
                tv.setText(options[i].replace(".", "/"));
                LinearLayout optionView = (LinearLayout) findViewById(optionViewIds[i][0]);
                optionView.setVisibility(View.VISIBLE);
                optionView.setOnClickListener(new OrderPayItemClickListener(this, i));
            }
            selectOption(0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Resets all five check icons before marking the chosen one, so exactly one looks selected; an
     * index of five or more changes nothing.
     */
    public final void selectOption(int selectIndex) {
        try {
            if (selectIndex >= optionViewIds.length) {//无对于索引值选项
                return;
            }
            for (int i = 0; i < optionViewIds.length; i++) {
                ImageView selectView = (ImageView) findViewById(optionViewIds[i][2]);
                selectView.setImageResource(R.mipmap.xuanze_big);
            }
            TextView tv = (TextView) findViewById(optionViewIds[selectIndex][1]);
            selectedOption = tv.getText().toString().trim();
            ImageView selectView = (ImageView) findViewById(optionViewIds[selectIndex][2]);
            selectView.setImageResource(R.mipmap.xuanze_selected_big);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void submitPay(PayPopup.PayInfo payInfo) {
        // WeChat pay is sent as pay_type 1 and any other method as 2; PayResultCallback gets the
        // same PayInfo.
        int payType = payInfo.isWxPay() ? 1 : 2;
        PostRequest request = getHelper().postRequest("/inter/order/isPay");
        request.params("type", orderType);
        request.params("id", orderId);
        request.params("option", selectedOption);
        request.params("pay_type", payType);
        request.execute(new PayResultCallback(this, payInfo));
    }

    public static String getPrice(OrderPayActivity activity) {
        return activity.price;
    }

    public static void dispatchSubmitPay(OrderPayActivity activity, PayPopup.PayInfo payInfo) {
        activity.submitPay(payInfo);
    }

    public static void dispatchPayBean(OrderPayActivity activity, OrderPayBean payBean) {
        activity.handlePayBean(payBean);
    }

    public static Context getActivityContext(OrderPayActivity activity) {
        return activity.mContext;
    }

    public static void dispatchSelectOption(OrderPayActivity activity, int index) {
        activity.selectOption(index);
    }

    /**
     * Fills in the buyer name and phone from the stored user and the total from the response.
     * Without a list entry nothing else changes. Type 3 shows the category name and day count and
     * no options. Other types show the response's detail rows, or one row built from the list
     * entry's live fields when detail is null, and then the options. Errors are logged and leave
     * the screen partly filled.
     */
    public final void handlePayBean(OrderPayBean bean) {
        try {
            tvOrderPayName.setText("购买人：" + DataManager.Holder.INSTANCE.userDataBase.getUserName());
            tvOrderPayTel.setText(DataManager.Holder.INSTANCE.userDataBase.getUserTel());
            OrderPayBean.DataBean data = bean.getData();

            price = data.getPrice();
            tvOrderPayPrice.setText("合计：￥" + price);
            OrderPayBean.DataBean.ListBean listBean = data.getList();
            if (listBean != null) {
                if (orderType == 3) {//第三种类型不用布局
                    tvOrderPayCommentsTitle.setText(listBean.getCategory_name());
                    tvOrderPayCommentsDayNum.setText("购买天数：" + data.getDay());
                } else {
                    if (data.getDetail() != null) {
                        details.clear();
                        details.addAll(data.getDetail());
                    } else {
                        OrderPayBean.DataBean.DetailBean detail = new OrderPayBean.DataBean.DetailBean();
                        detail.setLive_name(listBean.getLive_name());
                        detail.setLive_brief(listBean.getLive_brief());
                        detail.setLive_img(listBean.getLive_img());
                        details.clear();
                        details.add(detail);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    showOptions(listBean.getOption());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
