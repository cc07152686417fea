/*
 * Lets a ListView take the full height of its rows when it sits inside a scrolling parent, by
 * changing only how its height is measured.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    /*
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度以 AT_MOST 模式和最大可用尺寸测量，使列表全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Under AT_MOST, ListView adds up its rows' heights up to the bound, so every row is laid
        // out. The >> 2 keeps the size within the 30 bits a MeasureSpec leaves beside its mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
