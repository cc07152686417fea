/*
 * Fills six fields of the chat room fragment from its inflated view in the constructor. After
 * unbind those fields are null again, so views can be used through them only between the two
 * calls.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

/**
 * Binds the chat room views of fragment_live_questions (the live page's layout) to the fragment
 * fields, throwing if one is missing or has another type. unbind clears them.
 */
public class OpenClassQuestionsFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on the first unbind, and that null is what makes a second call throw.
     */
    public OpenClassQuestionsFragment target;

    /**
     * The lookups run in order, and the first one that fails throws. Fields after it are then left
     * unset.
     */
    public OpenClassQuestionsFragment_ViewBinding(OpenClassQuestionsFragment target, View source) {
        this.target = target;

        target.tvZhiboManagementStr = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_management_str, "field 'tvZhiboManagementStr'", TextView.class);
        target.rvLiveQuestionsList = Utils.findRequiredViewAsType(source, R.id.rv_live_questions_list, "field 'rvLiveQuestionsList'", RecyclerView.class);
        target.fraLiveQuestionsManagement = Utils.findRequiredViewAsType(source, R.id.fra_live_questions_management, "field 'fraLiveQuestionsManagement'", FrameLayout.class);
        target.etLiveQuestionsInputBox = Utils.findRequiredViewAsType(source, R.id.et_live_questions_input_box, "field 'etLiveQuestionsInputBox'", EditText.class);
        target.btLiveQuestionsSend = Utils.findRequiredViewAsType(source, R.id.bt_live_questions_send, "field 'btLiveQuestionsSend'", Button.class);
        target.linLiveQuestionsManagement = Utils.findRequiredViewAsType(source, R.id.lin_live_questions_management, "field 'linLiveQuestionsManagement'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpenClassQuestionsFragment target = this.target;
        // Guards against unbinding twice; the fragment's fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvZhiboManagementStr = null;
        target.rvLiveQuestionsList = null;
        target.fraLiveQuestionsManagement = null;
        target.etLiveQuestionsInputBox = null;
        target.btLiveQuestionsSend = null;
        target.linLiveQuestionsManagement = null;
    }
}
