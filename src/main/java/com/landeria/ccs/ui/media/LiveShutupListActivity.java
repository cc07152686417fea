/*
 * Lists the members of one chat room in two tabs, not muted (tabType 1) and muted (tabType 2),
 * loading 30 at a time from getChatUsers. Each response reaches handleMembersResponse through
 * LiveShutupListCallback and fills memberList. A nickname search copies the matching rows into
 * searchList and swaps the RecyclerView adapter. The ticked members' user names sit in
 * selectedPhones, which confirmShutup or cancelShutup send joined with commas. The static helpers
 * take the activity as an argument, so the refresh, tab, search, select-all and request callbacks
 * in app.live.chat can read and drive this shared state.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.base.ui.BaseTitleActivity;
import app.live.chat.LiveShutupListCallback;
import app.live.chat.LiveShutupMuteCallback;
import app.live.chat.LiveShutupRefreshListener;
import app.live.chat.LiveShutupUnmuteCallback;
import app.live.chat.NotShutupTabListener;
import app.live.chat.SelectAllListener;
import app.live.chat.ShutupConfirmListener;
import app.live.chat.ShutupListAdapter;
import app.live.chat.ShutupSearchAdapter;
import app.live.chat.ShutupReloadListener;
import app.live.chat.ShutupTabListener;
import app.ui2.Logger;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.DelChatMuteUserBean;
import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.data.model.SetChatMuteUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言列表: the room's members in two tabs, not muted (1) and muted (2); the ticked members are
 * muted or unmuted.
 */
public class LiveShutupListActivity extends BaseTitleActivity {

    /**
     * One member row: nickname, chat user name (the phone number) and whether it is ticked.
     */
    public static class listBean {
        /**
         * Shown as the row's nickname, from the response's nickname field.
         */
        public String name;
        /**
         * Holds the chat user name from the response's member field; this is the value the mute
         * requests send.
         */
        public String phone;
        /**
         * The tick shown on the row; selectedPhones holds the matching user names separately.
         */
        public boolean isSelect;
    }

    /**
     * These views are set by LiveShutupListActivity_ViewBinding and are null after its unbind.
     */
    public TextView tvLiveShutupListNotShutup;
    public TextView tvLiveShutupListHasShutup;
    public EditText etLiveShutupListSearchNickname;
    public ImageView ivLiveShutupListSearch;
    public TextView tvLiveShutupListSelectedNum;
    public CheckBox cbLiveShutupListCheckAll;
    public RecyclerView rvLiveShutupList;
    public TextView tvLiveShutupListToShutup;
    public SmartRefreshLayout srlLiveShutupList;
    public LinearLayout linLiveShutupListTop;

    // 显示及搜索用list
    public List<listBean> memberList = new ArrayList<>();
    /**
     * searchList holds the same listBean objects as memberList, not copies, so a tick on a search
     * row is also a tick in memberList.
     */
    public List<listBean> searchList = new ArrayList<>();
    // 存储被选中的成员账号
    public List<String> selectedPhones = new ArrayList<>();
    // 参数 - 房间ID
    public String chatRoomId = "";
    // 参数 - 页码
    public int pageNum = 1;
    // 页签：1 未禁言，2 已禁言
    public int tabType = 1;
    // 适配器
    public BaseRecyclerAdapter<listBean> memberAdapter;
    /**
     * Filled from searchList; reloadList switches the list to this adapter and
     * handleMembersResponse switches it back.
     */
    public BaseRecyclerAdapter<listBean> searchAdapter;

