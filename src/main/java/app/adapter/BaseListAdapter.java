/*
 * Backs a ListView with a list of T, inflating each row from one layout and filling it through the
 * subclass's convert. getView inflates a row only when the ListView offers no recycled view. It
 * stores a CachedViewHolder as that view's tag and takes the holder back from the tag on reuse, so
 * convert must set every field a row shows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import view.holder.CachedViewHolder;

/**
 * The ListView adapter: one layout per row, filled by convert; rows are reused through their
 * holder. It keeps the list it is given.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mDatas;
    public int layoutId;

    public BaseListAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(CachedViewHolder holder, T item);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CachedViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params; the ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = CachedViewHolder.wrap(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CachedViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position));
        return convertView;
    }
}
