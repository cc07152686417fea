package com.landeria.ccs.base;

import android.app.Application;

import app.ui.DataManager;

/**
 * The application: runs the start-up that every screen relies on.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DataManager.Holder.INSTANCE.init(this);
    }
}
