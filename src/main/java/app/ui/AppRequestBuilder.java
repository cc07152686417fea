/*
 * Glide request builder that AppRequestManager.as creates for every resource class, so each
 * builder that manager hands out is of this class. Nearly every override calls the parent and
 * casts the result back to AppRequestBuilder, which lets callers keep chaining without losing the
 * type. The casts rely on the parent returning this builder or a clone of it, and cloning keeps
 * the runtime class. The only added logic is a range check on the thumbnail size multiplier, which
 * thumbnail(float) routes through setSizeMultiplier before the parent sees the value.
 */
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide加载时的Request配置
 */

public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {


    /**
     * Created by AppRequestManager.as for every resource class, which is what lets the manager cast
     * its builders to this type.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Cloning through the parent keeps the runtime class, so the copy is an AppRequestBuilder
        // and this cast succeeds.
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        // This is the same narrowing cast as the option setters below, but the declared return
        // type stays BaseRequestOptions, so callers see the wider type unless they cast.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Stores the bitmap as the model like load(String) and load(Object) do, and additionally
     * applies options built from DiskCacheStrategy.NONE.
     */
    @Override
    public RequestBuilder load(Bitmap bitmap) {
        return super.load(bitmap);
    }

    /**
     * Replaces any model set earlier on this builder; the last load call wins.
     */
    @Override
    public RequestBuilder load(String string) {
        return super.load(string);
    }

    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        // Sends the value through the range check in setSizeMultiplier instead of straight to the
        // parent, so thumbnail(2f) throws rather than being stored.
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestBuilder load(Object model) {
        // Each load overload only delegates; Glide chooses how to fetch the data from the model's
        // type later, and nothing in this class affects that choice.
        return super.load(model);
    }

    /**
     * Accepts 0 to 1 inclusive: 0.5 is stored, while 1.5 or -0.1 throws IllegalArgumentException
     * and leaves the thumbnail multiplier unchanged.
     */
    public AppRequestBuilder<TranscodeType> setSizeMultiplier(float sizeMultiplier) {
        if (sizeMultiplier < 0 || sizeMultiplier > 1) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        // Calls the parent's thumbnail directly, not this class's override, so the check runs once
        // and control never loops back into thumbnail(float).
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public RequestBuilder addListener(RequestListener requestListener) {
        return super.addListener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions requestOptions) {
        // Merges the given options into this builder's own and returns the builder typed as
        // AppRequestBuilder, so a chain can go on after apply.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public BaseRequestOptions signature(Key value) {
        return (AppRequestBuilder<TranscodeType>) super.signature(value);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Unlike thumbnail(float), this setter passes the multiplier to the parent without this
        // class's 0 to 1 check.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public BaseRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public BaseRequestOptions placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public BaseRequestOptions error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public BaseRequestOptions circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public BaseRequestOptions disallowHardwareConfig() {
        return (AppRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    public BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

}
