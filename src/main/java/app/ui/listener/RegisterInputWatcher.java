/*
 * After each edit, makes the clear icons of the password, confirmation and invite code fields
 * match whether each field has content. It ignores the edited text it is given and rereads all
 * three fields, so the same instance gives correct results on whichever of them it is attached to.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landeria.ccs.ui.other.RegisterActivity;

public class RegisterInputWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterInputWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each icon is hidden when its field is empty and shown otherwise. For example, typing one
        // character into the password field shows its icon, and deleting that character hides it
        // again.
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
