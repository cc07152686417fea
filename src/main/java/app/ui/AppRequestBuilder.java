package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import d.c.a.c.f_2;
import d.c.a.c.h_2;
import d.c.a.c.l_2;

import java.util.ArrayList;

/**
 * Glide加载时的Request配置
 */

public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {


    /**
     * Created by AppRequestManager.o for every resource class, which is what lets the manager cast
     * its builders to this type.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }

    @Override
    public BaseRequestOptions a(h_2 option, Object t) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, t);
    }

    /**
     * Stores the bitmap as the model like load(String) and X do, and additionally applies options
     * built from DiskCacheStrategy.NONE.
     */
    @Override
    public RequestBuilder d(Bitmap bitmap) {
        rpa = bitmap;
        iua = true;
        return a(RequestOptions.b(DiskCacheStrategy.NONE));
    }

    /**
     * Replaces any model set earlier on this builder; the last of d, load or X wins.
     */
    @Override
    public RequestBuilder load(String s) {
        rpa = s;
        iua = true;
        return this;
    }

    /**
     * Goes through setSizeMultiplier, so the same range check applies.
     */
    @Override
    public RequestBuilder n(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestBuilder X(Object o) {
        rpa = o;
        iua = true;
        return this;
    }

    /**
     * Accepts 0 to 1 inclusive: 0.5 is stored, while 1.5 or -0.1 throws IllegalArgumentException
     * and leaves gua unchanged.
     */
    public AppRequestBuilder<TranscodeType> setSizeMultiplier(float sizeMultiplier) {
        if (sizeMultiplier < 0 || sizeMultiplier > 1) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        gua = sizeMultiplier;
        return this;
    }

    /**
     * A null listener is ignored. The list is created on the first non-null listener, and adding
     * the same listener twice keeps two entries.
     */
    @Override
    public RequestBuilder a(RequestListener requestListener) {
        if (requestListener != null) {
            if (dua == null) {
                dua = new ArrayList<>();
            }
            dua.add(requestListener);
        }
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(BaseRequestOptions requestOptions) {
        // The overrides below only cast the parent's result to AppRequestBuilder; a result of
        // another type fails with ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public BaseRequestOptions a(d.c.a.j_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy r) {
        return (AppRequestBuilder<TranscodeType>) super.a(r);
    }

    @Override
    public BaseRequestOptions z(Class cls) {
        return (AppRequestBuilder<TranscodeType>) super.z(cls);
    }

    @Override
    public BaseRequestOptions d(f_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.d(value);
    }

    @Override
    public BaseRequestOptions a(d.c.a.c.d.a.j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public BaseRequestOptions m(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.m(sizeMultiplier);
    }

    @Override
    public BaseRequestOptions a(l_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public BaseRequestOptions ba(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.ba(overrideWidth, overrideHeight);
    }

    @Override
    public BaseRequestOptions Ac(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.Ac(resourceId);
    }

    @Override
    public BaseRequestOptions error(int i) {
        return (AppRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    public BaseRequestOptions Qa(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.Qa(skipMemoryCache);
    }

    @Override
    public BaseRequestOptions ol() {
        return (AppRequestBuilder<TranscodeType>) super.ol();
    }

    @Override
    public BaseRequestOptions Pa(boolean skipDiskCache) {
        return (AppRequestBuilder<TranscodeType>) super.Pa(skipDiskCache);
    }

    @Override
    public BaseRequestOptions pl() {
        return (AppRequestBuilder<TranscodeType>) super.pl();
    }

    @Override
    public BaseRequestOptions ql() {
        return (AppRequestBuilder<TranscodeType>) super.ql();
    }

}
