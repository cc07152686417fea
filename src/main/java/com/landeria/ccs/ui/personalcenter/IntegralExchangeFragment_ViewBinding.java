/*
 * Attaches the three views of the integral layout to the fragment's public fields and detaches
 * them again through ButterKnife's Unbinder. Binding must happen before the fragment's
 * initListeners, which uses linMyIntegral and linPointsMall without a null check.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class IntegralExchangeFragment_ViewBinding implements Unbinder {
    public IntegralExchangeFragment target;

    public IntegralExchangeFragment_ViewBinding(IntegralExchangeFragment target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes the lookup fail, with the quoted field
        // name in the error.
        target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
        target.linMyIntegral = Utils.findRequiredViewAsType(source, R.id.lin_my_integral, "field 'linMyIntegral'", LinearLayout.class);
        target.linPointsMall = Utils.findRequiredViewAsType(source, R.id.lin_points_mall, "field 'linPointsMall'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IntegralExchangeFragment target = this.target;
        // A second unbind fails fast instead of clearing fields on a target already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyIntegral = null;
        target.linMyIntegral = null;
        target.linPointsMall = null;
    }
}
