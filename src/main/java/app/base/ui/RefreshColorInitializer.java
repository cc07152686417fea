/*
 * Global initializer for refresh layouts that sets their theme colours from the background colour
 * and the grey colour resources, in that order.
 */
package app.base.ui;

import android.content.Context;

import com.landeria.ccs.R;

public final class RefreshColorInitializer implements com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer {

    @Override
    public void initialize(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.col_background_color, R.color.col_989898);//全局设置主题颜色
    }
}
