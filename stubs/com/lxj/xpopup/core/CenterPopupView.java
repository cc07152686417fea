/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/** A popup in the middle of the screen, at most getMaxWidth() wide. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** Another layout for the popup's content; 0 means the subclass's own. */
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = CenterPopupView.this.getMaxWidth();
                if (maxWidth > 0) {
                    int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? maxWidth : Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        addImplView(centerPopupContainer);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
    }
}
