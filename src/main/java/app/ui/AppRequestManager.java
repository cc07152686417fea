package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 加载管理器
 * 它的核心是通过一个RequestBuilder 封装了load请求时的属性配置
 *
 */

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The parent always receives AppRequestOptions: other options are copied into a new
     * AppRequestOptions through apply(options).
     */
    @Override
    public void setRequestOptions(RequestOptions options){
        if(options instanceof AppRequestOptions){
            super.setRequestOptions(options);
        }else{
            //统一转换为AppRequestOptions后再交给父类
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }

    }

    @Override
    public RequestBuilder asBitmap() {
        // The casts here and in asDrawable and asFile hold because as always builds an AppRequestBuilder.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    public RequestBuilder asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    /**
     * Each call returns a new builder, so options set on one request do not carry over to the
     * next.
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * String and Bitmap loads both go through the Drawable builder from asDrawable().
     */
    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(string);
    }

    @Override
    public RequestBuilder load(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    /**
     * Returns this so the override keeps the AppRequestManager type when chained.
     */
    @Override
    public synchronized  AppRequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

}
