/*
 * Receives the result of a membership query and hands it back to the fragment through the static
 * handleAuthResultOf, together with the list position that started the query. The position is
 * fixed at construction, so each query needs its own callback instance.
 */
package app.textbook.ui;

import android.app.Activity;

import d.app.core.request.callback.LoadingCallback;
import com.landeria.ccs.data.model.IsAuthBean;
import com.landeria.ccs.ui.textbook.TextbookFragment;

/**
 * 查询会员情况的 Callback
 */
public class TextbookAuthCallback extends LoadingCallback<IsAuthBean> {

    /**
     * TextbookFragment 实例
     */
    private final TextbookFragment fragment;

    /**
     * 数据源中的 position
     */
    private final int              position;

    /**
     * Keeps the fragment and the position so the asynchronous result can be matched to the row
     * that made the request.
     */
    public TextbookAuthCallback(TextbookFragment     fragment,
                                Activity activity,
                                int                  position
    ) {
        super(activity);
        this.fragment  = fragment;
        this.position  = position;
    }

    @Override
    public void onSuccess(IsAuthBean data) {
        IsAuthBean authBean = (IsAuthBean) data;
        TextbookFragment.handleAuthResultOf(
            this.fragment, authBean, this.position
        );
    }
}
