/*
 * Screen for writing a comment in a category, with optional photos or one video shown in four
 * fixed picture slots. The category id arrives through the intent built by start, is read back in
 * handleExtras, and goes out with the submitted comment. initTitleBar must build picSlots before
 * refreshPicViews runs, because every redraw walks that table. The list of picked files and
 * mediaType are the shared state that the redraw, the upload and the submit all read. uploadMedia
 * and uploadFile send the picked media, and submitComment sends the text with a path string.
 */
package com.landeria.ccs.ui.coach;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.UploadFileBean;

import app.base.ui.BaseTitleActivity;
import d.app.core.listener.PermissionHelper;
import app.coach.details.ui.Base64ImageTarget;
import app.coach.details.ui.CancelCallback;
import app.coach.details.ui.CoachPostCommentAddClickListener;
import app.coach.details.ui.CoachPostCommentSubmitClickListener;
import app.coach.details.ui.CoachPostCommentPermissionCallback;
import app.coach.details.ui.CommentWordCountWatcher;
import app.coach.details.ui.MediaSelectCallback;
import app.coach.details.ui.PostCommentCallback;
import app.coach.details.ui.RemoveImageClickListener;
import app.coach.details.ui.UploadImageCallback;
import app.ui2.Base64FileEncoder;
import app.ui2.Logger;
import app.ui2.ScreenUtils;
import app.album.ResultCallback;
import app.util.AppUtils;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Collections;

public class CoachPostCommentActivity extends BaseTitleActivity {

    @BindView(R.id.et_coach_post_comment_content)
    public EditText etCoachPostCommentContent;

    @BindView(R.id.tv_coach_post_comment_word_num)
    public TextView tvCoachPostCommentWordNum;

    @BindView(R.id.iv_coach_post_comment_pic_1)
    public RoundedImageView ivCoachPostCommentPic1;

    @BindView(R.id.iv_coach_post_comment_pic_close_1)
    public ImageView ivCoachPostCommentPicClose1;

    @BindView(R.id.rel_coach_post_comment_pic_1)
    public RelativeLayout relCoachPostCommentPic1;

    @BindView(R.id.iv_coach_post_comment_pic_2)
    public RoundedImageView ivCoachPostCommentPic2;

    @BindView(R.id.iv_coach_post_comment_pic_close_2)
    public ImageView ivCoachPostCommentPicClose2;

    @BindView(R.id.rel_coach_post_comment_pic_2)
    public RelativeLayout relCoachPostCommentPic2;

    @BindView(R.id.iv_coach_post_comment_pic_3)
    public RoundedImageView ivCoachPostCommentPic3;

    @BindView(R.id.iv_coach_post_comment_pic_close_3)
    public ImageView ivCoachPostCommentPicClose3;

    @BindView(R.id.rel_coach_post_comment_pic_3)
    public RelativeLayout relCoachPostCommentPic3;

    @BindView(R.id.iv_coach_post_comment_pic_4)
    public RoundedImageView ivCoachPostCommentPic4;

    @BindView(R.id.iv_coach_post_comment_pic_close_4)
    public ImageView ivCoachPostCommentPicClose4;

    @BindView(R.id.rel_coach_post_comment_pic_4)
    public RelativeLayout relCoachPostCommentPic4;

    @BindView(R.id.tv_coach_post_comment_submit)
    public TextView tvCoachPostCommentSubmit;

    /**
     * Kept in a field so onDestroy can detach the same watcher instance that initListeners
     * attached.
     */
    public TextWatcher contentWatcher;

    /**
     * Empty until handleExtras runs; it is sent unchanged as category_id on submit.
     */
    public String categoryId = "";
    /**
     * Files picked by the user, in slot order: index i is drawn into picSlots row i. For video,
     * uploadMedia uses only element 0.
     */
    public ArrayList<AlbumFile> pictures = new ArrayList<>();
    public int mediaType = 0; // 1-照片, 2-视频, 0-无

