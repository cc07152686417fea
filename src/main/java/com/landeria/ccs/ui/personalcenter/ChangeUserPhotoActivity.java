/*
 * Supplies only a layout id to the titled base activity and adds no behaviour of its own.
 */
package com.landeria.ccs.ui.personalcenter;

import com.landeria.ccs.R;

import app.base.ui.BaseTitleActivity;

/**
 * 修改用户头像
 */
public class ChangeUserPhotoActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_photo;
    }
}
