/*
 * Shows and edits the signed-in user's profile. The avatar change runs as a chain of steps across
 * this fragment and its listener and callback classes. Tapping the avatar row requests camera and
 * storage permissions, and the result goes to AppUtils.onPermissionResult together with a
 * PersonalInfoPermissionListener. The static helpers move the chain forward. addPickedFile appends
 * a pick, refreshPickedViews previews the newest one and loads it as a bitmap, and uploadAvatar
 * posts a file. saveAvatarUrl and submitAvatar keep and send an address, and applyUpdate reports
 * the outcome. Name and phone come from the local user store and are redrawn on event codes 1 and
 * 2.
 */
package com.landeria.ccs.ui.personalcenter;

import android.Manifest;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.data.model.UpdateMsgBean;
import com.landeria.ccs.data.model.UploadFileBean;

import app.album.AlbumBootstrap;
import app.album.AlbumFile;
import app.personalcenter.listeners.PersonalInfoAvatarTarget;
import app.personalcenter.listeners.PersonalInfoNameClickListener;
import app.personalcenter.listeners.PersonalInfoPasswordClickListener;
import app.personalcenter.listeners.PersonalInfoPermissionListener;
import app.personalcenter.listeners.PersonalInfoPhoneClickListener;
import app.personalcenter.listeners.PersonalInfoRefreshClickListener;
import app.personalcenter.listeners.PersonalInfoUpdateCallback;
import app.personalcenter.listeners.PersonalInfoUploadCallback;
import app.ui.DataManager;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * 个人资料: avatar, nickname, phone and password. A picked avatar is uploaded, then saved with
 * /inter/home/updateMsg.
 */
public class PersonalInfoFragment extends BaseFragment {

    public ImageView ivPersonalInfoAvatar;
    public TextView tvPersonalInfoName;
    public TextView tvPersonalInfoPhone;

    /**
     * Only grows, and refreshPickedViews reads only its last entry.
     */
    public ArrayList<AlbumFile> pickedFiles = new ArrayList<>();
    /**
     * Holds the address stored by saveAvatarUrl, which getAvatarPath reads back.
     */
    public String avatarPath = "";

    public static Context getNameContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    public static Context getPasswordContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    public static Context getPhoneContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    public static Context getDialogContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    public static Context getSettingsContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    public static Context getPickerContext(PersonalInfoFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Has to be called before refreshPickedViews, which does nothing while the list is empty.
     */
    public static void addPickedFile(PersonalInfoFragment fragment, AlbumFile file) {
        fragment.pickedFiles.add(file);
    }

    public static void refreshPickedViews(PersonalInfoFragment fragment) {
        fragment.refreshPickedViews();
    }

    public static void uploadAvatar(PersonalInfoFragment fragment, String file) {
        fragment.uploadAvatar(file);
    }

    public static void saveAvatarUrl(PersonalInfoFragment fragment, String img) {
        fragment.avatarPath = img;
    }

    public static String getAvatarPath(PersonalInfoFragment fragment) {
        return fragment.avatarPath;
    }

    /**
     * Posts the address as data, with type 4, to /inter/home/updateMsg. PersonalInfoUpdateCallback
     * receives the reply together with the host activity.
     */
    public static void submitAvatar(PersonalInfoFragment fragment, String img) {
        fragment.getHelper().<UpdateMsgBean>postRequest("/inter/home/updateMsg")
                .params("data", img)
                .params("type", 4)
                .execute(new PersonalInfoUpdateCallback(fragment, fragment.mActivity));
    }

    /**
     * Example: a reply with type 1 shows 成功 and posts code 2, and both this fragment and
     * PersonalCenterFragment handle code 2 by redrawing the user. A reply with type 0, or any
     * other value, only shows 失败.
     */
    public static void applyUpdate(PersonalInfoFragment fragment, UpdateMsgBean bean) {
        if (bean.getType() == 1) {
            fragment.showToast("成功");
            AppUtils.postEvent(new EventMessage.Builder().setCode(2).create());
        } else {
            fragment.showToast("失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        ivPersonalInfoAvatar = rootView.findViewById(R.id.iv_personal_info_avatar);
        tvPersonalInfoName = rootView.findViewById(R.id.tv_personal_info_name);
        tvPersonalInfoPhone = rootView.findViewById(R.id.tv_personal_info_phone);
    }

    @Override
    public void initData() {
        // Fills the rows from the local user store only; nothing is fetched from the server.
        refreshPersonalInfo();
    }

    @Override
    public void initListeners() {
        rootView.findViewById(R.id.lin_personal_info_avatar).setOnClickListener(v -> requestCameraPermission());
        rootView.findViewById(R.id.lin_personal_info_name).setOnClickListener(new PersonalInfoNameClickListener(this));
        rootView.findViewById(R.id.lin_personal_info_phone).setOnClickListener(new PersonalInfoPhoneClickListener(this));
        rootView.findViewById(R.id.lin_personal_info_password).setOnClickListener(new PersonalInfoPasswordClickListener(this));
        rootView.findViewById(R.id.lin_personal_info_refresh).setOnClickListener(new PersonalInfoRefreshClickListener(this));
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Codes 1 and 2 both just re-read the name and phone, and every other code is ignored.
        switch (eventMessage.getCode()) {
            case 1:
            case 2:
                refreshPersonalInfo();
                break;
        }
    }

    public void refreshPersonalInfo() {
        tvPersonalInfoName.setText(DataManager.Holder.INSTANCE.userDataBase.getUserName());
        tvPersonalInfoPhone.setText(DataManager.Holder.INSTANCE.userDataBase.getUserTel());
    }

    public void requestCameraPermission() {
        // The same request code comes back as requestCode in onRequestPermissionsResult, which
        // passes it on to AppUtils.onPermissionResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The whole result, including its code, is passed on together with this fragment and a new
        // PersonalInfoPermissionListener.
        AppUtils.onPermissionResult(requestCode, permissions, grantResults, this, new PersonalInfoPermissionListener(this));
    }

    /**
     * Shows the last picked picture and reads it as a bitmap for the upload.
     */
    public final void refreshPickedViews() {
        if (pickedFiles.isEmpty()) {
            return;
        }
        // Example: after three picks the list has size 3, so index 2, the latest pick, is shown.
        AlbumFile file = pickedFiles.get(pickedFiles.size() - 1);
        AlbumBootstrap.getDefaultConfig().imageLoader.displayImage(ivPersonalInfoAvatar, file);
        // The bitmap is read from the same entry's path and delivered to PersonalInfoAvatarTarget,
        // not to the image view.
        AppUtils.loadImageWithCallback(mContext, file.path, new PersonalInfoAvatarTarget(this));
    }

    /**
     * Posts the given file with type 2 to /inter/path/test. PersonalInfoUploadCallback receives
     * the reply together with the host activity.
     */
    public final void uploadAvatar(String file) {
        getHelper().<UploadFileBean>postRequest("/inter/path/test")
                .params("type", 2)
                .params("file", file)
                .execute(new PersonalInfoUploadCallback(this, mActivity));
    }
}
