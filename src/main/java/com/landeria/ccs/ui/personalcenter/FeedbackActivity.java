/*
 * Collects feedback text, a phone number and up to four pictures, then posts them to the server.
 * initTitleBar groups the four picture slots into picViews, sizes them and attaches add and delete
 * listeners. refreshPicViews redraws the slots from mAlbumFiles. On submit, uploadImages either
 * goes straight to submitFeedback with an empty image string, or starts one image load per
 * picture, each with its own index in a shared result list. Permission requests and their results
 * go through PermissionHelper and AppUtils.
 */
package com.landeria.ccs.ui.personalcenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.other.LoginActivity;

import app.album.AlbumBootstrap;
import app.album.AlbumFile;
import app.base.ui.BaseTitleActivity;
import d.app.core.listener.PermissionHelper;
import app.personalcenter.listeners.FeedbackAddPicClickListener;
import app.personalcenter.listeners.FeedbackDeleteClickListener;
import app.personalcenter.listeners.FeedbackImageTarget;
import app.personalcenter.listeners.FeedbackPermissionListener;
import app.personalcenter.listeners.FeedbackResponseCallback;
import app.personalcenter.listeners.FeedbackSubmitClickListener;
import app.personalcenter.listeners.FeedbackTextWatcher;
import app.personalcenter.listeners.FeedbackUploadCallback;
import app.ui.DataManager;
import app.ui2.Logger;
import app.ui2.ScreenUtils;
import app.util.AppUtils;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {

    public EditText etFeedbackContent;
    public TextView tvFeedbackWordNum;
    public ImageView ivFeedbackPic1;
    public ImageView ivFeedbackPicClose1;
    public RelativeLayout relFeedbackPic1;
    public ImageView ivFeedbackPic2;
    public ImageView ivFeedbackPicClose2;
    public RelativeLayout relFeedbackPic2;
    public ImageView ivFeedbackPic3;
    public ImageView ivFeedbackPicClose3;
    public RelativeLayout relFeedbackPic3;
    public ImageView ivFeedbackPic4;
    public ImageView ivFeedbackPicClose4;
    public RelativeLayout relFeedbackPic4;
    public EditText etFeedbackTel;
    public TextView tvFeedbackSubmit;

    /**
     * Pictures currently chosen; their order decides which slot each one fills, and the slots
     * reflect a change only after refreshPicViews runs.
     */
    public ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    // One row per picture slot: {container, picture, close button}
    public Object[][] picViews;
    /**
     * Kept in a field so onDestroy can detach the same watcher instance.
     */
    public TextWatcher textWatcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    public static void start(Context context) {
        if (DataManager.Holder.INSTANCE.userDataBase.isTourist()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public static ArrayList<AlbumFile> getAlbumFiles(FeedbackActivity activity) {
        return activity.mAlbumFiles;
    }

    public static void refreshPicViews(FeedbackActivity activity) {
        activity.refreshPicViews();
    }

    public static void uploadImages(FeedbackActivity activity) {
        activity.uploadImages();
    }

    /**
     * getContext, contextOf and hostContext are three identical accessors that return the
     * activity's mContext to code holding only the activity.
     */
    public static Context getContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    public static Context contextOf(FeedbackActivity activity) {
        return activity.mContext;
    }

    public static Context hostContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    public void requestCameraPermission() {
        PermissionHelper helper = AppUtils.getPermissionHelper(this);
        // Both permissions are requested together under request code 101, which labels this
        // request when results come back through onRequestPermissionsResult.
        helper.setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        helper.requestCode = 101;
        // When the helper invokes this rationale callback, a dialog that the back key cannot
        // dismiss offers to ask again; choosing cancel, or a cancel event, removes the rationale
        // callback from the helper.
        helper.rationaleCallback = permissionHelper -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("请求权限").setMessage("需要请求权限才能让程序正常运行, 请求权限弹窗弹出时, 请选择允许;").setCancelable(false);
            builder.setPositiveButton("继续请求", (dialog, which) -> permissionHelper.requestAgain());
            builder.setNegativeButton("取消", (dialog, which) -> permissionHelper.rationaleCallback = null);
            builder.setOnCancelListener(dialog -> permissionHelper.rationaleCallback = null);
            builder.show();
        };
        helper.request();
    }

    public final void uploadImages() {
        // Holds one null placeholder per picture so each load can write its result at its own
        // index; for three pictures the list starts as [null, null, null].
        ArrayList<String> imgs = new ArrayList<>(Collections.nCopies(mAlbumFiles.size(), (String) null));
        // With no pictures, nothing is loaded and the feedback is submitted at once with an empty
        // image string.
        if (mAlbumFiles.isEmpty()) {
            submitFeedback(this, "");
            return;
        }
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            // All loads start together and may finish in any order; each FeedbackImageTarget
            // receives the shared list and its index i.
            AppUtils.loadImageWithCallback(mContext, mAlbumFiles.get(i).path, new FeedbackImageTarget(this, imgs, i));
        }
    }

    @Override
    public void initListeners() {
        textWatcher = new FeedbackTextWatcher(this);
        etFeedbackContent.addTextChangedListener(textWatcher);
        tvFeedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle("意见反馈");
        // Rows must follow the on-screen order, because refreshPicViews fills row i with the i-th
        // chosen picture.
        picViews = new Object[][]{{relFeedbackPic1, ivFeedbackPic1, ivFeedbackPicClose1},
                {relFeedbackPic2, ivFeedbackPic2, ivFeedbackPicClose2},
                {relFeedbackPic3, ivFeedbackPic3, ivFeedbackPicClose3},
                {relFeedbackPic4, ivFeedbackPic4, ivFeedbackPicClose4}};
        // Four square slots share the screen width minus 30dp, and each is then shrunk by 10dp.
        // For example, on a 1080px screen where 30dp is 90px and 10dp is 30px, size = (1080 - 90)
        // / 4 - 30 = 247 - 30 = 217px.
        int size = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipToPx(30)) / 4 - ScreenUtils.dipToPx(10);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        // Every container gets the add listener, and every close button gets a delete listener
        // carrying its row index; close buttons start hidden.
        for (int i = 0; i < picViews.length; i++) {
            ((RelativeLayout) picViews[i][0]).setLayoutParams(params);
            ((RelativeLayout) picViews[i][0]).setOnClickListener(new FeedbackAddPicClickListener(this));
            ((ImageView) picViews[i][2]).setVisibility(View.GONE);
            ((ImageView) picViews[i][2]).setOnClickListener(new FeedbackDeleteClickListener(this, i));
        }
        // Must run after the listeners are set: setOnClickListener makes a view clickable, and
        // refreshPicViews then turns clicking off for every slot except the add slot.
        refreshPicViews();
    }

    public final void refreshPicViews() {
        try {
            // First hides every slot, restores the placeholder image and disables clicks, so a
            // slot no longer backed by a picture keeps no stale image.
            for (int i = 0; i < picViews.length; i++) {
                ((RelativeLayout) picViews[i][0]).setVisibility(View.INVISIBLE);
                ((ImageView) picViews[i][1]).setImageResource(R.mipmap.image_yjfk);
                ((RelativeLayout) picViews[i][0]).setClickable(false);
            }
            // With no pictures, only the first slot shows, as a clickable add slot without a close
            // button.
            if (mAlbumFiles.size() == 0) {
                ((RelativeLayout) picViews[0][0]).setVisibility(View.VISIBLE);
                ((RelativeLayout) picViews[0][0]).setClickable(true);
                ((ImageView) picViews[0][1]).setImageResource(R.mipmap.image_yjfk);
                ((ImageView) picViews[0][2]).setVisibility(View.GONE);
                return;
            }
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                // With more than four pictures, the method returns here on the first pass, so
                // every slot stays hidden after the reset above.
                if (mAlbumFiles.size() > 4) {
                    return;
                }
                ((RelativeLayout) picViews[i][0]).setVisibility(View.VISIBLE);
                ((RelativeLayout) picViews[i][0]).setClickable(false);
                // Filled slots are not clickable, so only their close button reacts; the picture
                // is drawn by the album library's configured image loader.
                AlbumBootstrap.getDefaultConfig().imageLoader.displayImage((ImageView) picViews[i][1], mAlbumFiles.get(i));
                ((ImageView) picViews[i][2]).setVisibility(View.VISIBLE);
                // The slot after each filled one becomes the add slot and is overwritten on the
                // next pass if it holds a picture. With two pictures, slots 0 and 1 show pictures,
                // slot 2 is the add slot and slot 3 stays hidden; with four pictures there is no
                // add slot.
                if (i < picViews.length - 1) {
                    ((RelativeLayout) picViews[i + 1][0]).setVisibility(View.VISIBLE);
                    ((RelativeLayout) picViews[i + 1][0]).setClickable(true);
                    ((ImageView) picViews[i + 1][1]).setImageResource(R.mipmap.image_yjfk);
                    ((ImageView) picViews[i + 1][2]).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets view fields to null, and the watcher exists only after
        // initListeners, so both are checked first.
        if (etFeedbackContent != null && textWatcher != null) {
            etFeedbackContent.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppUtils.onPermissionResult(requestCode, permissions, grantResults, this, new FeedbackPermissionListener(this));
    }

    public static void uploadFile(FeedbackActivity activity, String file) {
        PostRequest request = activity.getHelper().postRequest("/inter/path/test").params("type", 2);
        request.params("file", file);
        request.execute(new FeedbackUploadCallback(activity, activity));
    }

    /**
     * data is sent unchanged as feedback_imgs and is empty when no pictures were chosen. The
     * content check comes before the phone check, so at most one toast appears.
     */
    public static void submitFeedback(FeedbackActivity activity, String data) {
        String content = activity.etFeedbackContent.getText().toString();
        String tel = activity.etFeedbackTel.getText().toString();
        if (TextUtils.isEmpty(content)) {
            activity.showToast("内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            activity.showToast("手机号不能为空");
            return;
        }
        PostRequest request = activity.getHelper().postRequest("/inter/home/feedbackAdd").params("feedback_text", content);
        request.params("feedback_tel", tel);
        request.params("feedback_imgs", data);
        request.execute(new FeedbackResponseCallback(activity, activity));
    }
}
