/*
 * Draws a solid light-grey divider dividerHeight pixels thick after each child of a RecyclerView.
 * getItemOffsets reserves that gap below each child, or to its right, and onDraw paints a
 * rectangle into exactly that gap beneath the children. The orientation passed in must match the
 * list's direction, since any value other than VERTICAL is handled as horizontal.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：线性列表的分割线。orientation 为 RecyclerView.VERTICAL 时画在每项下方，否则画在右侧
 */
public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    public int orientation;
    public int dividerHeight;

    public DividerLinearItemDecoration(Context context, int orientation, int dividerHeight) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFEEEEEE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Every item gets the gap, the last one included, so the list ends with a trailing
            // divider.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The strip starts just past the child's bottom margin and spans the parent's
                // width inside its padding; e.g. bottom 100, margin 8 and height 2 paint from 108
                // to 110.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // The horizontal case mirrors the vertical one: it starts past the right margin
                // and spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