    // 0-评论animSlot, 1-评论本地位图ImageView, 2-评论删除图片按钮
    public Object[][] picSlots;

    /**
     * Static forwarders that each take the activity explicitly and read or change its state, or
     * trigger its redraw or upload.
     */
    public static ArrayList getPictures(CoachPostCommentActivity activity) {
        return activity.pictures;
    }

    public static int getMediaType(CoachPostCommentActivity activity) {
        return activity.mediaType;
    }

    public static void setMediaType(CoachPostCommentActivity activity, int mediaType) {
        activity.mediaType = mediaType;
    }

    public static void refreshPicViewsStatic(CoachPostCommentActivity activity) {
        activity.refreshPicViews();
    }

    public static void uploadFileStatic(CoachPostCommentActivity activity, String base64) {
        activity.uploadFile(base64);
    }

    /**
     * All six context getters return the same mContext and differ only in name.
     */
    public static Context getHostContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    public static Context getPostContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    public static Context getCommentContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    public static Context getRootContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    public static Context getSlotContext(CoachPostCommentActivity activity) {
        return activity.mContext;
    }

    /**
     * The key "post_comment_category_id" must match the one handleExtras reads, or the category id
     * falls back to an empty string.
     */
    public static void start(Context context, String categoryId) {
        Intent starter = new Intent(context, CoachPostCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("post_comment_category_id", categoryId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_post_comment;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // A missing key gives "" rather than null.
        categoryId = bundle.getString("post_comment_category_id", "");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("发布留言");

        // 0-评论 animSlot, 1-评论 ImageView, 2-评论删除图片按钮
        picSlots = new Object[][]{
                {relCoachPostCommentPic1, ivCoachPostCommentPic1, ivCoachPostCommentPicClose1},
                {relCoachPostCommentPic2, ivCoachPostCommentPic2, ivCoachPostCommentPicClose2},
                {relCoachPostCommentPic3, ivCoachPostCommentPic3, ivCoachPostCommentPicClose3},
                {relCoachPostCommentPic4, ivCoachPostCommentPic4, ivCoachPostCommentPicClose4}};

        // The screen width minus 30dp is split four ways, then 10dp is taken off each share. For
        // example, if the width is 1080 px and dipToPx returns 90 for 30 and 30 for 10, then (1080
        // - 90) / 4 = 247 by integer division, and 247 - 30 gives 217 px square slots.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int slotWidth = (screenWidth - ScreenUtils.dipToPx(30)) / 4 - ScreenUtils.dipToPx(10);
        // One LayoutParams object is given to all four slots, so they share the same width and
        // height.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(slotWidth, slotWidth);
        // Every slot gets its own add listener holding this activity. Each close button starts
        // hidden, with a remove listener bound to its index i; refreshPicViews later decides which
        // slots are visible and clickable.
        for (int i = 0; i < picSlots.length; i++) {
            ((RelativeLayout) picSlots[i][0]).setLayoutParams(llp);
            ((RelativeLayout) picSlots[i][0]).setOnClickListener(new CoachPostCommentAddClickListener(this));
            ((ImageView) picSlots[i][2]).setVisibility(View.GONE);
            ((ImageView) picSlots[i][2]).setOnClickListener(new RemoveImageClickListener(this, i));
        }
        // Draws the initial state, where with no pictures only the first slot shows, as a
        // clickable slot.
        refreshPicViews();
    }

    /**
     * Wraps this activity in a new callback on each call, one for a picker result and one for a
     * cancel.
     */
    public ResultCallback createPickCallback() { return new MediaSelectCallback(this); }

    public ResultCallback createCancelCallback() {
        return new CancelCallback(this);
    }

    @Override
    public void initListeners() {
        // Both listeners hold this activity: text changes go to CommentWordCountWatcher, and
        // submit taps go to CoachPostCommentSubmitClickListener.
        contentWatcher = new CommentWordCountWatcher(this);
        etCoachPostCommentContent.addTextChangedListener(contentWatcher);
        tvCoachPostCommentSubmit.setOnClickListener(new CoachPostCommentSubmitClickListener(this));
    }

    /**
     * Requests camera and external storage read permission under the given request code, which is
     * then passed on to AppUtils in onRequestPermissionsResult.
     */
    public void askPermission(int requestCode) {
        final PermissionHelper permissionHelper = AppUtils.getPermissionHelper(this);
        permissionHelper.setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionHelper.requestCode = requestCode;
        // The rationale dialog's positive button asks again through the same helper. The negative
        // button or a cancel clears rationaleCallback on that helper.
        permissionHelper.rationaleCallback = mPermissionHelper -> {
            new AlertDialog.Builder(mContext).setTitle("请求权限").setMessage("需要请求权限才能让程序正常运行, 请求权限弹窗弹出时, 请选择允许;")
                    .setCancelable(false)
                    .setPositiveButton("继续请求", (dialogInterface, i) -> mPermissionHelper.requestAgain())
                    .setNegativeButton("取消", (dialogInterface, i) -> mPermissionHelper.rationaleCallback = null)
                    .setOnCancelListener(dialogInterface -> mPermissionHelper.rationaleCallback = null).show();
        };
        permissionHelper.request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view field is null once bindings are cleared, so both null checks guard the detach
        // of the watcher added in initListeners.
        if (null != etCoachPostCommentContent) {
            if (null != contentWatcher) {
                etCoachPostCommentContent.removeTextChangedListener(contentWatcher);
            }
        }
    }

    /**
     * 权限结果交给 {@link AppUtils} 处理.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is handed to AppUtils with the request code and a callback
        // holding this activity.
        AppUtils.onPermissionResult(requestCode, permissions, grantResults, this, new CoachPostCommentPermissionCallback(this));
    }

    // 按媒体类型上传: 1-照片逐张处理, 2-视频转为 base64 后上传
    public static void uploadMedia(CoachPostCommentActivity activity) {
        // For photos, one asynchronous load is started per picture, and each target gets the
        // shared results list (one empty slot per picture) and its index i. For video, only
        // pictures.get(0) is encoded, behind the "data:video/mp4;base64!" prefix.
        if (activity.mediaType == 1) {
            // Pre-filled with one null per picture, so every index from 0 to size - 1 already
            // exists and can be set in any order. For example, three photos give [null, null,
            // null].
            ArrayList results = new ArrayList<>(Collections.nCopies(activity.pictures.size(), null));
            for (int i = 0; i < activity.pictures.size(); i++) {
                AppUtils.loadImageWithCallback(activity.mContext, activity.pictures.get(i).getPath(), new Base64ImageTarget(activity, results, i));
            }
        } else if (activity.mediaType == 2) {
            // Encodes the whole file in one call and posts it through uploadFile.
            activity.uploadFile("data:video/mp4;base64!" + Base64FileEncoder.encodeFileToBase64(activity.pictures.get(0).getPath()));
        }
    }

    /**
     * The trimmed text and mediaType pick the request type. Empty text gives 2 for photos, 3 for
     * video and -1 with nothing picked; non-empty text gives 5, 6 and 1. For example, "hi" with no
     * media gives type 1, while only whitespace and no media gives -1, which shows a toast and
     * sends nothing.
     */
    public static void submitComment(CoachPostCommentActivity activity, String imagePaths) {
        String content = activity.etCoachPostCommentContent.getText().toString().trim();
        int type;
        if (TextUtils.isEmpty(content)) {
            if (activity.mediaType == 1) type = 2;
            else if (activity.mediaType == 2) type = 3;
            else type = -1;
        } else {
            if (activity.mediaType == 1) type = 5;
            else if (activity.mediaType == 2) type = 6;
            else type = 1;
        }

        if (type == -1) activity.showToast("内容不能为空");
        else {
            // imagePaths is sent as path exactly as given, and is_comment is always 1.
            Request request = activity.getHelper().getRequest("/inter/commentarea/commentReply")
                    .params("type", type);
            request.params.put("text", content);
            request.params.put("is_comment", 1);
            request.params.put("category_id", activity.categoryId);
            request.params.put("path", imagePaths);
            request.execute(new PostCommentCallback(activity, activity));
        }
    }

    /**
     * Posts the base64 payload with type 2. The reply is typed as UploadFileBean and handled by
     * UploadImageCallback, which holds this activity. The video branch of uploadMedia calls this
     * directly.
     */
    public final void uploadFile(String base64) {
        getHelper().<UploadFileBean>postRequest("/inter/path/test")
                    .params("type", 2)
                    .params("file", base64)
                    .execute(new UploadImageCallback(this, this));
    }

    /**
     * Each call first resets all four slots to hidden, non-clickable and showing the placeholder
     * image, then re-shows what pictures and mediaType call for.
     */
    public final void refreshPicViews() {
        try {
            for (Object[] slot : picSlots) {
                ((RelativeLayout) slot[0]).setVisibility(View.INVISIBLE);
                ((ImageView) slot[1]).setImageResource(R.mipmap.image_yjfk);
                ((RelativeLayout) slot[0]).setClickable(false);
            }

            // 一张都没选择的情况.
            if (pictures.size() == 0) {
                ((RelativeLayout) picSlots[0][0]).setVisibility(View.VISIBLE);
                ((RelativeLayout) picSlots[0][0]).setClickable(true);
                ((ImageView) picSlots[0][1]).setImageResource(R.mipmap.image_yjfk);
                ((ImageView) picSlots[0][2]).setVisibility(View.GONE);
                // An empty selection also resets the media type, so uploadMedia then uploads
                // nothing and submitComment treats the comment as text only.
                mediaType = 0;
                return;
            }

            // With photos, picture i fills slot i and slot i + 1 becomes the clickable empty slot.
            // For example, two photos show images in slots 0 and 1 and an empty slot at 2. At i ==
            // 2 slot 3 is hidden again, so three photos leave no empty slot.
            for (int i = 0; i < pictures.size(); i++) {
                // 已选中一张或多张的情况, 一/二/三张;
                if (pictures.size() > 3) break;
                // No.1/2/3/4 为已选择, 以显示 Slot / Image / CloseImageView;
                ((RelativeLayout) picSlots[i][0]).setVisibility(View.VISIBLE);
                ((RelativeLayout) picSlots[i][0]).setClickable(false);
                Album.getAlbumConfig().getAlbumLoader().load(((ImageView) picSlots[i][1]), pictures.get(i));
                ((ImageView) picSlots[i][2]).setVisibility(View.VISIBLE);

                // A video fills only slot 0, and no empty slot is shown after it.
                if (mediaType == 2) return;
                // 遍历到No.1/2/3, 以显示 下一个 Slot / Image / CloseImageView;
                if (i < 3) {
                    ((RelativeLayout) picSlots[i + 1][0]).setVisibility(View.VISIBLE);
                    ((RelativeLayout) picSlots[i + 1][0]).setClickable(true);
                    ((ImageView) picSlots[i + 1][1]).setImageResource(R.mipmap.image_yjfk);
                    ((ImageView) picSlots[i + 1][2]).setVisibility(View.GONE);
                }

                // 遍历到No.3, 则下一个(No.4)要为不可见;
                if (i == 2) {
                    ((RelativeLayout) picSlots[i + 1][0]).setVisibility(View.INVISIBLE);
                    ((RelativeLayout) picSlots[i + 1][0]).setClickable(false);
                }
            }
        } catch (Exception e) {
            // Any exception stops the redraw where it happened and is only logged, so slots can be
            // left partly updated.
            Logger.logException(e);
        }
    }
}
