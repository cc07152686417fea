/*
 * Watches the agent-application phone field and, after every edit, updates two things on the
 * activity: whether the phone clear icon is visible, and whether the text is drawn in the error
 * colour until it is long enough.
 */
package app.personalcenter.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;

/**
 * 电话号码格式校验监听器
 */
public class ApplyForAgentPhoneWatcher implements TextWatcher {
    public final ApplyForAgentActivity activity;

    public ApplyForAgentPhoneWatcher(ApplyForAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //当输入框里文字改变时调用该方法
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field hides the clear icon with GONE, so it takes no layout space, and any text
        // brings it back.
        if (s.length() == 0) {
            activity.ivApplyForAgentPhoneClose.setVisibility(View.GONE);
        } else {
            activity.ivApplyForAgentPhoneClose.setVisibility(View.VISIBLE);
        }

        //不足11位时以错误颜色显示
        if (s.length() < 11) {
            // Only the length is checked, not the digits: 10 characters get the error colour,
            // while 11 or more get the normal colour.
            activity.etApplyForAgentPhone.setTextColor(ContextCompat.getColor(ApplyForAgentActivity.getHostContext(activity), R.color.col_ff5454));
        } else {
            activity.etApplyForAgentPhone.setTextColor(ContextCompat.getColor(ApplyForAgentActivity.getBaseContextOf(activity), R.color.col_262626));
        }
    }
}
