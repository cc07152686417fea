/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.parser.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

/** Danmakus read from a stream. */
public class AndroidFileSource implements IDataSource<InputStream> {
    public final InputStream in;

    public AndroidFileSource(InputStream in) {
        this.in = in;
    }

    @Override
    public InputStream data() {
        return in;
    }
}