    /**
     * The key must match the one handleExtras reads.
     */
    public static void start(Context context, String chatRoomId) {
        Intent starter = new Intent(context, LiveShutupListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_room_id", chatRoomId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_shutup_list;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A missing key leaves the room id as "" rather than null.
        chatRoomId = extras.getString("chat_room_id", "");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("禁言列表");
        // The yellow background marks the not-muted tab as current, which matches tabType's start
        // value of 1 and the "立即禁言" label.
        tvLiveShutupListNotShutup.setBackgroundResource(R.drawable.yuanbian_yellow);
        tvLiveShutupListHasShutup.setBackgroundResource(R.drawable.yuanbian_gray2);
        tvLiveShutupListToShutup.setText("立即禁言");
    }

    @Override
    public void initLogic() {
        // Both adapters get the activity, so their rows can change the shared selection, and both
        // use the same row layout.
        memberAdapter = new ShutupListAdapter(this, mContext, memberList, R.layout.item_live_shutup_list);
        searchAdapter = new ShutupSearchAdapter(this, mContext, searchList, R.layout.item_live_shutup_list);
        rvLiveShutupList.setAdapter(memberAdapter);

        // The first page is loaded through the refresh layout's refresh callback rather than by a
        // direct loadData call.
        srlLiveShutupList.autoRefresh();
    }

    @Override
    public void initListeners() {
        // A single listener answers both pull-to-refresh and load-more.
        srlLiveShutupList.setOnRefreshLoadMoreListener(new LiveShutupRefreshListener(this));

        // 页签
        tvLiveShutupListNotShutup.setOnClickListener(new NotShutupTabListener(this));
        tvLiveShutupListHasShutup.setOnClickListener(new ShutupTabListener(this));
        // 禁言 / 解除禁言
        tvLiveShutupListToShutup.setOnClickListener(new ShutupConfirmListener(this));
        // 搜索
        ivLiveShutupListSearch.setOnClickListener(new ShutupReloadListener(this));
        // 全选
        cbLiveShutupListCheckAll.setOnClickListener(new SelectAllListener(this));
    }

    /**
     * 展示数据: page 1 replaces the list and drops the selection; later pages append.
     */
    public final void handleMembersResponse(GetChatUsersBean bean) {
        // Any exception, such as one from a null bean, is logged, and the list keeps whatever rows
        // were already added.
        try {
            // Page 1 means a fresh load, so both the rows and the selection from the old list are
            // dropped. Example: page 1 with 30 rows leaves 30 rows and pageNum at 2. Page 2 with 0
            // rows then turns load-more off and leaves pageNum at 2.
            if (pageNum == 1) {
                memberList.clear();
                selectedPhones.clear();
                cbLiveShutupListCheckAll.setChecked(false);
            }

            // A null or empty page ends paging by turning load-more off, and pageNum does not
            // move.
            if (bean.getData() == null || bean.getData().size() == 0) {
                srlLiveShutupList.setEnableLoadMore(false);
            } else {
                // Raised only when rows came back, so the next load-more asks for the page after
                // this one.
                pageNum++;
                srlLiveShutupList.setEnableLoadMore(true);
                for (GetChatUsersBean.DataBean data : bean.getData()) {
                    listBean item = new listBean();
                    item.name = data.nickname;
                    item.phone = data.member;
                    memberList.add(item);
                }
            }

            // Setting the member adapter again switches back from any search results.
            rvLiveShutupList.setAdapter(memberAdapter);
            memberAdapter.notifyDataSetChanged();
            // After a page-1 reset this shows "已选0人".
            updateSelectState(this);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Static accessors and actions that take the activity as an explicit argument.
     */
    public static List<String> getSelectedPhones(LiveShutupListActivity activity) {
        // The accessors return the activity's live lists and adapters themselves, so changes made
        // through them are seen by the activity.
        return activity.selectedPhones;
    }

    public static List<listBean> getMemberList(LiveShutupListActivity activity) {
        return activity.memberList;
    }

    public static List<listBean> getSearchList(LiveShutupListActivity activity) {
        return activity.searchList;
    }

    public static BaseRecyclerAdapter<listBean> getMemberAdapter(LiveShutupListActivity activity) {
        return activity.memberAdapter;
    }

    public static BaseRecyclerAdapter<listBean> getSearchAdapter(LiveShutupListActivity activity) {
        return activity.searchAdapter;
    }

    public static int getTabType(LiveShutupListActivity activity) {
        return activity.tabType;
    }

    /**
     * Changing the tab here does not reload anything; the tab listeners are expected to follow it
     * with a load.
     */
    public static void setTabType(LiveShutupListActivity activity, int tabType) {
        activity.tabType = tabType;
    }

    public static void setPageNum(LiveShutupListActivity activity, int pageNum) {
        activity.pageNum = pageNum;
    }

    /**
     * 更新已选择的数量显示
     */
    public static void updateSelectState(LiveShutupListActivity activity) {
        // The null check lets this run after unbind without throwing. With 3 selected names it
        // shows "已选3人".
        if (activity.tvLiveShutupListSelectedNum != null) {
            activity.tvLiveShutupListSelectedNum.setText(new StringBuilder("已选").append(activity.selectedPhones.size()).append("人").toString());
        }
    }

    /**
     * 清空选择: no member stays ticked, and select-all is unchecked.
     */
    public static void resetSelection(LiveShutupListActivity activity) {
        // Clearing isSelect on memberList also clears it for the search rows, because they are the
        // same objects.
        activity.selectedPhones.clear();
        for (listBean item : activity.memberList) {
            item.isSelect = false;
        }
        activity.cbLiveShutupListCheckAll.setChecked(false);
        updateSelectState(activity);
    }

    /**
     * 重新加载当前页签: from page 1.
     */
    public static void loadList(LiveShutupListActivity activity) {
        // Resetting to page 1 makes handleMembersResponse replace the list rather than append to
        // it.
        setPageNum(activity, 1);
        loadData(activity);
    }

    /**
     * 加载数据: one page of the members of the current tab.
     */
    public static void loadData(LiveShutupListActivity activity) {
        // The current pageNum is sent as is. For load-more this is the value handleMembersResponse
        // already advanced, and the reply goes to LiveShutupListCallback.
        activity.getHelper().<GetChatUsersBean>postRequest("/admin/broadcast/getChatUsers") // 请求api
                .params("chatroom_id", activity.chatRoomId) // 房间ID
                .params("onlogin", 1)
                .params("type", activity.tabType) // 1 未禁言，2 已禁言
                .params("pagenum", activity.pageNum) // 页码
                .params("pagesize", 30) // 数量
                .execute(new LiveShutupListCallback(activity));
    }

    /**
     * 执行搜索: the members whose nickname contains the text typed; an empty search shows all.
     */
    public static void reloadList(LiveShutupListActivity activity) {
        try {
            // The selection is emptied before filtering, so the count reads "已选0人" whatever the
            // search shows.
            activity.selectedPhones.clear();
            activity.cbLiveShutupListCheckAll.setChecked(false);
            updateSelectState(activity);

            // The query is trimmed, so a query of only spaces counts as empty and shows the full
            // member list again.
            String searchQuery = activity.etLiveShutupListSearchNickname.getText().toString().trim();
            if (TextUtils.isEmpty(searchQuery)) {
                for (listBean item : activity.memberList) {
                    item.isSelect = false;
                }
                activity.rvLiveShutupList.setAdapter(activity.memberAdapter);
                activity.memberAdapter.notifyDataSetChanged();
            } else {
                activity.searchList.clear();
                for (listBean item : activity.memberList) {
                    // Both sides are lower-cased, so the match ignores case, and rows with a null
                    // nickname never match. Example: query "Ann" matches the nickname "Joanna".
                    if (item.name != null && item.name.toLowerCase().trim().contains(searchQuery.toLowerCase())) {
                        item.isSelect = false;
                        activity.searchList.add(item);
                    }
                }
                // Swapping adapters shows the filtered rows; the next handleMembersResponse puts
                // memberAdapter back.
                activity.rvLiveShutupList.setAdapter(activity.searchAdapter);
                activity.searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 执行禁言
     */
    public static void confirmShutup(LiveShutupListActivity activity) {
        // The user names are joined with commas, for example ["a","b"] becomes "a,b". The reply
        // goes to LiveShutupMuteCallback.
        activity.getHelper().<SetChatMuteUserBean>postRequest("/admin/broadcast/setChatMuteUser") // 请求api
                .params("chatroom_id", activity.chatRoomId) // 房间ID
                .params("onlogin", 1)
                .params("username", TextUtils.join(",", activity.selectedPhones)) // 成员账号
                .execute(new LiveShutupMuteCallback(activity, activity));
    }

    /**
     * 解除禁言
     */
    public static void cancelShutup(LiveShutupListActivity activity) {
        // This mirrors confirmShutup with the delChatMuteUser endpoint, and its reply goes to
        // LiveShutupUnmuteCallback.
        activity.getHelper().<DelChatMuteUserBean>postRequest("/admin/broadcast/delChatMuteUser") // 请求api
                .params("chatroom_id", activity.chatRoomId) // 房间ID
                .params("onlogin", 1)
                .params("username", TextUtils.join(",", activity.selectedPhones)) // 成员账号
                .execute(new LiveShutupUnmuteCallback(activity, activity));
    }
}
