/*
 * Binds the order payment screen's views onto an OrderPayActivity and releases them again. The
 * constructor looks up each view by resource id inside the given root and writes most of them into
 * the activity's fields. unbind later sets exactly those fields back to null and drops its
 * reference to the activity. A binding can be unbound only once, and a second call throws. Every
 * lookup is a required one, including the option views that are never stored, so a layout missing
 * any listed id fails at construction time.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  public OrderPayActivity target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
   * source or the view has another type, and the message names the quoted field. Fields assigned
   * before a failing lookup stay set on the activity.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    target.linOrderPayLayout = Utils.findRequiredViewAsType(source, R.id.lin_order_pay_layout, "field 'linOrderPayLayout'", LinearLayout.class);
    target.tvOrderPayName = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_name, "field 'tvOrderPayName'", TextView.class);
    target.tvOrderPayTel = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_tel, "field 'tvOrderPayTel'", TextView.class);
    target.tvOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'", TextView.class);
    target.tvOrderPayBuy = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_buy, "field 'tvOrderPayBuy'", TextView.class);
    // The option views must exist in the layout but are not kept on the activity
    Utils.findRequiredViewAsType(source, R.id.tv_order_pay_option_1, "field 'tvOrderPayOption1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_order_pay_option_1, "field 'ivOrderPayOption1'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_1, "field 'linOrderPayOption1'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_order_pay_option_2, "field 'tvOrderPayOption2'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_order_pay_option_2, "field 'ivOrderPayOption2'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_2, "field 'linOrderPayOption2'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_order_pay_option_3, "field 'tvOrderPayOption3'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_order_pay_option_3, "field 'ivOrderPayOption3'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_3, "field 'linOrderPayOption3'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_order_pay_option_4, "field 'tvOrderPayOption4'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_order_pay_option_4, "field 'ivOrderPayOption4'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_4, "field 'linOrderPayOption4'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_order_pay_option_5, "field 'tvOrderPayOption5'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_order_pay_option_5, "field 'ivOrderPayOption5'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_5, "field 'linOrderPayOption5'", LinearLayout.class);
    target.linOrderPayComments = Utils.findRequiredViewAsType(source, R.id.lin_order_pay_comments, "field 'linOrderPayComments'", LinearLayout.class);
    target.linOrderPayCourse = Utils.findRequiredViewAsType(source, R.id.lin_order_pay_course, "field 'linOrderPayCourse'", LinearLayout.class);
    target.tvOrderPayCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_comments_title, "field 'tvOrderPayCommentsTitle'", TextView.class);
    target.tvOrderPayCommentsDayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_comments_day_num, "field 'tvOrderPayCommentsDayNum'", TextView.class);
    target.rvOrderPayCourseList = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_course_list, "field 'rvOrderPayCourseList'", RecyclerView.class);
    target.linOrderPayOptionLayout = Utils.findRequiredViewAsType(source, R.id.lin_order_pay_option_layout, "field 'linOrderPayOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the views can still be released
    // after this binding stops referring to the activity.
    OrderPayActivity target = this.target;
    // A null target here means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared. The option views never reached the
    // activity, so there is nothing to release for them.
    target.linOrderPayLayout = null;
    target.tvOrderPayName = null;
    target.tvOrderPayTel = null;
    target.tvOrderPayPrice = null;
    target.tvOrderPayBuy = null;
    target.linOrderPayComments = null;
    target.linOrderPayCourse = null;
    target.tvOrderPayCommentsTitle = null;
    target.tvOrderPayCommentsDayNum = null;
    target.rvOrderPayCourseList = null;
    target.linOrderPayOptionLayout = null;
  }
}
