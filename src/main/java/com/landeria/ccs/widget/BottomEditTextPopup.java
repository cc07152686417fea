/*
 * Bottom popup with a text field and a send button that only dismisses; the caller reads the text
 * afterwards through getComment.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.landeria.ccs.R;

import app.ui2.Logger;

public class BottomEditTextPopup extends BottomPopupView {
    /**
     * The hint is applied in onCreate, so setCommentHint must be called before the popup is
     * created or it has no effect.
     */
    public String hint="";
    public BottomEditTextPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_edit_text;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.bt_bottom_pop_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send only closes the popup; the typed text can still be read through getComment.
                dismiss();
            }
        });
        ((EditText)findViewById(R.id.et_bottom_pop_input_box)).setHint(hint);
    }

    public String getComment(){
        try {
            EditText editText = findViewById(R.id.et_bottom_pop_input_box);
            // Returns the trimmed input. If the field cannot be read, for example before the view
            // exists, the exception is logged and "" is returned.
            return editText.getText().toString().trim();
        }catch (Exception e){
            Logger.logException(e);
        }
        return "";
    }


    /**
     * 设置评论输入框提示
     * @param hint 提示语
     */
    public BottomEditTextPopup setCommentHint(String hint) {
        this.hint = hint;
        return this;
    }
}
