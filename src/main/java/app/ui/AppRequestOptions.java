/*
 * RequestOptions subclass whose setters each call the parent and cast the result back, so a chain
 * such as new AppRequestOptions().centerCrop().placeholder(id) stays typed as AppRequestOptions.
 * AppRequestManager wraps any other options in a new instance through apply before passing them to
 * its parent, which makes this the options type that manager stores. The class is final, so no
 * subclass can change these return types. The casts depend on the parent returning this object or
 * a clone, and cloning keeps the runtime class.
 */
package app.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载的Options配置
 */

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions clone() {
        // super.clone returns a separate object of the same runtime class, so this cast cannot
        // fail.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> o) {
        // Copies the fields that o has set over the ones here and keeps the fields o leaves unset;
        // AppRequestManager.setRequestOptions calls this on a fresh instance to convert foreign
        // options.
        return (AppRequestOptions)super.apply(o);
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public AppRequestOptions set(Option option, Object value) {
        // Stores value under option; setting the same option again replaces the earlier value.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions frame(long frameTimeMicros) {
        // Routes through set(Option, Object), so it gets the same cast as the other setters.
        return (AppRequestOptions) set(VideoDecoder.TARGET_FRAME, Long.valueOf(frameTimeMicros));
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions signature(Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions override(int size) {
        // Uses one value for both arguments, so override(100) is override(100, 100).
        return (AppRequestOptions) override(size, size);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        // Width comes first, so override(100, 200) asks for 100 wide by 200 high.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestOptions decode(Class cls) {
        // Only records cls as the resource class to decode to and returns the options typed as
        // this class.
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // No range check is added here; the value goes to the parent unchanged.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Locks the options and returns this object itself.
     */
    @Override
    public AppRequestOptions lock(){
        return (AppRequestOptions) super.lock();
    }

    /**
     * Throws when the options are already locked and auto clone is not on. After the first successful
     * call both are set, so calling this again does not throw, but calling it after lock() alone does.
     */
    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }
}
