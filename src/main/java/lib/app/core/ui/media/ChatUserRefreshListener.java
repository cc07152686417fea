package lib.app.core.ui.media;

import androidx.annotation.NonNull;

import com.landeria.ccs.ui.media.LiveDelChatUserActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paging of the visitor list: loading more asks for the next page; a refresh starts at page 1.
 */
public class ChatUserRefreshListener implements OnRefreshLoadMoreListener {
    public final LiveDelChatUserActivity activity;

    public ChatUserRefreshListener(LiveDelChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LiveDelChatUserActivity.loadUsers(activity);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LiveDelChatUserActivity.setPageNum(activity, 1);
        LiveDelChatUserActivity.loadUsers(activity);
    }
}
