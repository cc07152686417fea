/*
 * A popup anchored to a view that lists strings in a RecyclerView, optionally with icons, and
 * reports the tapped row to a listener. Builder setters fill fields that initPopupContent reads
 * when it builds the list, so data, sizes, icons and layouts must be set before the content is
 * initialised. Layouts given to bindLayout and bindItemLayout replace the defaults and must still
 * contain the ids looked up here.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.landeria.ccs.R;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

import java.util.Arrays;

// 弹出悬浮列表Popup。(如果要支持图标，请传入图标id数组，必须和Text的String个数一一对应)
// 可通过bindLayout设置整体布局，通过bindItemLayout设置列表项布局
public class AttachListPopup extends AttachPopupView {
    public VerticalRecyclerView recyclerView;
    public String[] data;
    public int[] iconIds;
    /**
     * -1 marks a size as unset; it becomes WRAP_CONTENT when the content is initialised.
     */
    public int width = -1, height = -1;
    public OnSelectListener selectListener;
    /**
     * 0 means no custom layout, so the library's default layouts are used.
     */
    public int bindLayoutId, bindItemLayoutId;

    public AttachListPopup(Context context) {
        super(context);
    }

    public AttachListPopup bindLayout(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }

    public AttachListPopup bindItemLayout(int bindItemLayoutId) {
        this.bindItemLayoutId = bindItemLayoutId;
        return this;
    }

    // 依赖的布局
    @Override
    public int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_attach_impl_list : bindLayoutId;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The recyclerView id must exist in whichever layout getImplLayoutId returns.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setupDivider();
        //未设置宽高时使用自适应
        if(width==-1){ width = FrameLayout.LayoutParams.WRAP_CONTENT;}
        if(height==-1){height=FrameLayout.LayoutParams.WRAP_CONTENT;}
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width, height);
        recyclerView.setLayoutParams(params);

        // data must be non-null here, since Arrays.asList throws on a null array; the list is a
        // view over that array's elements.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(getContext(), Arrays.asList(data),
                bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text : bindItemLayoutId) {

            @Override
            public void convert(CachedViewHolder viewHolder, final String item, final int position, boolean isScrolling) {
                viewHolder.setText(R.id.tv_text, item);
                // Icons are matched by index, so if iconIds is shorter than data the later rows
                // hide their icon: two icons for three strings leave the third row without one.
                if (iconIds != null && iconIds.length > position) {
                    viewHolder.findView(R.id.iv_image).setVisibility(VISIBLE);
                    viewHolder.findView(R.id.iv_image).setBackgroundResource(iconIds[position]);
                } else {
                    viewHolder.findView(R.id.iv_image).setVisibility(GONE);
                }

                // The per-row divider is hidden on every row.
                viewHolder.findView(R.id.xpopup_divider).setVisibility(GONE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                viewHolder.itemView.setLayoutParams(params);

                viewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismissal and gets the row's position and text;
                        // with autoDismiss off the popup stays open after a tap.
                        if (selectListener != null) {
                            selectListener.onSelect(position, item);
                        }
                        if (popupInfo.autoDismiss)AttachListPopup.this.dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public AttachListPopup setOffsetXAndY(int offsetX, int offsetY) {
        // Offsets are added to the current defaults rather than replacing them, so two calls with
        // (5, 0) shift the popup 10 to the side.
        this.defaultOffsetX = this.defaultOffsetX + offsetX;
        this.defaultOffsetY = this.defaultOffsetY + offsetY;
        return this;
    }

    /**
     * 设置显示数据
     *
     * @param data    具体显示内容
     * @param iconIds 如果要在内容前面显示图标，则传对应的id数组进来，id数组，必须和data内容一一对应
     */
    public AttachListPopup setStringData(String[] data, int[] iconIds) {
        // Both arrays are stored by reference.
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /**
     * 设置选择回调
     */
    public AttachListPopup setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * 设置高度
     */
    public AttachListPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置宽度
     */
    public AttachListPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置宽高
     */
    public AttachListPopup setWidthHeight( int width,int height) {
        this.width = width;
        this.height = height;
        return this;
    }

}
