/*
 * Binds each hot-list row: the item is cast to HomeBean.HotBean, its title and description go into
 * the two text views, and its image URL is loaded into the picture view.
 */
package d.app.core.handler;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.HomeBean;
import com.landeria.ccs.ui.HomeFragment;

import app.ui2.Logger;
import app.util.AppUtils;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

import java.util.List;

public class HotAdapter extends BaseRecyclerAdapter {

    public final HomeFragment homeFragment;

    public HotAdapter(HomeFragment homeFragment, Context context, List dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.homeFragment = homeFragment;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, final int position, boolean isScrolling) {
        // The cast is outside the try, so only the binding calls below are covered by the catch.
        final HomeBean.HotBean bean = (HomeBean.HotBean) item;
        // A failure while binding one row is logged, and that row keeps whatever was set before
        // the failure; the rest of the list is unaffected.
        try {
            holder.setText(R.id.tv_home_list_title, bean.getAdvert_title());
            holder.setText(R.id.tv_home_list_dec, bean.getAdvert_content());
            // Image loading uses the fragment's mContext rather than the context given to the
            // adapter.
            AppUtils.loadImage(homeFragment.mContext, bean.getImg_url(), (ImageView) holder.findView(R.id.iv_home_list_pic));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
