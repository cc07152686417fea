/*
 * Wires the visitor management layout to LiveDelChatUserActivity. Eight views are stored into the
 * activity's fields and four more are only looked up. unbind nulls exactly the eight stored fields
 * and detaches this binding from the activity, so each binding can be unbound only once.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landeria.ccs.R;

public class LiveDelChatUserActivity_ViewBinding implements Unbinder {
  public LiveDelChatUserActivity target;

  public LiveDelChatUserActivity_ViewBinding(LiveDelChatUserActivity target, View source) {
    this.target = target;

    // 仅查找视图，不绑定到字段
    TextView tvLiveShutupListNotShutup = Utils.findRequiredViewAsType(source, R.id.tv_live_shutup_list_not_shutup, "field 'tvLiveShutupListNotShutup'", TextView.class);
    // Each lookup throws if its id is missing from source or has another view type. The layout
    // must therefore contain all twelve ids, including the four whose views are discarded.
    TextView tvLiveShutupListHasShutup = Utils.findRequiredViewAsType(source, R.id.tv_live_shutup_list_has_shutup, "field 'tvLiveShutupListHasShutup'", TextView.class);
    target.etLiveShutupListSearchNickname = Utils.findRequiredViewAsType(source, R.id.et_live_shutup_list_search_nickname, "field 'etLiveShutupListSearchNickname'", EditText.class);
    target.ivLiveShutupListSearch = Utils.findRequiredViewAsType(source, R.id.iv_live_shutup_list_search, "field 'ivLiveShutupListSearch'", ImageView.class);
    target.tvLiveShutupListSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_live_shutup_list_selected_num, "field 'tvLiveShutupListSelectedNum'", TextView.class);
    target.cbLiveShutupListCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_live_shutup_list_check_all, "field 'cbLiveShutupListCheckAll'", CheckBox.class);
    LinearLayout linLiveShutupListCheckAll = Utils.findRequiredViewAsType(source, R.id.lin_live_shutup_list_check_all, "field 'linLiveShutupListCheckAll'", LinearLayout.class);
    LinearLayout linLiveShutupListSelectedLayout = Utils.findRequiredViewAsType(source, R.id.lin_live_shutup_list_selected_layout, "field 'linLiveShutupListSelectedLayout'", LinearLayout.class);
    // These fields must be set before the activity uses them, since handleUsersResponse and
    // filterUsers call rvLiveShutupList without a null check.
    target.rvLiveShutupList = Utils.findRequiredViewAsType(source, R.id.rv_live_shutup_list, "field 'rvLiveShutupList'", RecyclerView.class);
    target.tvLiveShutupListToShutup = Utils.findRequiredViewAsType(source, R.id.tv_live_shutup_list_to_shutup, "field 'tvLiveShutupListToShutup'", TextView.class);
    target.srlLiveShutupList = Utils.findRequiredViewAsType(source, R.id.srl_live_shutup_list, "field 'srlLiveShutupList'", SmartRefreshLayout.class);
    target.linLiveShutupListTop = Utils.findRequiredViewAsType(source, R.id.lin_live_shutup_list_top, "field 'linLiveShutupListTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveDelChatUserActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null. Only updateSelectedCount and the refresh
    // layout checks in handleUsersResponse guard against that.
    target.etLiveShutupListSearchNickname = null;
    target.ivLiveShutupListSearch = null;
    target.tvLiveShutupListSelectedNum = null;
    target.cbLiveShutupListCheckAll = null;
    target.rvLiveShutupList = null;
    target.tvLiveShutupListToShutup = null;
    target.srlLiveShutupList = null;
    target.linLiveShutupListTop = null;
  }
}
