/*
 * Receives the textbook index response and, when its code is 200, passes the data list to the
 * fragment's static refreshTextBookList.
 */
package app.textbook.ui;

import android.app.Activity;

import d.app.core.request.callback.LoadingCallback;
import com.landeria.ccs.data.model.TextBookIndexBean;
import com.landeria.ccs.ui.textbook.TextbookFragment;

/**
 * 获取教材索引的 Callback
 */
public class TextbookIndexCallback extends LoadingCallback<TextBookIndexBean> {

    /**
     * TextbookFragment 实例
     */
    private final TextbookFragment fragment;

    public TextbookIndexCallback(
        TextbookFragment fragment,
        Activity         activity
    ) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TextBookIndexBean bookIndex) {
        // With any other code the current list stays as it is, with no message or retry.
        if (bookIndex.getCode() == 200) {
            TextbookFragment.refreshTextBookList(this.fragment, bookIndex.getData());
        }
    }
}
