/*
 * Runs AgreementTextActivity with Robolectric alone, without the test server. It checks that the
 * title bar shows its centre title, that the body equals the registration agreement string
 * resource, and that the left title-bar icon finishes the activity.
 */
package com.landeria.ccs.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.landeria.ccs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementTextActivityTest {

    @Test
    public void showsTheAgreementUnderItsTitleAndBackCloses() {
        AgreementTextActivity activity = Robolectric.buildActivity(AgreementTextActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_bar_center);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("用户协议", title.getText().toString());
        // Compares against the string resource rather than a literal, so the test follows edits to
        // the agreement text.
        assertEquals(activity.getString(R.string.agreement_text_register),
                ((TextView) activity.findViewById(R.id.tv_agreement_text)).getText().toString());

        activity.findViewById(R.id.iv_title_bar_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
