/*
 * Exercises the agent application screen against the test server. It covers how the Me tab's
 * make-money entry reacts to the agent state, the screen's field-by-field checks, a full
 * submission with a code fetched by SMS, and the server refusing a second application while one is
 * pending. A valid submission needs a name, a phone, the code fetched for that phone, a choice
 * from a four-row years popup and an area. The tests read the code from the screen's
 * verificationCode field after requesting it. Results are checked in the agent_applications table
 * of the test store.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.landeria.ccs.widget.AttachListPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.ui.DataManager;
import server.Store;

public class ApplyForAgentActivityTest extends MeTest {

    /** The main screen once the Me tab has read the user's agent state. */
    MainActivity mainWithAgentState(int state) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main);
        settle(() -> DataManager.Holder.INSTANCE.cacheBase.getAgentState() == state);
        return main;
    }

    /**
     * The popup is attached as the last child of the content root. Positions run from 0 to 3, and
     * position 1 shows as 1-3年. The popup must detach itself after a pick, so getParent is null.
     */
    static void chooseYears(ApplyForAgentActivity screen, int position) {
        screen.linApplyForAgentAgeLimit.performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        AttachListPopup popup = (AttachListPopup) content.getChildAt(content.getChildCount() - 1);
        // Idling the main looper lets the popup's list lay out its rows before view holders are
        // looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, popup.recyclerView.getAdapter().getItemCount());
        popup.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertNull(popup.getParent());
    }

    @Test
    public void makeMoneyOpensTheApplicationWhichIsSentWithItsSmsCode() throws Exception {
        Store.User user = signIn();
        // State 2 lets make money open the application; the later test shows state 3 opening
        // nothing and state 4 opening it again.
        MainActivity main = mainWithAgentState(2);
        main.findViewById(R.id.lin_make_money).performClick();
        ApplyForAgentActivity screen = startedBy(main, ApplyForAgentActivity.class);

        screen.etApplyForAgentName.setText("张三");
        screen.etApplyForAgentPhone.setText("13800000001");
        screen.tvApplyForAgentVerificationCodeGet.performClick();
        waitFor(() -> !screen.verificationCode.isEmpty());
        // The code is copied from the field that the get-code request filled.
        screen.etApplyForAgentVerificationCode.setText(screen.verificationCode);
        chooseYears(screen, 1);
        assertEquals("1-3年", screen.tvApplyForAgentAgeLimit.getText().toString());
        screen.etApplyForAgentArea.setText("杭州");
        // Ticking the not-up-to-standard row is what stores is_haircut_friends as 2.
        screen.linApplyForAgentNotUpToStandard.performClick();
        screen.tvToApplyForSubmit.performClick();
        waitFor(screen::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> sent = server.store.where("agent_applications", "user_id", user.user_id).get(0);
        assertEquals("张三", sent.get("applicant"));
        assertEquals("1-3年", sent.get("years"));
        assertEquals("2", sent.get("is_haircut_friends"));
        assertEquals("杭州", sent.get("address"));
        // A new application is stored with status 3, the value the review tests treat as pending.
        assertEquals("3", sent.get("status"));
    }

    @Test
    public void eachFieldAndTheCodeAreCheckedBeforeSending() throws Exception {
        signIn();
        Activity host = host();
        ApplyForAgentActivity.start(host);
        ApplyForAgentActivity screen = startedBy(host, ApplyForAgentActivity.class);
        // Each step fills one more field and submits. The toast names the first check still
        // failing, in the order name, phone, code, years, area. The phone step types the code with
        // a leading x so the code check fails next, and the code step then types the right one.
        String[][] steps = {{"", "请输入申请人"}, {"name", "请输入手机号"}, {"phone", "验证码错误"},
                {"code", "请选择从业年限"}, {"years", "请输入所在区域"}};
        for (String[] step : steps) {
            switch (step[0]) {
                case "name": screen.etApplyForAgentName.setText("张三"); break;
                case "phone":
                    screen.etApplyForAgentPhone.setText("13800000001");
                    screen.tvApplyForAgentVerificationCodeGet.performClick();
                    waitFor(() -> !screen.verificationCode.isEmpty());
                    screen.etApplyForAgentVerificationCode.setText("x" + screen.verificationCode);
                    break;
                case "code": screen.etApplyForAgentVerificationCode.setText(screen.verificationCode); break;
                case "years": chooseYears(screen, 3); break;
            }
            screen.tvToApplyForSubmit.performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        // No submission reached the server, and the screen stays open.
        assertNull(lastRequest("/agent/commentarea/commentreply"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void underReviewMakeMoneyDoesNothingAndAfterARefusalItOffersTheApplicationAgain() throws Exception {
        Store.User user = signIn();
        // add returns the row map, so the put below changes the status the server reports on the
        // next read.
        Map<String, Object> application = add("agent_applications", "user_id", user.user_id, "status", "3");
        MainActivity main = mainWithAgentState(3);
        main.findViewById(R.id.lin_make_money).performClick();
        // While the application is pending, make money starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        application.put("status", "4");
        // A fresh main screen is built so that the Me tab reads the new status.
        main = mainWithAgentState(4);
        main.findViewById(R.id.lin_make_money).performClick();
        assertTrue(startedBy(main, ApplyForAgentActivity.class) != null);
    }

    @Test
    public void theServerRefusesASecondApplicationWhileOneIsUnderReview() throws Exception {
        Store.User user = signIn();
        add("agent_applications", "user_id", user.user_id, "status", "3");
        Activity host = host();
        ApplyForAgentActivity.start(host);
        ApplyForAgentActivity screen = startedBy(host, ApplyForAgentActivity.class);
        screen.etApplyForAgentName.setText("张三");
        screen.etApplyForAgentPhone.setText("13800000001");
        screen.tvApplyForAgentVerificationCodeGet.performClick();
        waitFor(() -> !screen.verificationCode.isEmpty());
        screen.etApplyForAgentVerificationCode.setText(screen.verificationCode);
        chooseYears(screen, 0);
        screen.etApplyForAgentArea.setText("杭州");
        // Toasts are cleared so that the wait below sees the reply to the submit, not an earlier
        // toast.
        ShadowToast.reset();
        screen.tvToApplyForSubmit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The refused submit added no second row.
        assertEquals(1, server.store.where("agent_applications", "user_id", user.user_id).size());
    }
}
