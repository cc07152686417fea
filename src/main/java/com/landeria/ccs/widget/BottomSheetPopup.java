/*
 * Bottom action sheet with an optional title, a cancel row and one text row per added item.
 * addSheetItem collects items and setTitle stores a title; onCreate wires the title and cancel
 * views, and onShow rebuilds the item rows from the collected list each time the popup appears.
 * Tapping a row calls that item's listener with its 1-based position and then dismisses.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.landeria.ccs.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetPopup extends BottomPopupView {
    public LinearLayout linContent;
    public TextView tvTitle, tvCancel;
    public String title;
    public List<SheetItem> sheetItemList;
    /**
     * Set in onCreate when a title is present; setSheetItems, which runs later from onShow, reads
     * it to choose row backgrounds.
     */
    public boolean showTitle = false;

    public BottomSheetPopup(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        linContent = findViewById(R.id.lin_pop_share_content);
        tvTitle = findViewById(R.id.tv_pop_share_title);
        tvCancel = findViewById(R.id.tv_pop_share_cancel);
        // A null or empty title leaves the title view as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            showTitle = true;
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each call replaces linContent's rows with one row per item.
     */
    private void setSheetItems() {
        // With no items the method returns before removeAllViews, so rows from an earlier show
        // stay in place.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        linContent.removeAllViews();
        int size = sheetItemList.size();

        // Positions run from 1 to size, and the index given to the listener keeps that base, so
        // the first item reports 1.
        for (int i = 1; i <= size; i++) {
            final SheetItem item = sheetItemList.get(i - 1);
            String strItem = item.name;
            int color = item.color;
            final int index = i;
            final OnSheetItemClickListener listener = item.itemClickListener;

            TextView tvItem = new TextView(getContext());
            tvItem.setText(strItem);
            tvItem.setTextSize(15);
            tvItem.setGravity(Gravity.CENTER);
            // With one item the row uses the bottom shape under a title and the single shape
            // without one. With more items and a title, every row but the last uses the middle
            // shape and the last uses the bottom shape. Without a title the first row is top, the
            // last is bottom and the rest are middle, so three rows give top, middle, bottom.
            if (size == 1) {
                if (showTitle) {
                    tvItem.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else {
                    tvItem.setBackgroundResource(R.drawable.actionsheet_single_selector);
                }
            } else {
                if (showTitle) {
                    if (i >= 1 && i < size) {
                        tvItem.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        tvItem.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                } else {
                    if (i == 1) {
                        tvItem.setBackgroundResource(R.drawable.actionsheet_top_selector);
                    } else if (i < size) {
                        tvItem.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        tvItem.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }

                }

            }
            // A color of 0 means none was given, so the default text color resource is used; any
            // other value is applied as a color int.
            if (color == 0) {
                tvItem.setTextColor(getResources().getColor(R.color.col_262626));
            } else {
                tvItem.setTextColor(color);
            }
            float scale = getResources().getDisplayMetrics().density;
            // Converts 50dp to pixels with rounding: density 2.0 gives 100.5, which the cast makes
            // 100, and density 3.0 gives 150.
            int height = (int) (50 * scale + 0.5f);// 50dp
            tvItem.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height));
            tvItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(index);
                    }
                    // The sheet closes after every row tap, whether or not a listener was given.
                    dismiss();
                }
            });
            linContent.addView(tvItem);
        }
    }

    /**
     * 设置标题
     */
    public BottomSheetPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 添加条目
     */
    public BottomSheetPopup addSheetItem(String itemsText, int color,
                                         OnSheetItemClickListener itemClickListener) {
        // The list is created on the first add; items keep insertion order and duplicates are
        // allowed.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(itemsText, color, itemClickListener));
        return this;
    }

    /**
     * A non-static inner class, so each item holds a reference to its enclosing popup.
     */
    public class SheetItem {
        public int color;
        public String name;
        public OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, int color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int position);
    }

    /**
     * Sheet items list color.
     */
    public enum SheetItemColor {
        /**
         * Each constant carries a hex color string; setName changes that string on the shared
         * constant for every user of it.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        public String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public void onShow() {
        // Rows are rebuilt on every show, so items added between shows appear the next time the
        // sheet opens.
        setSheetItems();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_sheet;
    }
}
