/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView with a vertical linear layout, as the popup lists use. */
public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /** Draws a thin grey line between the rows. */
    public void setupDivider() {
        GradientDrawable line = new GradientDrawable();
        line.setColor(0xFFEEEEEE);
        line.setSize(0, 1);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), VERTICAL);
        decoration.setDrawable(line);
        addItemDecoration(decoration);
    }
}
