/*
 * Adds horizontal gaps around grid items that take one span; items with a wider span size get no
 * offset. The span lookup passed in decides which items those are.
 */
package com.landeria.ccs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：帖子列表的item距离
 */
public class PostItemDecoration extends RecyclerView.ItemDecoration {
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public int space;

    public PostItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.space = space;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 当前layout中得到的view的position值
        int position = parent.getChildLayoutPosition(view);
        // 当前位置占用的span数
        int spanSize = spanSizeLookup.getSpanSize(position);

        // 这里只处理span值是1的时候,因为span值是2或者其他值的时候view就会占满一行,只考虑span值是1的时候的item间距

        if (spanSize == 1) {
            outRect.left = space;
            // Even positions also get a right gap. With space 10, span-1 position 4 gets left 10
            // and right 10; position 5 gets left 10 and right 0.
            if (position % 2 == 0) {
                // 每行的第一个
                outRect.right = space;
            }
        }
    }
}
