/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup next to popupInfo.atView: below it, or above it when it does not fit below (unless
 * popupPosition is Bottom), moved by defaultOffsetX/Y and kept inside the screen.
 */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        addImplView(attachPopupContainer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView == null) {
            return;
        }
        int[] atLocation = new int[2];
        int[] ownLocation = new int[2];
        popupInfo.atView.getLocationInWindow(atLocation);
        getLocationInWindow(ownLocation);
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int atLeft = atLocation[0] - ownLocation[0];
        int atTop = atLocation[1] - ownLocation[1];

        int x = popupInfo.isCenterHorizontal ? atLeft + (popupInfo.atView.getWidth() - width) / 2 : atLeft;
        x = Math.max(0, Math.min(x + defaultOffsetX, getWidth() - width));
        int y = atTop + popupInfo.atView.getHeight() + defaultOffsetY;
        int yAbove = atTop - height - defaultOffsetY;
        if (popupInfo.popupPosition != PopupPosition.Bottom && y + height > getHeight() && yAbove >= 0) {
            y = yAbove;
        }
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(y);
    }
}
