package lib.app.core.ui.media;

import android.text.TextUtils;
import android.view.View;

import com.landeria.ccs.data.model.GetChatUsersBean;
import com.landeria.ccs.ui.media.LiveDelChatUserActivity;

import java.util.List;

import app.ui.DataManager;

/**
 * The select-all box of the visitor list. With a search typed it acts on the search results,
 * otherwise on the whole list; the current user is never selected.
 */
public class CheckAllClickListener implements View.OnClickListener {
    public final LiveDelChatUserActivity activity;

    public CheckAllClickListener(LiveDelChatUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selection is rebuilt from scratch, so unchecking leaves it empty.
        LiveDelChatUserActivity.getSelectedNames(activity).clear();

        boolean searching = !TextUtils.isEmpty(activity.etLiveShutupListSearchNickname.getText().toString().trim());
        List<GetChatUsersBean.DataBean> users = searching ? activity.searchResults : activity.allUsers;
        boolean checked = activity.cbLiveShutupListCheckAll.isChecked();
        String tel = DataManager.Holder.INSTANCE.userDataBase.getUserTel();
        for (GetChatUsersBean.DataBean user : users) {
            if (!TextUtils.equals(tel, user.member)) {
                user.isSelect = checked;
                if (checked) {
                    LiveDelChatUserActivity.getSelectedNames(activity).add(user.member.trim());
                }
            }
        }
        if (searching) {
            activity.rvLiveShutupList.setAdapter(LiveDelChatUserActivity.getSearchAdapter(activity));
            LiveDelChatUserActivity.getSearchAdapter(activity).notifyDataSetChanged();
        } else {
            activity.rvLiveShutupList.setAdapter(LiveDelChatUserActivity.getAllUsersAdapter(activity));
            LiveDelChatUserActivity.getAllUsersAdapter(activity).notifyDataSetChanged();
        }
        LiveDelChatUserActivity.updateSelectedCountFromActivity(activity);
    }
}
