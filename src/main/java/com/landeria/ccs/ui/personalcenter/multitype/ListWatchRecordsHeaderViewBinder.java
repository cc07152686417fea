/*
 * Binds a DateItem to a row inflated from item_list_watch_records_header and wrapped in a
 * CachedViewHolder.
 */
package com.landeria.ccs.ui.personalcenter.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewBinder;
import com.landeria.ccs.R;

import app.personalcenter.models.DateItem;
import view.holder.CachedViewHolder;

/**
 * The day row of the watch records.
 */
public class ListWatchRecordsHeaderViewBinder extends ItemViewBinder<DateItem, CachedViewHolder> {

    @NonNull
    @Override
    public CachedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CachedViewHolder.wrap(inflater.inflate(R.layout.item_list_watch_records_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CachedViewHolder holder, DateItem item) {
        // A null date is shown as an empty string, so a recycled row does not keep the previous
        // day's text.
        holder.setText(R.id.tv_list_watch_records_header_date, item.date == null ? "" : item.date);
    }
}
