/*
 * Shows one comment with its header and a paged list of replies, and sends like/dislike, reply and
 * delete requests for them. start() passes the category and comment ids, which handleExtras reads
 * back. initTitleBar builds the adapter and calls autoRefresh. loadReplies fetches the reply page
 * stored in page, and bindComments merges each response into commentList. The shared page counter
 * controls both which page is requested and whether the list is rebuilt. The static accessors
 * expose page, the list, the adapter and bindComments to outside listener and callback classes.
 * onMainMessage turns event-bus messages with codes 3, 4 and 8 into server requests.
 */
package com.landeria.ccs.ui.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentItemViewBinder;

import app.base.ui.BaseTitleActivity;
import app.coach.details.ui.DeleteCallback;
import app.coach.details.ui.PointStepCallback;
import app.coach.details.ui.RefreshListener;
import app.coach.details.ui.ReplyCallback;
import app.coach.details.ui.ReplyListCallback;
import app.ui2.Logger;
import app.util.AppUtils;

import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 评论详情
 */
public class CoachDetailsMoreCommentActivity extends BaseTitleActivity {


    //<editor-fold desc="视图变量">

    public RecyclerView rvCoachDetailsMoreComment;

    public SmartRefreshLayout srlCoachDetailsMoreComment;

    //</editor-fold>

    //<editor-fold desc="数据类变量">

    // 总列表
    public List<Object> commentList = new ArrayList<>();
    // 评论区头
    public CoachDetailsMoreCommentBean.DataBean headerData;
    // 评论区数据
    public List<CoachDetailsMoreCommentBean.DetailBean> detailList;
    /**
     * Null until initTitleBar registers the binders, which is why bindComments checks it before
     * binding.
     */
    public MultiTypeAdapter adapter;

    //</editor-fold>

    //<editor-fold desc="普通变量">

    // 评论id
    public String commentId = "";
    // 分类id
    public String categoryId = "";
    // 分页
    public int page = 1;
    //</editor-fold>

