/*
 * Binds the views of HomeFragment's layout to the fragment's fields and later releases them, in
 * Butter Knife's binder form. The constructor looks up each view in the source view by resource id
 * and assigns it to the matching field. unbind reverses this by nulling the same fields. One
 * instance serves one bind/unbind cycle: after unbind, the target is gone and a second unbind
 * throws.
 */
package com.landeria.ccs.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.landeria.ccs.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards is what marks the bindings as
     * cleared.
     */
    public HomeFragment target;

    /**
     * Each lookup throws if its id is not found under source or the view has another type. The
     * description string is used in that error, and the fields assigned before the failing lookup
     * stay set.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The refresh layout is only looked up so that a missing view fails; it is not kept on the fragment.
        SmartRefreshLayout layout = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
        target.linHome = Utils.findRequiredViewAsType(source, R.id.lin_home, "field 'linHome'", LinearLayout.class);
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        target.ivHomeLivePic = Utils.findRequiredViewAsType(source, R.id.iv_home_live_pic, "field 'ivHomeLivePic'", ImageView.class);
        target.ivHomeLiveSign = Utils.findRequiredViewAsType(source, R.id.iv_home_live_sign, "field 'ivHomeLiveSign'", ImageView.class);
        target.tvHomeLiveSign = Utils.findRequiredViewAsType(source, R.id.tv_home_live_sign, "field 'tvHomeLiveSign'", TextView.class);
        target.linHomeLiveSign = Utils.findRequiredViewAsType(source, R.id.lin_home_live_sign, "field 'linHomeLiveSign'", LinearLayout.class);
        target.linHomeLive = Utils.findRequiredViewAsType(source, R.id.lin_home_live, "field 'linHomeLive'", LinearLayout.class);
        target.linHomeBanner = Utils.findRequiredViewAsType(source, R.id.lin_home_banner, "field 'linHomeBanner'", LinearLayout.class);
        target.tvHomeLiveTips = Utils.findRequiredViewAsType(source, R.id.tv_home_live_tips, "field 'tvHomeLiveTips'", TextView.class);
        target.relHomeLive = Utils.findRequiredViewAsType(source, R.id.rel_home_live, "field 'relHomeLive'", RelativeLayout.class);
        target.tvHomeLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_home_live_time, "field 'tvHomeLiveTime'", TextView.class);
        target.tvHomeLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_live_title, "field 'tvHomeLiveTitle'", TextView.class);
        target.tvHomeLiveDec = Utils.findRequiredViewAsType(source, R.id.tv_home_live_dec, "field 'tvHomeLiveDec'", TextView.class);
        target.tvHomeListTitleDec = Utils.findRequiredViewAsType(source, R.id.tv_home_list_title_dec, "field 'tvHomeListTitleDec'", TextView.class);
        target.linHomeOpenClass = Utils.findRequiredViewAsType(source, R.id.lin_home_open_class, "field 'linHomeOpenClass'", LinearLayout.class);
        target.ivHomeOpenClassPic = Utils.findRequiredViewAsType(source, R.id.iv_home_open_class_pic, "field 'ivHomeOpenClassPic'", ImageView.class);
        target.tvHomeOpenClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_open_class_title, "field 'tvHomeOpenClassTitle'", TextView.class);
        target.tvHomeOpenClassDec = Utils.findRequiredViewAsType(source, R.id.tv_home_open_class_dec, "field 'tvHomeOpenClassDec'", TextView.class);
        target.tvHomeOpenClassAppointmentsNum = Utils.findRequiredViewAsType(source, R.id.tv_home_open_class_appointments_num, "field 'tvHomeOpenClassAppointmentsNum'", TextView.class);
        target.tvHomeOpenClassAppointment = Utils.findRequiredViewAsType(source, R.id.tv_home_open_class_appointment, "field 'tvHomeOpenClassAppointment'", TextView.class);
        // Bound as a plain View, so there is no type check beyond the view existing.
        target.viewHomeOpenClassLine = Utils.findRequiredView(source, R.id.view_home_open_class_line, "field 'viewHomeOpenClassLine'");
    }

    @Override
    public void unbind() {
        // The field is cleared before the views are released, so a repeated call sees null and
        // fails fast instead of nulling fields twice.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled here; a view added to the constructor
        // needs a matching line. The refresh layout needs none because it was never stored.
        target.rvList = null;
        target.linHome = null;
        target.bannerHome = null;
        target.ivHomeLivePic = null;
        target.ivHomeLiveSign = null;
        target.tvHomeLiveSign = null;
        target.linHomeLiveSign = null;
        target.linHomeLive = null;
        target.linHomeBanner = null;
        target.tvHomeLiveTips = null;
        target.relHomeLive = null;
        target.tvHomeLiveTime = null;
        target.tvHomeLiveTitle = null;
        target.tvHomeLiveDec = null;
        target.tvHomeListTitleDec = null;
        target.linHomeOpenClass = null;
        target.ivHomeOpenClassPic = null;
        target.tvHomeOpenClassTitle = null;
        target.tvHomeOpenClassDec = null;
        target.tvHomeOpenClassAppointmentsNum = null;
        target.tvHomeOpenClassAppointment = null;
        target.viewHomeOpenClassLine = null;
    }
}
