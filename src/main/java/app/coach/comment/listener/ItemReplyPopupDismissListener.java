/*
 * When the reply popup for a reply row closes, this reads the typed text and, only if it is
 * non-empty, posts a code 4 event. The event's data is six strings in this order: the text, "2",
 * the earlier reply's reply object, its comment ID, the reply type "2" and its reply ID.
 */
package app.coach.comment.listener;

import android.text.TextUtils;

import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.widget.BottomEditTextPopup;

import app.util.AppUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ItemReplyPopupDismissListener extends SimpleCallback {
    public final ItemReplyClickListener outer;
    public final BottomEditTextPopup popup;

    public ItemReplyPopupDismissListener(ItemReplyClickListener outer, BottomEditTextPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        String text = popup.getComment();
        // 仅当用户回复内容不为空时，才发送事件
        if (TextUtils.isEmpty(text)==false)
            AppUtils.postEvent( new EventMessage.Builder()
                    .setCode(4)
                    .setData(new String[]{
                            text, "2",
                            outer.detail.getReply_object(),// 评论对象是之前回复的发布者
                            outer.detail.getComment_id(),
                            "2",  // 表示回复类型
                            outer.detail.getReply_id()// 之前回复的ID
                    })
                    .create());
    }
}