    public static int setPage(CoachDetailsMoreCommentActivity activity, int page) {
        // Returns the value it stores. Outside code can reset paging this way: setting 1 before a
        // load makes the next bindComments clear the list and re-add the header.
        activity.page = page;
        return page;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what the adapter shows
     * after the next notify.
     */
    public static List getCommentList(CoachDetailsMoreCommentActivity activity) {
        return activity.commentList;
    }

    public static MultiTypeAdapter getAdapter(CoachDetailsMoreCommentActivity activity) {
        return activity.adapter;
    }

    /**
     * Static entry point so code outside this class can feed a parsed response into bindComments.
     */
    public static void showComments(CoachDetailsMoreCommentActivity activity, CoachDetailsMoreCommentBean bean) {
        activity.bindComments(bean);
    }

    /**
     * 启动方式
     *
     * @param context  上下文
     * @param category 分类
     * @param comment  当前评论id
     */
    public static void start(Context context, String category, String comment) {
        // These extra keys must match the ones handleExtras reads, or the screen starts with empty
        // ids.
        Intent starter = new Intent(context, CoachDetailsMoreCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("category_id", category);
        bundle.putString("comment_id", comment);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_details_more_comment;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("评论");

        // Items are routed to a binder by class: the DataBean header and the DetailBean replies.
        // Any other type placed in commentList would have no registered binder.
        adapter = new MultiTypeAdapter();
        adapter.register(CoachDetailsMoreCommentBean.DataBean.class, new CoachDetailsMoreCommentHeaderViewBinder(this));
        adapter.register(CoachDetailsMoreCommentBean.DetailBean.class, new CoachDetailsMoreCommentItemViewBinder());

        rvCoachDetailsMoreComment.setAdapter(adapter);

        // Runs after the adapter is attached, so the first load already has somewhere to bind its
        // data.
        srlCoachDetailsMoreComment.autoRefresh();
    }

    @Override
    public void initListeners() {
        // 刷新事件
        srlCoachDetailsMoreComment.setOnRefreshLoadMoreListener(new RefreshListener(this));
    }

    @Override
    public void onMainMessage(EventMessage msg) {
        if (msg.getCode() == 3) {
            // 点赞点踩
            int position = (Integer) msg.getData();
            String type = msg.getFlag();
            switch (type) {
                // 头部
                case "head":
                    submitPoint(1, position);
                    break;
                // 列表项
                case "item":
                    submitPoint(2, position);
                    break;
                default:
                    break;
            }
        } else if (msg.getCode() == 4) {
            // 回复评论
            String[] data = (String[]) msg.getData();
            // The array must hold at least six strings in this order: text, is_comment, target id,
            // reply id, flag, com_rep. Index 2 is sent as reply_object and index 3 as comment_id.
            String text = data[0];
            String is_comment = data[1];
            String zu_id = data[2];
            String reply_id = data[3];
            String flag = data[4];
            String com_rep = data[5];
            // type is fixed at 1, and category_id comes from the launch extras rather than from
            // the message.
            Request request = getHelper().getRequest("/inter/commentarea/commentReply")
                    .params("type", 1);
            request.params.put("text", text);
            request.params.put("is_comment", is_comment);
            request.params.put("category_id", categoryId);
            request.params.put("reply_object", zu_id);
            request.params.put("comment_id", reply_id);
            request.params.put("flag", flag);
            request.params.put("com_rep", com_rep);
            request.execute(new ReplyCallback(this, this));
        } else if (msg.getCode() == 8) {
            // 删除评论或回复
            switch (msg.getFlag()) {
                // The data is the id string to delete. Any flag other than these two is ignored.
                case "delete_comment":
                    deleteCommentOrReply(false, (String) msg.getData());
                    break;
                case "delete_reply":
                    deleteCommentOrReply(true, (String) msg.getData());
                    break;
            }

        }
    }

    /**
     * Missing keys become empty strings, so later requests send "" instead of null.
     */
    @Override
    public void handleExtras(Bundle extras) {
        // 评论id
        commentId = extras.getString("comment_id", "");
        // 分类id
        categoryId = extras.getString("category_id", "");
    }

    /**
     * 加载评论回复
     */
    public static void loadReplies(CoachDetailsMoreCommentActivity activity) {
        // Requests whatever page currently holds. Because bindComments advances page when another
        // page exists, repeated calls move forward one page at a time.
        Request request = activity.getHelper().getRequest("/inter/commentarea/replyInComment")
                .params("comment_id", activity.commentId);
        request.params.put("page", activity.page);
        request.execute(new ReplyListCallback(activity));
    }

    /**
     * 提交点赞
     *
     * @param type     1：评论，2：回复
     * @param position 位置
     */
    public final void submitPoint(int type, int position) {
        String com_rep;
        switch (type) {
            // 评论
            case 1:
                // Expects the header DataBean at this position, which exists only at index 0 after
                // page 1 is bound. A different item type here throws ClassCastException, and
                // nothing in this method catches it.
                com_rep = ((CoachDetailsMoreCommentBean.DataBean) commentList.get(position)).getComment_id();
                break;
            // 回复
            case 2:
                // Expects a reply DetailBean at this position.
                com_rep = ((CoachDetailsMoreCommentBean.DetailBean) commentList.get(position)).getReply_id();
                break;
            default:
                // Unknown types return before any request is built.
                return;
        }

        Request request = getHelper().getRequest("/inter/commentarea/pointstep")
                .params("category_id", categoryId);
        // "type" is always "1". The flag parameter carries 1 for the comment or 2 for a reply.
        request.params.put("type", "1");
        request.params.put("flag", type);
        request.params.put("com_rep", com_rep);
        // The callback receives type and position so it can find the item that was liked.
        request.execute(new PointStepCallback(this, this, type, position));
    }

    /**
     * 绑定评论数据
     *
     * @param bean 数据
     */
    public final void bindComments(CoachDetailsMoreCommentBean bean) {
        try {
            // The list is cleared and the header added only while page is still 1. Both checks run
            // before page is advanced below, so reordering them would skip the header.
            if (page == 1) {
                commentList.clear();
            }
            // 先判断头部,第一页显示
            if (bean.getData() != null && page == 1) {
                headerData = bean.getData();
                commentList.add(headerData);
            }

            // 判断下一页
            boolean nextPage = bean.getNext_page() == 1;
            // Only next_page == 1 counts as more data. For example, page 1 with next_page 1 moves
            // page to 2 and enables load-more, while next_page 0 leaves page unchanged and
            // disables it.
            if (nextPage) {
                page += 1;
            }

            // The view field may already be cleared by unbinding when a late response arrives.
            if (srlCoachDetailsMoreComment != null) {
                srlCoachDetailsMoreComment.setEnableLoadMore(nextPage);
            }

            // 评论是否被删除
            boolean isDelete = bean.getData() != null && !TextUtils.isEmpty(bean.getData().getIs_del()) && TextUtils.equals(bean.getData().getIs_del(), "1");

            // 再判断评论区数据，如果是被删除的则直接跳过
            if (bean.getDetail() != null && !isDelete) {
                // When the header's is_del is "1", replies are skipped, so a deleted comment shows
                // only its header.
                detailList = bean.getDetail();
                commentList.addAll(detailList);
            }

            // 绑定数据
            if (adapter != null) {
                if (commentList == null) {
                    throw new NullPointerException();
                }
                // The whole list is re-set and redrawn each time rather than updated by range.
                adapter.setItems(commentList);
                adapter.notifyDataSetChanged();
                AppUtils.bindItems(adapter, commentList);
            }
        } catch (Exception e) {
            // Any failure is only logged, so the list may be left partly rebuilt.
            Logger.logException(e);
        }
    }

    /**
     * 删除评论或回复
     *
     * @param isReply 是否是回复
     * @param id      评论id或者回复id
     */
    public final void deleteCommentOrReply(boolean isReply, String id) {
        // The isReply flag picks both the endpoint and the parameter name. For example, true sends
        // reply_id to replyDel, and false sends comment_id to commentDel.
        getHelper().getRequest(isReply ? "/inter/commentarea/replyDel" : "/inter/commentarea/commentDel")
                .params(isReply ? "reply_id" : "comment_id", id)
                .execute(new DeleteCallback(this, this, isReply));
    }
}
