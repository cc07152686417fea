/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen pager over the image list, opened at the tapped image. Each page is loaded through
 * the caller's XPopupImageLoader; turning a page tells the OnSrcViewUpdateListener; tapping an
 * image closes the viewer. The save button (isShowSaveButton) puts the current image, fetched through
 * the loader's getImageFile, into the device's pictures.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected ViewPager pager;
    protected ImageView srcView;
    protected int position;
    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isInfinite = false;
    /**
     * Real XPopup draws a placeholder box from these settings behind the image; this stub stores
     * the placeholder flag, colours and radius but never reads them, so setting them has no
     * visible effect.
     */
    protected boolean isShowPlaceholder = true;
    protected boolean isShowSaveButton = true;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected TextView saveButton;

    public ImageViewerPopupView(Context context) {
        super(context);
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Real XPopup loops the pages when isInfinite is set; this stub ignores that flag
                // and counts only the list, so paging stops at the first and last image.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewPager.LayoutParams());
                if (imageLoader != null) imageLoader.loadImage(page, urls.get(page), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
            }
        });
        if (isShowSaveButton) {
            saveButton = new TextView(getContext());
            saveButton.setText("保存");
            saveButton.setTextColor(Color.WHITE);
            saveButton.setPadding(40, 24, 40, 24);
            saveButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    save();
                }
            });
            addView(saveButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    /** Saves the current image off the main thread; a toast tells whether it was saved. */
    protected void save() {
        final Context context = getContext();
        final Object uri = urls.get(position);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    File file = imageLoader == null ? null : imageLoader.getImageFile(context, uri);
                    saved = file != null && MediaStore.Images.Media.insertImage(
                            context.getContentResolver(), file.getAbsolutePath(), file.getName(), null) != null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean done = saved;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, done ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * Real XPopup animates the image out of srcView on show and back into it on dismiss; this stub
     * only stores srcView and the start page, and shows and dismisses without any transition.
     */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    /** Makes srcView the view the current page came from. */
    public void updateSrcView(ImageView srcView) {
        setSrcView(srcView, position);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveButton = isShow;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }
}
