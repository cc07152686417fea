/*
 * Logger adapter that keeps the given format strategy wiring but lets no message through, so
 * installing it silences Logger's Android output.
 */
package app.ui;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class SilentLogAdapter extends AndroidLogAdapter {

    public SilentLogAdapter(FormatStrategy formatStrategy){
        super(formatStrategy);
    }

    /**
     * Always returns false, for any priority and tag.
     */
    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
