package app.base.ui;

import android.content.Context;

import com.landeria.ccs.R;

/**
 * Applied to every layout passed in. Resource ids are passed, not resolved colors.
 */
public final class RefreshColorInitializer implements d.j.a.a.a.c_2 {

    @Override
    public void a(Context context, d.j.a.a.a.i_2 layout) {
        layout.b(R.color.col_background_color, R.color.col_989898);//全局设置主题颜色
    }
}
