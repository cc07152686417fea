/*
 * Opens CoachDetailsMoreCommentActivity for a tapped message record. It passes the category id and
 * comment id of the record at the clicked position in the activity's data list.
 */
package app.personalcenter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;
import com.landeria.ccs.ui.personalcenter.ListMessageRecordActivity;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;

public class ListMessageRecordItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final ListMessageRecordActivity activity;

    public ListMessageRecordItemClickListener(ListMessageRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        try {
            // The position indexes dataListOf directly, so that list must match the adapter's
            // order. An out-of-range position or a null list is caught and logged.
            CoachDetailsMoreCommentActivity.start(ListMessageRecordActivity.contextOf(activity), ListMessageRecordActivity.dataListOf(activity).get(position).getCategory_id(), ListMessageRecordActivity.dataListOf(activity).get(position).getComment_id());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
