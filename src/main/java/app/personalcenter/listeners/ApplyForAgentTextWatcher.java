/*
 * Keeps the clear icons of the name and area fields in step with their contents. After any watched
 * text changes, each icon is shown only while its own field is non-empty and is removed from
 * layout otherwise.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

public class ApplyForAgentTextWatcher implements TextWatcher {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentTextWatcher(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are checked on every change, so one watcher attached to either field updates
        // both icons, whichever field fired.
        if (activity.etApplyForAgentName.getText().toString().length() == 0) {
            activity.ivApplyForAgentNameClose.setVisibility(View.GONE);
        } else {
            activity.ivApplyForAgentNameClose.setVisibility(View.VISIBLE);
        }
        if (activity.etApplyForAgentArea.getText().toString().length() == 0) {
            activity.ivApplyForAgentAreaClose.setVisibility(View.GONE);
        } else {
            activity.ivApplyForAgentAreaClose.setVisibility(View.VISIBLE);
        }
    }
}
