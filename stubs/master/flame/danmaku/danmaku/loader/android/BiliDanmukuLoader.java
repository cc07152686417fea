/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

/** Loads XML danmaku data (&lt;d p="..."&gt;text&lt;/d&gt;) as a stream source. */
public class BiliDanmukuLoader implements ILoader {
    public static BiliDanmukuLoader _instance;

    private AndroidFileSource dataSource;

    public static BiliDanmukuLoader instance() {
        if (_instance == null) {
            _instance = new BiliDanmukuLoader();
        }
        return _instance;
    }

    @Override
    public void load(InputStream stream) {
        dataSource = new AndroidFileSource(stream);
    }

    @Override
    public AndroidFileSource getDataSource() {
        return dataSource;
    }
}
