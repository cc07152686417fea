package app.textbook.ui;

import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

/**
 * 播放器状态回调
 */
public class TextBookDownloadCallback extends d.k.a.c.b_2 {
    public final TextBookDetailsActivity activity;

    public TextBookDownloadCallback(TextBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(String url, Object... objects) {
        TextBookDetailsActivity.setPlayerReady(activity, true);
    }

    @Override
    public void d(String url, Object... objects) {
    }

    @Override
    public void f(String url, Object... objects) {
    }
}
