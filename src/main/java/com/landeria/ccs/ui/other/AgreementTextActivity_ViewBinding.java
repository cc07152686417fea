/*
 * Butter Knife-style binder for AgreementTextActivity. The constructor finds the agreement
 * TextView in the source view and stores it in the activity, and unbind clears that field and the
 * stored target.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class AgreementTextActivity_ViewBinding implements Unbinder {
    public AgreementTextActivity target;

    public AgreementTextActivity_ViewBinding(AgreementTextActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the source view or is not a TextView.
        target.tvAgreementText = Utils.findRequiredViewAsType(source, R.id.tv_agreement_text, "field 'tvAgreementText'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreementTextActivity target = this.target;
        // Calling unbind a second time throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreementText = null;
    }
}
