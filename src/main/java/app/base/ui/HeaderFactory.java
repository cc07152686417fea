/*
 * Builds the default pull-to-refresh header for the refresh layouts: a classic header with
 * drawable size 20, a grey accent colour, the translate spinner style and its own status labels.
 */
package app.base.ui;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.landeria.ccs.R;

public final class HeaderFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        ClassicsHeader header = new ClassicsHeader(context);
        header.setDrawableSize(20).setAccentColorId(R.color.col_989898).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);//设置 Header 为 移动的 样式
        // The labels are static fields, so each header creation resets the text shared by every
        // classic header.
        ClassicsHeader.REFRESH_HEADER_REFRESHING="刷新中...";
        ClassicsHeader.REFRESH_HEADER_LOADING="加载中...";
        ClassicsHeader.REFRESH_HEADER_PULLING="下拉刷新";
        ClassicsHeader.REFRESH_HEADER_RELEASE="松开刷新";

        return header;//指定为经典Header
    }
}
