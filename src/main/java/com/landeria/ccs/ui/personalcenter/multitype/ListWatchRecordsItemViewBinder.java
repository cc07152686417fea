/*
 * Binds a WatchRecordItem to a row inflated from item_list_watch_records. It fills the title, the
 * formatted time and the picture from the item's message.
 */
package com.landeria.ccs.ui.personalcenter.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewBinder;
import com.landeria.ccs.R;

import app.personalcenter.models.WatchRecordItem;
import app.ui2.Logger;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

/**
 * One watched lesson: picture, title and time.
 */
public class ListWatchRecordsItemViewBinder extends ItemViewBinder<WatchRecordItem, CachedViewHolder> {

    @NonNull
    @Override
    public CachedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CachedViewHolder.wrap(inflater.inflate(R.layout.item_list_watch_records, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CachedViewHolder holder, WatchRecordItem item) {
        try {
            holder.setText(R.id.tv_list_watch_records_title, item.message.getLive_name());
            // The raw create time is formatted by AppUtils.formatTimestamp with the pattern
            // yyyy-MM-dd HH:mm.
            holder.setText(R.id.tv_list_watch_records_time, AppUtils.formatTimestamp(item.message.getCreate_time(), "yyyy-MM-dd HH:mm"));
            AppUtils.loadImage(holder.itemView.getContext(), item.message.getLive_img(), (ImageView) holder.findView(R.id.iv_list_watch_records_pic));
        } catch (Exception e) {
            // A failure, such as a null message, is logged instead of thrown. Views set before it
            // keep their new values, and the rest keep what the recycled holder last showed.
            Logger.logException(e);
        }
    }
}
