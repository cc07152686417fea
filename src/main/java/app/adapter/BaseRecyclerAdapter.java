/*
 * Backs a RecyclerView with a list of T, inflating every row from one layout through
 * CachedViewHolder.inflate and filling it through the subclass's convert. The adapter remembers
 * the RecyclerView it is attached to. That view is the parent passed to click listeners, and its
 * scroll state tells convert whether the list is moving, so a subclass can put off costly work
 * during a scroll. A click listener that is set is attached to each row as the row is bound.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import view.holder.CachedViewHolder;

/**
 * The lists' RecyclerView adapter: one layout per row, filled by convert. It keeps the list it is
 * given, so a caller that refills that list and notifies sees the new rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CachedViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public Context mContext;
    public List<T> mDatas;
    public int layoutId;
    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // Null becomes an empty list; the two-argument constructor relies on this.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.layoutId = layoutId;
    }

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public abstract void convert(CachedViewHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Until this runs, recyclerView is null: onItemClick then receives a null parent, and
        // convert is told the list is idle.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CachedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CachedViewHolder.inflate(mContext, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull final CachedViewHolder holder, int position) {
        // The listener is read at bind time, so one set after rows are bound reaches only rows
        // bound later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens instead of being captured at
                    // bind, so it stays right after items are inserted or removed above the row.
                    onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            });
        }
        // Dragging and settling both count as scrolling; only the idle state gives false.
        convert(holder, mDatas.get(position), position,
                recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
