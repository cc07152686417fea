/*
 * Binds the fragment's ListView from the inflated view and clears it on unbind. The refresh layout
 * only has to exist, so a layout missing either id fails at bind time.
 */
package com.landeria.ccs.ui.textbook;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class TextbookFragment_ViewBinding implements Unbinder {
    public TextbookFragment target;

    public TextbookFragment_ViewBinding(TextbookFragment target, View source) {
        this.target = target;

        target.lvTextBook = Utils.findRequiredViewAsType(source, R.id.lv_text_book, "field 'lvTextBook'", ListView.class);
        // 只检查该视图存在，不保存到字段
        SmartRefreshLayout srlTextBook = Utils.findRequiredViewAsType(source, R.id.srl_text_book, "field 'srlTextBook'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TextbookFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvTextBook = null;
    }
}
