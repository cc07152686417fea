/*
 * Builds the default load-more footer for the refresh layouts: a classic footer with drawable size
 * 20, a grey accent colour and the translate spinner style.
 */
package app.base.ui;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.landeria.ccs.R;

public final class FooterFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setDrawableSize(20).setAccentColorId(R.color.col_989898).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);//设置 Footer 为 跟随 样式
        // These labels are static fields, so assigning them here changes the text of every classic
        // footer, not only this one.
        ClassicsFooter.REFRESH_FOOTER_LOADING="加载中...";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING="刷新中...";
        return footer;
    }
}
