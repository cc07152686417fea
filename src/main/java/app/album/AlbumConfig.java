/*
 * Holds the album's locale and image loader. Builder collects optional values, and build() passes
 * the builder to the constructor, which reads them through the static getters and fills in
 * defaults.
 */
package app.album;

import android.content.Context;

import java.util.Locale;

/**
 * Missing builder values are resolved when build() runs. A null loader becomes
 * AlbumImageLoader.DEFAULT, and a null locale becomes the default locale at that moment.
 */
public class AlbumConfig {
    public Locale locale;
    public AlbumImageLoader imageLoader;

    public AlbumConfig(Builder builder, UnusedArgs unused) {
        this.imageLoader = Builder.getImageLoader(builder) == null ? AlbumImageLoader.DEFAULT : Builder.getImageLoader(builder);
        this.locale = Builder.getLocale(builder) == null ? Locale.getDefault() : Builder.getLocale(builder);
    }

    /**
     * The context goes to a Builder constructor that ignores both of its arguments.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context, null);
    }


    public static final class Builder {
        public Locale locale;
        public AlbumImageLoader imageLoader;

        public Builder(Context context, UnusedArgs unused) {
        }

        public static AlbumImageLoader getImageLoader(Builder builder) {
            return builder.imageLoader;
        }

        public static Locale getLocale(Builder builder) {
            return builder.locale;
        }

        /**
         * Each call makes a new config from the builder's current values, so setters called
         * afterwards don't change configs already built. Example: setLocale(Locale.US) alone
         * yields US plus AlbumImageLoader.DEFAULT.
         */
        public AlbumConfig build() {
            return new AlbumConfig(this, null);
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public Builder setImageLoader(AlbumImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

    }

}
