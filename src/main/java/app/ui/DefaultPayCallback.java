package app.ui;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class DefaultPayCallback extends AndroidLogAdapter {

    public DefaultPayCallback(FormatStrategy host){
        super(host);
    }

    /**
     * Always returns false, for any requestCode and text.
     */
    @Override
    public boolean isLoggable(int requestCode, String text) {
        return false;
    }
}
