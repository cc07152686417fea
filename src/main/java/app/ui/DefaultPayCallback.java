package app.ui;

import app.callback.BaseCallback;
import app.callback.CallbackHost;

public final class DefaultPayCallback extends BaseCallback {

    public DefaultPayCallback(CallbackHost host){
        super(host);
    }

    /**
     * Always returns false, for any requestCode and text.
     */
    @Override
    public boolean handle(int requestCode, String text) {
        return false;
    }
}
