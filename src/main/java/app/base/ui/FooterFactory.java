package app.base.ui;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.landeria.ccs.R;

public final class FooterFactory implements d.j.a.a.a.a_2 {
    @Override
    public d.j.a.a.a.e_2 c(Context context, d.j.a.a.a.i_2 layout) {
        ClassicsFooter cf = new ClassicsFooter(context);
        ((ClassicsFooter) cf.aa(20).Z(R.color.col_989898)).a(d.j.a.a.b.c_2.Translate);//设置 Footer 为 跟随 样式
        // Static fields shared by all ClassicsFooter instances, reassigned whenever a footer is
        // created.
        ClassicsFooter.Wr="加载中...";
        ClassicsFooter.Xr="刷新中...";
        return cf;
    }
}
