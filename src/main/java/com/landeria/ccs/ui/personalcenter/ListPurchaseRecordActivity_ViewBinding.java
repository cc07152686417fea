/*
 * Looks up the refresh layout and the RecyclerView in the shared simple-list layout for
 * ListPurchaseRecordActivity, and sets both fields back to null on unbind. The activity's
 * initTitleBar and initLogic use them unchecked, so binding must come first.
 */
package com.landeria.ccs.ui.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class ListPurchaseRecordActivity_ViewBinding implements Unbinder {
    public ListPurchaseRecordActivity target;

    public ListPurchaseRecordActivity_ViewBinding(ListPurchaseRecordActivity target, View source) {
        this.target = target;

        target.srlTemplateSimpleList = Utils.findRequiredViewAsType(source, R.id.srl_template_simple_list, "field 'srlTemplateSimpleList'", SmartRefreshLayout.class);
        target.rvTemplateSimpleList = Utils.findRequiredViewAsType(source, R.id.rv_template_simple_list, "field 'rvTemplateSimpleList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListPurchaseRecordActivity target = this.target;
        // Throws on a repeat call so a cleared binding is not unbound twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlTemplateSimpleList = null;
        target.rvTemplateSimpleList = null;
    }
}
