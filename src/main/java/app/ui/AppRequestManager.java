package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 加载管理器
 * 它的核心是通过一个RequestBuilder 封装了load请求时的属性配置
 *
 */

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, d.c.a.d.i_2 lifecycle, d.c.a.d.n requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The parent always receives AppRequestOptions: other options are copied into a new
     * AppRequestOptions through a(options).
     */
    @Override
    public void b(RequestOptions options){
        if(options instanceof AppRequestOptions){
            super.b(options);
        }else{
            //统一转换为AppRequestOptions后再交给父类
            super.b(new AppRequestOptions().a(options));
        }

    }

    @Override
    public RequestBuilder nk() {
        // The casts here and in ok and pk hold because o always builds an AppRequestBuilder.
        return (AppRequestBuilder<Bitmap>) o(Bitmap.class).a(RequestManager.Tna);
    }

    @Override
    public AppRequestBuilder<Drawable> ok() {
        return (AppRequestBuilder<Drawable>) o(Drawable.class);
    }

    @Override
    public RequestBuilder pk() {
        return (AppRequestBuilder<File>) o(File.class).a(RequestManager.Una);
    }

    /**
     * Each call returns a new builder, so options set on one request do not carry over to the
     * next.
     */
    @Override
    public RequestBuilder o(Class resourceClass) {
        return new AppRequestBuilder<>(tna, this, resourceClass, context);
    }

    /**
     * String and Bitmap loads both go through the Drawable builder from ok().
     */
    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder<Drawable>) ok().load(string);
    }

    @Override
    public RequestBuilder d(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) ok().d(bitmap);
    }

    /**
     * Returns this so the override keeps the AppRequestManager type when chained.
     */
    @Override
    public synchronized  AppRequestManager a(RequestOptions requestOptions) {
        super.a(requestOptions);
        return this;
    }

}
