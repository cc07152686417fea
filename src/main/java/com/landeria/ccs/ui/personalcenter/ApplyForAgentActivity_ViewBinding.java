/*
 * Binds the fifteen views of the agent application layout into ApplyForAgentActivity's public
 * fields when constructed, and clears them in unbind. Each lookup uses findRequiredViewAsType,
 * which fails when the layout lacks the id or holds a view of another type, naming the quoted
 * field in the error. The constructor stores target first and then assigns the fields in layout
 * order. unbind nulls target before the fields, so a second call throws.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class ApplyForAgentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the already-cleared marker.
   */
  public ApplyForAgentActivity target;

  public ApplyForAgentActivity_ViewBinding(ApplyForAgentActivity target, View source) {
    this.target = target;

    // Every field that initListeners attaches listeners to is set here, so binding has to happen
    // before that call.
    target.etApplyForAgentName = Utils.findRequiredViewAsType(source, R.id.et_apply_for_agent_name, "field 'etApplyForAgentName'", EditText.class);
    target.ivApplyForAgentNameClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_agent_name_close, "field 'ivApplyForAgentNameClose'", ImageView.class);
    target.etApplyForAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_for_agent_phone, "field 'etApplyForAgentPhone'", EditText.class);
    target.ivApplyForAgentPhoneClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_agent_phone_close, "field 'ivApplyForAgentPhoneClose'", ImageView.class);
    target.etApplyForAgentVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_apply_for_agent_verification_code, "field 'etApplyForAgentVerificationCode'", EditText.class);
    target.tvApplyForAgentVerificationCodeGet = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_agent_verification_code_get, "field 'tvApplyForAgentVerificationCodeGet'", TextView.class);
    // tvApplyForAgentAgeLimit is the text read as the years value on submit, while
    // linApplyForAgentAgeLimit is the clickable row that gets the age-limit listener.
    target.tvApplyForAgentAgeLimit = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_agent_age_limit, "field 'tvApplyForAgentAgeLimit'", TextView.class);
    target.linApplyForAgentAgeLimit = Utils.findRequiredViewAsType(source, R.id.lin_apply_for_agent_age_limit, "field 'linApplyForAgentAgeLimit'", LinearLayout.class);
    target.etApplyForAgentArea = Utils.findRequiredViewAsType(source, R.id.et_apply_for_agent_area, "field 'etApplyForAgentArea'", EditText.class);
    target.ivApplyForAgentAreaClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_agent_area_close, "field 'ivApplyForAgentAreaClose'", ImageView.class);
    // Each standard choice has an image and a clickable row; only the rows receive listeners in
    // the activity.
    target.ivApplyForAgentUpToStandard = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_agent_up_to_standard, "field 'ivApplyForAgentUpToStandard'", ImageView.class);
    target.linApplyForAgentUpToStandard = Utils.findRequiredViewAsType(source, R.id.lin_apply_for_agent_up_to_standard, "field 'linApplyForAgentUpToStandard'", LinearLayout.class);
    target.ivApplyForAgentNotUpToStandard = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_agent_not_up_to_standard, "field 'ivApplyForAgentNotUpToStandard'", ImageView.class);
    target.linApplyForAgentNotUpToStandard = Utils.findRequiredViewAsType(source, R.id.lin_apply_for_agent_not_up_to_standard, "field 'linApplyForAgentNotUpToStandard'", LinearLayout.class);
    target.tvToApplyForSubmit = Utils.findRequiredViewAsType(source, R.id.tv_to_apply_for_submit, "field 'tvToApplyForSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyForAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the guard above rejects any later call even though the
    // activity's fields are nulled after it.
    this.target = null;

    // After this, the null checks in onDestroy on etApplyForAgentPhone, etApplyForAgentName and
    // etApplyForAgentArea skip watcher removal.
    target.etApplyForAgentName = null;
    target.ivApplyForAgentNameClose = null;
    target.etApplyForAgentPhone = null;
    target.ivApplyForAgentPhoneClose = null;
    target.etApplyForAgentVerificationCode = null;
    target.tvApplyForAgentVerificationCodeGet = null;
    target.tvApplyForAgentAgeLimit = null;
    target.linApplyForAgentAgeLimit = null;
    target.etApplyForAgentArea = null;
    target.ivApplyForAgentAreaClose = null;
    target.ivApplyForAgentUpToStandard = null;
    target.linApplyForAgentUpToStandard = null;
    target.ivApplyForAgentNotUpToStandard = null;
    target.linApplyForAgentNotUpToStandard = null;
    target.tvToApplyForSubmit = null;
  }
}
