/*
 * Lists the visitors of a live chat room page by page, so an admin can pick some and remove them
 * from the room. loadUsers posts the room id and pageNum. Its response goes through
 * handleUsersResponse, which appends users to allUsers and advances pageNum. filterUsers switches
 * the list between the full adapter and a search adapter over searchResults, and selectedNames is
 * shared by both views. submitDelete joins selectedNames into a single request. Both of these are
 * static helpers that take the activity, as are the accessors at the end, so listener and callback
 * classes can reach its state.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseTitleActivity;
import app.live.chat.ChatUserAdapter;
import app.live.chat.ChatUserSearchAdapter;
import app.live.chat.ChatUserListCallback;
import lib.app.core.ui.media.ChatUserRefreshListener;
import lib.app.core.ui.media.CheckAllClickListener;
import app.live.chat.DelChatUserCallback;
import lib.app.core.ui.media.SearchClickListener;
import lib.app.core.ui.media.ToShutupClickListener;
import app.ui2.Logger;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.GetChatUsersBean;

import app.adapter.BaseRecyclerAdapter;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客管理
 */
public class LiveDelChatUserActivity extends BaseTitleActivity {
    public EditText etLiveShutupListSearchNickname;
    public ImageView ivLiveShutupListSearch;
    public TextView tvLiveShutupListSelectedNum;
    public CheckBox cbLiveShutupListCheckAll;
    public RecyclerView rvLiveShutupList;
    public TextView tvLiveShutupListToShutup;
    public SmartRefreshLayout srlLiveShutupList;
    public LinearLayout linLiveShutupListTop;

    // 显示及搜索用list
    public List<GetChatUsersBean.DataBean> allUsers = new ArrayList<>();
    /**
     * Holds the subset of allUsers that matches the search box. It references the same DataBean
     * objects, so an isSelect change shows in both lists.
     */
    public List<GetChatUsersBean.DataBean> searchResults = new ArrayList<>();
    // 存储被选中的数据的姓名
    public List<String> selectedNames = new ArrayList<>();
    // 参数 - 房间ID
    public String chatRoomId = "";
    // 参数 - 页码
    public int pageNum = 1;
    // 适配器
    public BaseRecyclerAdapter<GetChatUsersBean.DataBean> adapter;
    public BaseRecyclerAdapter<GetChatUsersBean.DataBean> searchAdapter;

