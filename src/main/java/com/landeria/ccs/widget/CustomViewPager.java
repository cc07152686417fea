package com.landeria.ccs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the current page: each page hands its root view in through
 * setObjectForPosition, and the pager measures itself as tall as the current one.
 */
public class CustomViewPager extends ViewPager {
    public Map<Integer, View> objects = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = objects.get(getCurrentItem());
        if (view != null) {
            // 按当前页面的内容高度测量
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 保存页面的根布局
     */
    public void setObjectForPosition(View view, int position) {
        objects.put(position, view);
        requestLayout();
    }
}
