/*
 * Lists one coaching category's comments page by page and runs the actions on them. Pull to
 * refresh and load more go through CoachDetailsRefreshListener, requestCoachDetails posts the
 * current page, and showCoachDetails merges a reply into commentList and redraws. showCommentMedia
 * and showCommentReplies fill one row's views from a CachedViewHolder. Likes, replies and deletes
 * post requests whose callbacks receive the activity. Video thumbnails arrive as event messages
 * and are matched back to comments through two maps. The static accessors expose the activity's
 * state and context to the listener and callback classes in other packages.
 */
package com.landeria.ccs.ui.coach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.data.model.CoachDetailsZanBean;
import com.landeria.ccs.data.model.CommentDelBean;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.PostCommentBean;
import com.landeria.ccs.ui.other.VideoThumbBitmapIntentService;

import app.base.ui.BaseTitleActivity;
import app.coach.details.ui.CoachDetailsCallback;
import app.coach.details.ui.CoachDetailsCommentClickListener;
import app.coach.details.ui.CoachDetailsRefreshListener;
import app.coach.details.ui.CoachImageAdapter;
import app.coach.details.ui.CommentDeleteCallback;
import app.coach.details.ui.CommentLikeCallback;
import app.coach.details.ui.CommentListAdapter;
import app.coach.details.ui.MediaClickListener;
import app.coach.details.ui.CoachDetailsPostCommentCallback;
import app.coach.details.ui.ReplyDeleteClickListener;
import app.config.ServerUrls;
import app.ui2.Logger;
import app.ui2.ParseUtils;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The comments of one coaching category, page by page: like, reply, delete own comments and
 * replies, view media, and post a new comment.
 */
public class CoachDetailsActivity extends BaseTitleActivity {

    public RecyclerView rvCoachDetails;

    public SmartRefreshLayout srlCoachDetails;

    public TextView tvCoachDetailsComment;

    /**
     * commentAdapter is built with this list, and every change made here is followed by
     * notifyDataSetChanged.
     */
    public List<CoachDetailsBean.DataBean> commentList = new ArrayList<>();
    public CommentListAdapter commentAdapter;
    // Video thumbnails, by the path the comment gives
    public Map<String, Bitmap> videoThumbnails = new HashMap<>();
    // Thumbnails asked for: full url -> the comment's path
    public Map<String, String> thumbnailRequests = new HashMap<>();

    // 分类id
    public String coachId = "";
    /**
     * Shown as the screen title. Both ids come from the extras that start puts in.
     */
    public String coachName = "";
    // 分页
    public int page = 1;

