package app.base.ui;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.landeria.ccs.R;

public final class HeaderFactory implements d.j.a.a.a.b_2 {

    @Override
    public d.j.a.a.a.f_2 b(Context context, d.j.a.a.a.i_2 layout) {
        ClassicsHeader header = new ClassicsHeader(context);
        ((ClassicsHeader) header.aa(20).Z(R.color.col_989898)).a(d.j.a.a.b.c_2.Translate);//设置 Header 为 移动的 样式
        // These are static fields, so they change the text of every ClassicsHeader and are
        // reassigned on each creation.
        ClassicsHeader.ks="刷新中...";
        ClassicsHeader.ls="加载中...";
        ClassicsHeader.js="下拉刷新";
        ClassicsHeader.ms="松开刷新";

        return header;//指定为经典Header
    }
}
