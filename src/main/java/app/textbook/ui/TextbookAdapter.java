/*
 * Binds each textbook index entry to a list row: its textbook count, its category name and its
 * category image. It uses the base adapter's cached view holder.
 */
package app.textbook.ui;

import android.content.Context;
import android.widget.ImageView;

import app.util.AppUtils;
import app.adapter.BaseListAdapter;
import app.ui2.Logger;
import view.holder.CachedViewHolder;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.TextBookIndexBean;
import com.landeria.ccs.ui.textbook.TextbookFragment;

import java.util.List;

/**
 * 教材索引的 Adapter
 */
public class TextbookAdapter extends BaseListAdapter {

    public TextbookAdapter(TextbookFragment     fragment,
                           Context              ctx,
                           List<TextBookIndexBean.DataBeanX> items,
                           int                  viewLayoutId
    ) {
        super(ctx, items, viewLayoutId);
    }

    @Override
    public void convert(CachedViewHolder holder, Object item) {
        // The base adapter passes items untyped, so each one must be a
        // TextBookIndexBean.DataBeanX. Any other type throws here, outside the try.
        TextBookIndexBean.DataBeanX bean = (TextBookIndexBean.DataBeanX) item;
        try {
            // String concatenation turns the numeric count into text before it is shown.
            holder.setText(R.id.tv_coach_num, bean.getTextbook_num() + "");
            holder.setText(R.id.tv_coach_title, bean.getCategory_name());
            AppUtils.loadImage(mContext, bean.getCategory_img(), (ImageView) holder.findView(R.id.iv_coach_pic),
                    new int[]{});
        } catch (Exception ex) {
            // A failure while binding, such as a missing view, is only logged, so the row may be
            // left partly filled.
            Logger.logException(ex);
        }
    }
}