    /**
     * The extra keys must match the ones handleExtras reads, or both ids fall back to "".
     */
    public static void start(Context context, String categoryId, String categoryName) {
        Intent starter = new Intent(context, CoachDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("category_name", categoryName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * These static accessors let classes outside this one read or change the activity's fields.
     */
    public static String getCoachId(CoachDetailsActivity activity) {
        return activity.coachId;
    }

    /**
     * Sets page and returns the value just set.
     */
    public static int setPage(CoachDetailsActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static List getCommentList(CoachDetailsActivity activity) {
        return activity.commentList;
    }

    public static CommentListAdapter getCommentAdapter(CoachDetailsActivity activity) {
        return activity.commentAdapter;
    }

    public static Map getVideoThumbnails(CoachDetailsActivity activity) {
        return activity.videoThumbnails;
    }

    /**
     * Every Context getter here, including the two prepare methods, returns the same mContext.
     * They differ only by name.
     */
    public static Context getPostCommentContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getGlideContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoIntentContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoStartContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getAdapterContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getDeleteCommentContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getDeleteReplyContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getImageLoaderContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getImageViewerContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getMoreCommentContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getReplyPopupContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getReplyBuilderContext(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context prepareDeleteCommentPopup(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context prepareDeleteReplyPopup(CoachDetailsActivity activity) {
        return activity.mContext;
    }

    /**
     * Opts in to the event messages that onMainMessage handles.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_details;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Missing extras become an empty string rather than null.
        coachId = extras.getString("category_id", "");
        coachName = extras.getString("category_name", "");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle(coachName);

        commentAdapter = new CommentListAdapter(this, mContext, commentList, R.layout.item_coach_details);
        rvCoachDetails.setAdapter(commentAdapter);

        // autoRefresh shows the refresh animation and fires the refresh listener, which is how the
        // first page is loaded.
        srlCoachDetails.autoRefresh();
    }

    @Override
    public void initListeners() {
        srlCoachDetails.setOnRefreshLoadMoreListener(new CoachDetailsRefreshListener(this));
        tvCoachDetailsComment.setOnClickListener(new CoachDetailsCommentClickListener(this));
    }

    @Override
    public void onMainMessage(EventMessage msg) {
        // Any exception, such as message data that is not a Bitmap, is logged and does not escape
        // the event handler.
        try {
            if (msg.getCode() == 5) {
                // 发布了新留言, 或在回复页删除了留言
                if (srlCoachDetails != null) {
                    // The null check covers an event that arrives after the views were unbound.
                    srlCoachDetails.autoRefresh();
                }
            } else if (msg.getCode() == 14) {
                // 视频预览图
                String path = thumbnailRequests.get(msg.getFlag());
                // The flag carries the full url the thumbnail was requested with. A url this
                // screen never asked for gives null and is ignored.
                if (path != null) {
                    // Stored under the comment's own path, not the full url, and then every row is
                    // redrawn.
                    videoThumbnails.put(path, (Bitmap) msg.getData());
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 加载评论, 参数: 分类id, 页码
     */
    public static void requestCoachDetails(CoachDetailsActivity activity) {
        // Sends category_id and the page field as it stands at call time. Only showCoachDetails
        // advances page.
        activity.getHelper().<CoachDetailsBean>postRequest("/inter/commentarea/commentList")
                .params("category_id", activity.coachId)
                .params("page", activity.page)
                .execute(new CoachDetailsCallback(activity));
    }

    /**
     * Page 1 replaces the list; a page that reports next_page == 1 advances page for the next load.
     */
    public static void showCoachDetails(CoachDetailsActivity activity, CoachDetailsBean bean) {
        // Page 1 means a fresh load, so earlier comments are dropped before adding. Later pages
        // append.
        if (activity.page == 1) {
            activity.commentList.clear();
        }
        // A reply without data still updates the paging state and the view.
        if (bean.getData() != null) {
            activity.commentList.addAll(bean.getData());
        }
        // Example: on a refresh page is 1. A reply with 20 comments and next_page 1 replaces the
        // list, sets page to 2 and enables load more. A following reply with next_page 0 appends,
        // leaves page at 2 and turns load more off.
        boolean nextPage = bean.getNext_page() == 1;
        if (nextPage) {
            activity.page += 1;
        }
        if (activity.srlCoachDetails != null) {
            activity.srlCoachDetails.setEnableLoadMore(nextPage);
        }
        activity.commentAdapter.notifyDataSetChanged();
    }

    /**
     * 评论操作, 1: 点赞或取消点赞
     */
    public static void onCommentAction(CoachDetailsActivity activity, int action, int position) {
        // Any other action value sends nothing. position indexes commentList, so it must be valid
        // for the current list or get throws.
        if (action == 1) {
            activity.getHelper().<CoachDetailsZanBean>postRequest("/inter/commentarea/pointstep")
                    .params("category_id", activity.coachId)
                    .params("type", "1")
                    .params("flag", 1)
                    .params("com_rep", activity.commentList.get(position).getComment_id())
                    .execute(new CommentLikeCallback(activity, activity, position));
        }
    }

    /**
     * 回复评论
     */
    public static void postReply(CoachDetailsActivity activity, String text, String is_comment, String reply_object, String comment_id, String flag, String com_rep) {
        // Apart from type and category_id, every field is passed through exactly as the caller
        // gives it.
        activity.getHelper().<PostCommentBean>postRequest("/inter/commentarea/commentReply")
                .params("type", 1)
                .params("text", text)
                .params("is_comment", is_comment)
                .params("category_id", activity.coachId)
                .params("reply_object", reply_object)
                .params("comment_id", comment_id)
                .params("flag", flag)
                .params("com_rep", com_rep)
                .execute(new CoachDetailsPostCommentCallback(activity, activity));
    }

    /**
     * 删除评论或回复
     *
     * @param isReply 是否是回复
     * @param id      评论id或者回复id
     */
    public static void deleteComment(CoachDetailsActivity activity, boolean isReply, String id) {
        // The endpoint and the id's parameter name switch together. isReply true posts reply_id to
        // replyDel; false posts comment_id to commentDel.
        activity.getHelper().<CommentDelBean>postRequest(isReply ? "/inter/commentarea/replyDel" : "/inter/commentarea/commentDel")
                .params(isReply ? "reply_id" : "comment_id", id)
                .execute(new CommentDeleteCallback(activity, activity));
    }

    /**
     * Media of one comment: comma-joined paths; types 2 and 5 carry pictures (up to four shown),
     * 3 and 6 videos.
     */
    public static void showCommentMedia(CoachDetailsActivity activity, CachedViewHolder holder, String path, String type, String is_del) {
        LinearLayout linPics = holder.findView(R.id.lin_coach_details_pics);
        RecyclerView rvVideo = holder.findView(R.id.rv_coach_details_video);
        ImageView[] pics = {holder.findView(R.id.iv_coach_details_pic_1), holder.findView(R.id.iv_coach_details_pic_2),
                holder.findView(R.id.iv_coach_details_pic_3), holder.findView(R.id.iv_coach_details_pic_4)};
        // Both media areas are hidden first so a recycled row does not keep the previous comment's
        // pictures or video.
        linPics.setVisibility(View.GONE);
        rvVideo.setVisibility(View.GONE);
        // A deleted comment (is_del "1") or one without paths shows no media.
        if (TextUtils.equals(is_del, "1") || TextUtils.isEmpty(path)) return;
        String[] paths = path.split(",");
        if (TextUtils.equals(type, "2") || TextUtils.equals(type, "5")) {
            // Example: three paths give three views, pictures 1 to 3 show, and the fourth is
            // INVISIBLE, keeping its space. Seven paths still give four views, since the count is
            // capped by the four slots.
            ImageView[] imageViews = new ImageView[Math.min(paths.length, pics.length)];
            ArrayList imageUrls = new ArrayList<>();
            for (int i = 0; i < pics.length; i++) {
                pics[i].setVisibility(i < imageViews.length ? View.VISIBLE : View.INVISIBLE);
                if (i < imageViews.length) {
                    imageViews[i] = pics[i];
                    // imageUrls collects only the shown paths, while the click listener also
                    // receives the full paths array.
                    imageUrls.add(paths[i]);
                }
            }
            for (int i = 0; i < imageViews.length; i++) {
                AppUtils.loadImage(activity.mContext, paths[i], imageViews[i], R.mipmap.ccs_bgimg_min);
                imageViews[i].setOnClickListener(new MediaClickListener(activity, true, imageViews, i, imageUrls, paths));
            }
            linPics.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "3") || TextUtils.equals(type, "6")) {
            for (String video : paths) {
                // Thumbnails are requested by full url, once per url, because thumbnailRequests is
                // only ever added to in this class. The bitmap returns as a code 14 event.
                String url = ServerUrls.withHost(video);
                if (!activity.thumbnailRequests.containsKey(url)) {
                    activity.thumbnailRequests.put(url, video);
                    VideoThumbBitmapIntentService.start(activity.mContext, url);
                }
            }
            // A new adapter is set on every call and covers the whole path list.
            rvVideo.setAdapter(new CoachImageAdapter(activity, activity.mContext, Arrays.asList(paths), R.layout.item_coach_details_video));
            rvVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replies shown under a comment, "name：text"; a tap on one's own reply offers to delete it.
     */
    public static void showCommentReplies(CoachDetailsActivity activity, CachedViewHolder holder, List<CoachDetailsBean.DataBean.ReplyBean> reply, String is_del) {
        LinearLayout linReplies = holder.findView(R.id.lin_coach_details_replies);
        // Old reply views are removed first so a recycled row does not keep the previous comment's
        // replies.
        linReplies.removeAllViews();
        // Shown only for a comment that is not deleted and has at least one reply. Null and empty
        // lists hide the area.
        boolean show = reply != null && reply.size() > 0 && !TextUtils.equals(is_del, "1");
        linReplies.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        for (int i = 0; i < reply.size(); i++) {
            // Inflating with attachToRoot false and then calling addView gives the row the
            // parent's layout params while adding it exactly once.
            TextView tvReply = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.item_coach_details_reply, linReplies, false);
            tvReply.setText(reply.get(i).getUser_name() + "：" + ParseUtils.urlDecode(reply.get(i).getReply_text()));
            // The listener receives the whole list and the index, so it can tell which reply was
            // tapped.
            tvReply.setOnClickListener(new ReplyDeleteClickListener(activity, reply, i));
            linReplies.addView(tvReply);
        }
    }
}
