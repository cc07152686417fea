/*
 * Opens the advert details screen for a tapped hot-list row, reading the advert id and image URL
 * from the fragment's hotList at the clicked position.
 */
package d.app.core.handler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import app.ui2.Logger;
import app.adapter.BaseRecyclerAdapter;

public class HotItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final HomeFragment homeFragment;

    public HotItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // The position indexes hotList directly, so the list must match what the adapter shows; an
        // out-of-range index or null entry is caught and logged rather than crashing.
        try {
            ///详情
            AdvertDetailsActivity.launch(homeFragment.mContext,
                    homeFragment.hotList.get(position).getAdvert_id(),
                    homeFragment.hotList.get(position).getImg_url());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
