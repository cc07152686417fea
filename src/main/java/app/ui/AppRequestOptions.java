package app.ui;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import d.c.a.c.d.a.A;
import d.c.a.c.f_2;
import d.c.a.c.h_2;
import d.c.a.c.l_2;

/**
 * Glide加载的Options配置
 */

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Every override casts the parent's result to AppRequestOptions, so a parent result of any
     * other type fails here with ClassCastException.
     */
    @Override
    public BaseRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions a(BaseRequestOptions<?> o) {
        return (AppRequestOptions)super.a(o);
    }

    @Override
    public BaseRequestOptions ml() {
        return (AppRequestOptions) b(d.c.a.c.d.a.j_2.Bsa, new d.c.a.c.d.a.g_2());
    }

    @Override
    public BaseRequestOptions ol() {
        return (AppRequestOptions) super.ol();
    }

    @Override
    public BaseRequestOptions pl() {
        return (AppRequestOptions) super.pl();
    }

    @Override
    public BaseRequestOptions ql() {
        return (AppRequestOptions) super.ql();
    }

    @Override
    public BaseRequestOptions a(h_2 option, Object t) {
        return (AppRequestOptions) super.a(option, t);
    }

    @Override
    public BaseRequestOptions p(long j) {
        // Routes through a(h_2, Object), so it gets the same cast as the other setters.
        return (AppRequestOptions) a(A.Ysa, Long.valueOf(j));
    }

    @Override
    public BaseRequestOptions a(d.c.a.j_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public BaseRequestOptions d(f_2 value) {
        return (AppRequestOptions) super.d(value);
    }

    @Override
    public BaseRequestOptions a(d.c.a.c.d.a.j_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public BaseRequestOptions zc(int i) {
        // Uses one value for both arguments of ba, so zc(100) is ba(100, 100).
        return (AppRequestOptions) ba(i, i);
    }

    @Override
    public BaseRequestOptions ba(int i2, int i3) {
        return (AppRequestOptions) super.ba(i2, i3);
    }

    @Override
    public BaseRequestOptions a(l_2 transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @Override
    public BaseRequestOptions Ac(int i) {
        return (AppRequestOptions) super.Ac(i);
    }

    @Override
    public BaseRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public BaseRequestOptions a(DiskCacheStrategy r) {
        return (AppRequestOptions) super.a(r);
    }

    @Override
    public BaseRequestOptions Qa(boolean z) {
        return (AppRequestOptions) super.Qa(z);
    }

    @Override
    public BaseRequestOptions z(Class cls) {
        return (AppRequestOptions) super.z(cls);
    }

    @Override
    public BaseRequestOptions Pa(boolean z) {
        return (AppRequestOptions) super.Pa(z);
    }

    @Override
    public BaseRequestOptions m(float sizeMultiplier) {
        return (AppRequestOptions) super.m(sizeMultiplier);
    }

    /**
     * Sets Kqa and returns this object itself; the result of self() is discarded.
     */
    @Override
    public BaseRequestOptions lock(){
        Kqa = true;
        self();
        return this;
    }

    /**
     * Throws when Kqa is already set and aua is not. After the first successful call both are set,
     * so calling this again does not throw, but calling it after lock() alone does.
     */
    @Override
    public BaseRequestOptions ll() {
        if (Kqa && !aua) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        aua = true;
        return (AppRequestOptions) lock();
    }
}
