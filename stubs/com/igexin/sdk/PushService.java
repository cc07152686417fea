/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose cloud can
 * not be reached here: it hands the app a client id and lets a test deliver a message.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's long-running service, which the app subclasses and declares; it binds to nothing. */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
