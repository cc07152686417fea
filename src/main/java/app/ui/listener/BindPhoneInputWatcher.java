/*
 * Text watcher for the bind screen's password, confirm-password and invite-code fields. It ignores
 * the edited Editable and reads all three fields from the activity, so the result is the same
 * whichever field triggered it. Each clear icon is shown only while its own field holds text.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landeria.ccs.ui.other.BindPhoneActivity;

public class BindPhoneInputWatcher implements TextWatcher {
    private final BindPhoneActivity activity;

    public BindPhoneInputWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Unused; all work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text hides the clear icon with GONE, which also frees its layout space. For
        // example, typing one character makes the icon VISIBLE, and deleting it hides it again.
        if (activity.etRegisterPassword.getText().toString().length() == 0) {
            activity.ivRegisterPasswordClose.setVisibility(View.GONE);
        } else {
            activity.ivRegisterPasswordClose.setVisibility(View.VISIBLE);
        }
        if (activity.etRegisterPasswordConfirm.getText().toString().length() == 0) {
            activity.ivRegisterPasswordConfirmClose.setVisibility(View.GONE);
        } else {
            activity.ivRegisterPasswordConfirmClose.setVisibility(View.VISIBLE);
        }
        if (activity.etRegisterInviteCode.getText().toString().length() == 0) {
            activity.ivRegisterInviteCodeClose.setVisibility(View.GONE);
        } else {
            activity.ivRegisterInviteCodeClose.setVisibility(View.VISIBLE);
        }
    }
}
