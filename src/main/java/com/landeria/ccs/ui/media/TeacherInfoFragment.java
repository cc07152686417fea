/*
 * Shows the teacher of a live session. It reads the live bean from the fragment arguments and
 * fills the name, brief and photo from its admin entry. When the bean or its admin entry is
 * missing, the views are left as the layout has them.
 */
package com.landeria.ccs.ui.media;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.Logger;
import app.util.AppUtils;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.JumpLiveAuthBean;

/**
 * 直播页面 - 老师介绍
 */
public class TeacherInfoFragment extends BaseFragment {
    public ImageView ivTeacherInfoPhoto;
    public TextView tvTeacherInfoName;
    public TextView tvTeacherInfoBrief;

    // 页面初始数据携带
    public JumpLiveAuthBean.DataBean liveData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_info;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // The same "live_data" bean as the chat room tab.
        liveData = (JumpLiveAuthBean.DataBean) arguments.getSerializable("live_data");
    }

    @Override
    public void initData() {
        try {
            if (liveData == null || liveData.getAdmin() == null) return;

            JumpLiveAuthBean.DataBean.AdminBean admin = liveData.getAdmin();
            tvTeacherInfoName.setText(admin.getAdmin_name());
            tvTeacherInfoBrief.setText(admin.getAdmin_brief());
            // img_banner_default is passed to AppUtils.loadImage along with the photo address and
            // the photo view.
            AppUtils.loadImage(mContext, admin.getAdmin_photo(), ivTeacherInfoPhoto, R.mipmap.img_banner_default);
        } catch (Exception e) {
            // An exception part way through is logged, and any views already filled keep their new
            // values.
            Logger.logException(e);
        }
    }
}
