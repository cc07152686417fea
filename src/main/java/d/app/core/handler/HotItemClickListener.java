package d.app.core.handler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;
import com.landeria.ccs.ui.other.AdvertDetailsActivity;

import app.ui2.Logger;
import d.app.core.handler.adapter.BaseListAdapter2;

public class HotItemClickListener implements BaseListAdapter2.OnItemClickListener {

    public final HomeFragment homeFragment;

    public HotItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        try {
            ///详情
            AdvertDetailsActivity.launch(HomeFragment.getHotContext(homeFragment),
                    HomeFragment.getHotList(homeFragment).get(position).getAdvert_id(),
                    HomeFragment.getHotList(homeFragment).get(position).getImg_url());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