    /**
     * Passes the room id under the key chat_room_id, which handleExtras reads back.
     */
    public static void start(Context context, String chatRoomId) {
        Intent starter = new Intent(context, LiveDelChatUserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_room_id", chatRoomId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_shutup_list;
    }


    /**
     * A missing key falls back to an empty room id rather than null.
     */
    @Override
    public void handleExtras(Bundle extras) {
        // 房间ID
        chatRoomId = extras.getString("chat_room_id", "");
    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();

        showBackButton();

        setTitle("踢人列表");

        // 按钮文字
        tvLiveShutupListToShutup.setText("立即踢人");

        linLiveShutupListTop.setVisibility(View.GONE);
    }

    @Override
    public void initLogic() {
        // Two adapters are built over the two lists. handleUsersResponse and filterUsers switch
        // the RecyclerView between them instead of refilling a single list.
        adapter =
                new ChatUserAdapter(LiveDelChatUserActivity.this,mContext, allUsers, R.layout.item_live_shutup_list);
        searchAdapter =
                new ChatUserSearchAdapter(LiveDelChatUserActivity.this,mContext, searchResults, R.layout.item_live_shutup_list);

        srlLiveShutupList.autoRefresh();
    }

    @Override
    public void initListeners() {
        srlLiveShutupList.setOnRefreshLoadMoreListener(new ChatUserRefreshListener(this));

        // 踢人
        tvLiveShutupListToShutup.setOnClickListener(new ToShutupClickListener(this));
        // 搜索
        ivLiveShutupListSearch.setOnClickListener(new SearchClickListener(this));
        // 全选
        cbLiveShutupListCheckAll.setOnClickListener(new CheckAllClickListener(this));
    }

    /**
     * 执行踢人
     */
    public static void submitDelete(LiveDelChatUserActivity liveDelChatUserActivity) {
        // 将姓名拼接成一个字符串
        String nicknames = TextUtils.join(",", liveDelChatUserActivity.selectedNames);

        // 网络请求
        Request request = liveDelChatUserActivity.getHelper().postRequest("/admin/broadcast/delChatUser") // 请求api
                .params("chatroom_id", liveDelChatUserActivity.chatRoomId); // 房间ID
        request.params.put("onlogin", 1);
        // For selectedNames [a, b] the username parameter becomes "a,b". An empty selection sends
        // an empty string.
        request.params.put("username", nicknames); // 用户姓名
        request.execute(new DelChatUserCallback(liveDelChatUserActivity,liveDelChatUserActivity));

    }

    /**
     * 刷新数据
     */
    public static void loadUsers(LiveDelChatUserActivity liveDelChatUserActivity) {
        // 网络请求
        Request request = liveDelChatUserActivity.getHelper().postRequest("/admin/broadcast/getChatUsers") // 请求api
                .params("chatroom_id", liveDelChatUserActivity.chatRoomId); // 房间ID
        request.params.put("onlogin", 1);
        // The page sent is the current pageNum, which handleUsersResponse increments after each
        // non-empty page. The first call asks for page 1 and the next for page 2, with thirty
        // users per page.
        request.params.put("pagenum", liveDelChatUserActivity.pageNum); // 页码
        request.params.put("pagesize", 30); // 数量
        request.execute(new ChatUserListCallback(liveDelChatUserActivity));
    }

    /**
     * 展示数据
     */
    public final void handleUsersResponse(GetChatUsersBean bean) {
        try {
           // A null or empty page disables load-more and returns before touching the lists or
           // pageNum, so the previous contents stay on screen.
           if (bean.getData() == null || bean.getData().size() == 0) {
               if (srlLiveShutupList != null) srlLiveShutupList.setEnableLoadMore(false);

                return;
            }

            // 第一页时清空原有数据
            if (pageNum == 1) {
                // Selections are reset together with the list, so no chosen nickname refers to a
                // user who is no longer shown.
                allUsers.clear();
                selectedNames.clear();
            }

            // 当前页码
            pageNum++;

            if (srlLiveShutupList != null) {
                srlLiveShutupList.setEnableLoadMore(true);
            }

            // 展示数据
            allUsers.addAll(bean.getData());
            // Re-attaching the full-list adapter replaces any search results that were on screen.
            rvLiveShutupList.setAdapter(adapter);
            if (adapter!=null) adapter.notifyDataSetChanged();

            // 选中人数
            updateSelectedCount();
        } catch (Exception e) {
            // Failures are logged, not rethrown, so the screen keeps whatever state it had
            // reached.
            Logger.logException(e);
        }
    }

    /**
     * 执行搜索
     */
    public final void filterUsers() {
        // Every search starts with no selection, so a pick made in one view is never submitted
        // from another.
        try {
            // 清空已选中的用户
            selectedNames.clear();
            // 当前选中数量
            updateSelectedCount();

            // 获取输入框的内容
            String searchQuery = etLiveShutupListSearchNickname.getText().toString().trim();
            // 如果输入框为空，显示所有数据
            if (TextUtils.isEmpty(searchQuery)) {
                // 重置select状态
                for (int i = 0; i < allUsers.size(); i++) {
                    allUsers.get(i).isSelect = false;
                }
                // 全选按钮重置状态
                cbLiveShutupListCheckAll.setChecked(false);

                // 展示数据
                rvLiveShutupList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // 清空筛选结果
                searchResults.clear();
                // 遍历所有数据，筛选出与查询内容匹配的数据
                for (GetChatUsersBean.DataBean dataBean : allUsers) {
                    // Matching is a case-insensitive substring test on the trimmed nickname. The
                    // query "an" matches both "Joanna" and "ANDY".
                    if (dataBean.nickname.toLowerCase().trim().toString().contains(searchQuery.toLowerCase().trim().toString())) {
                        dataBean.isSelect = false;
                        searchResults.add(dataBean);
                    }
                }

                // 展示数据
                rvLiveShutupList.setAdapter(searchAdapter);
                // The search result list, not allUsers, stays on screen until the query is cleared
                // or a page response re-attaches the main adapter.
                searchAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 更新已选择的数量显示
     */
    public final void updateSelectedCount() {
        // The view is null-checked because this can run after the bindings were cleared. Three
        // selected names show as 已选3人.
        if (tvLiveShutupListSelectedNum != null) {
            tvLiveShutupListSelectedNum.setText(new StringBuilder("已选").append(selectedNames.size()).append("人").toString());
        }
    }

    /**
     * These static accessors expose the activity's lists, adapters and paging state to helper
     * classes that take the activity as a parameter.
     */
    public static List<String> getSelectedNames(LiveDelChatUserActivity activity) {
        return activity.selectedNames;
    }

    public static BaseRecyclerAdapter<GetChatUsersBean.DataBean> getAllUsersAdapter(LiveDelChatUserActivity activity) {
        return activity.adapter;
    }

    public static BaseRecyclerAdapter<GetChatUsersBean.DataBean> getSearchAdapter(LiveDelChatUserActivity activity) {
        return activity.searchAdapter;
    }

    public static void updateSelectedCountFromActivity(LiveDelChatUserActivity activity) {
        activity.updateSelectedCount();
    }

    public static void applyUsersResponse(LiveDelChatUserActivity activity, GetChatUsersBean bean) {
        activity.handleUsersResponse(bean);
    }

    /**
     * Setting pageNum back to 1 makes the next non-empty response replace the list and selections
     * instead of appending.
     */
    public static void setPageNum(LiveDelChatUserActivity activity, int pageNum) {
        activity.pageNum = pageNum;
    }


}
