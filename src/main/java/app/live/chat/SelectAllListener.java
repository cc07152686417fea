/*
 * Applies the select-all checkbox to whichever list is showing: the search results when the
 * nickname box holds text, otherwise the full member list. The selected-phone collection is
 * rebuilt from scratch, the matching adapter is installed and refreshed, and the activity's select
 * state is updated.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.DataManager;

import com.landeria.ccs.ui.media.LiveShutupListActivity;

/**
 * description: 全选按钮的选择事件
 */
public class SelectAllListener implements View.OnClickListener {
    public final LiveShutupListActivity activity;

    public SelectAllListener(LiveShutupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing first means that unchecking select-all leaves no phones selected. Checking it
        // never keeps phones chosen from the other list.
        activity.getSelectedPhones(activity).clear();

        // Search text made only of spaces trims to empty, so "  " takes the member-list branch.
        if (!TextUtils.isEmpty(activity.etLiveShutupListSearchNickname.getText().toString().trim())) {
            for (int i = 0; i < activity.getSearchList(activity).size(); i++) {
                // The current user is skipped, so select-all never changes their isSelect flag or
                // adds their phone.
                if (!TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), activity.getSearchList(activity).get(i).phone)) {
                    activity.getSearchList(activity).get(i).isSelect = activity.cbLiveShutupListCheckAll.isChecked();
                    if (activity.cbLiveShutupListCheckAll.isChecked()) {
                        activity.getSelectedPhones(activity).add(activity.getSearchList(activity).get(i).phone.trim());
                    }
                }
            }
            // Installing the adapter here makes the list on screen the one whose flags were just
            // changed.
            activity.rvLiveShutupList.setAdapter(activity.getSearchAdapter(activity));
            activity.getSearchAdapter(activity).notifyDataSetChanged();
        } else {
            for (int i = 0; i < activity.getMemberList(activity).size(); i++) {
                if (!TextUtils.equals(DataManager.Holder.INSTANCE.userDataBase.getUserTel(), activity.getMemberList(activity).get(i).phone)) {
                    activity.getMemberList(activity).get(i).isSelect = activity.cbLiveShutupListCheckAll.isChecked();
                    if (activity.cbLiveShutupListCheckAll.isChecked()) {
                        activity.getSelectedPhones(activity).add(activity.getMemberList(activity).get(i).phone.trim());
                    }
                }
            }
            activity.rvLiveShutupList.setAdapter(activity.getMemberAdapter(activity));
            activity.getMemberAdapter(activity).notifyDataSetChanged();
        }

        activity.updateSelectState(activity);
    }
}
