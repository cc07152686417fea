/*
 * Opens the comment detail screen for a tapped message. It looks up the row by position in the
 * activity's news list and passes that row's category id and comment id to
 * CoachDetailsMoreCommentActivity.start.
 */
package app.personalcenter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;
import com.landeria.ccs.ui.personalcenter.MyNewsActivity;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;

public class MyNewsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final MyNewsActivity activity;

    public MyNewsItemClickListener(MyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        try {
            // The list is read twice, so both ids come from the same row only if the list does not
            // change in between.
            CoachDetailsMoreCommentActivity.start(MyNewsActivity.getItemClickContext(this.activity), MyNewsActivity.getNewsList(activity).get(position).getCategory_id(),
                    MyNewsActivity.getNewsList(activity).get(position).getComment_id());
        } catch (Exception e) {
            // A position outside the list throws, is logged here, and no screen opens.
            Logger.logException(e);
        }
    }
}
