/*
 * Drives the order confirmation and payment screen under Robolectric against the test server. Each
 * test signs in, opens the screen for a course or group id and waits for its layout to show. It
 * then checks the buyer, total, course list and duration options, or walks through the pay popup
 * and inspects the orders the server recorded. The pay helper asserts a ¥199 total, so only the
 * single-course order goes through it. Neither way to pay completes, so both payment tests check
 * that no entitlement is granted and that the screen stays open.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

public class OrderPayActivityTest extends ServerTest {

    /**
     * Starts the screen the way the app does, through OrderPayActivity.start on a plain host
     * activity. It then builds the activity from the intent that start recorded on the host's
     * shadow, so the id and type extras arrive as they would in the app. Waiting until the pay
     * layout is visible lets callers read the loaded fields rather than empty views.
     */
    static OrderPayActivity open(String id, int type) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderPayActivity.start(host, id, type);
        OrderPayActivity order = Robolectric.buildActivity(OrderPayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> order.linOrderPayLayout.getVisibility() == View.VISIBLE);
        return order;
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps buy, picks the way to pay in the popup (if given) and taps pay. */
    static void pay(OrderPayActivity order, int choice) {
        order.tvOrderPayBuy.performClick();
        // The popup views are looked up through the window's content root. The price is asserted
        // first, so a popup that never opened fails on that assertion instead of on a null click.
        View content = order.findViewById(android.R.id.content);
        assertEquals("支付：￥199", text(order, R.id.tv_pop_pay_price));
        // A choice of 0 skips the click and keeps the popup's default way to pay, which the WeChat
        // test relies on; its order is stored with pay_type 1.
        if (choice != 0) content.findViewById(choice).performClick();
        content.findViewById(R.id.tv_pop_pay_payment).performClick();
    }

    @Test
    public void showsBuyerPriceCourseAndOptionsAndAnOptionCanBePicked() throws Exception {
        signIn();
        // Id 101 with type 1 opens a single-course order; the group test below uses type 2.
        OrderPayActivity order = open("101", 1);
        assertEquals("确认订单", text(order, R.id.tv_title_bar_center));
        assertEquals("购买人：学员一", order.tvOrderPayName.getText().toString());
        assertEquals("13800000001", order.tvOrderPayTel.getText().toString());
        assertEquals("合计：￥199", order.tvOrderPayPrice.getText().toString());
        assertEquals(1, order.rvOrderPayCourseList.getAdapter().getItemCount());
        assertEquals("初级会计实务", ((TextView) order.rvOrderPayCourseList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_order_pay_title)).getText().toString());
        assertEquals("半年/180天", text(order, R.id.tv_order_pay_option_1));
        // This course has two options, so the third option row is hidden and the first option is
        // preselected.
        assertEquals(View.GONE, order.findViewById(R.id.lin_order_pay_option_3).getVisibility());
        assertEquals("半年/180天", order.selectedOption);

        // Clicking an option row replaces selectedOption; the Alipay test relies on this to store
        // the one-year option.
        order.findViewById(R.id.lin_order_pay_option_2).performClick();
        assertEquals("一年/365天", order.selectedOption);
    }

    @Test
    public void aGroupOrderListsEachCourseOfTheGroup() throws Exception {
        signIn();
        // Group id 201 with type 2: the total covers the whole group and the list has one row per
        // course, two here.
        OrderPayActivity order = open("201", 2);
        assertEquals("合计：￥399", order.tvOrderPayPrice.getText().toString());
        assertEquals(2, order.rvOrderPayCourseList.getAdapter().getItemCount());
        // details holds the loaded courses in order, so index 1 is the group's second course.
        assertEquals("中级财务管理", order.details.get(1).getLive_name());
    }

    @Test
    public void payingWithAlipayShowsTheUnpaidResultAndGrantsNothing() throws Exception {
        Store.User user = signIn();
        OrderPayActivity order = open("101", 1);
        order.findViewById(R.id.lin_order_pay_option_2).performClick();
        pay(order, R.id.lin_pop_pay_alipay_choise);
        waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));

        // Index 0 assumes this is the only order placed during the test.
        Map<String, Object> placed = server.store.table("orders").get(0);
        assertEquals(user.user_id, placed.get("user_id"));
        // pay_type 2 is stored for the Alipay choice and 1 for the default choice, as the next
        // test shows; option is the text of the picked row.
        assertEquals("2", placed.get("pay_type"));
        assertEquals("一年/365天", placed.get("option"));
        assertEquals("unpaid", placed.get("status"));
        assertNull(server.store.entitlement(user.user_id, "101"));
        assertFalse(order.isFinishing());
    }

    @Test
    public void payingWithWeChatHandsTheOrderToTheWeChatSdk() throws Exception {
        Store.User user = signIn();
        OrderPayActivity order = open("101", 1);
        pay(order, 0);
        // Waiting for the order row before reading pay_type keeps the assertion from racing the
        // request.
        waitFor(() -> !server.store.table("orders").isEmpty());
        assertEquals("1", server.store.table("orders").get(0).get("pay_type"));
        // The SDK sends the pay request to WeChat, which is not installed here.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // WeChat never reports back, so the order grants nothing and the screen stays open.
        assertNull(server.store.entitlement(user.user_id, "101"));
        assertFalse(order.isFinishing());
    }
}
