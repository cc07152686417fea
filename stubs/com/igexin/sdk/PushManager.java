/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose cloud can
 * not be reached here: it hands the app a client id and lets a test deliver a message.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The push client. Once the app has initialised it and registered its intent service, it gives
 * that service the device's client id (kept in the "gtsdk" preferences, so it stays the same
 * across starts). Messages and notification clicks reach the same service instance. Callbacks run
 * on the main thread.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Class<? extends Service> serviceClass;
    private GTIntentService intentService;
    private int messageCount;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<? extends Service> userServiceClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serviceClass = userServiceClass;
        deliverClientId();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentServiceClass) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        try {
            intentService = userIntentServiceClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + userIntentServiceClass, e);
        }
        deliverClientId();
    }

    /** The client id of this device, or null before initialize. */
    public synchronized String getClientid(Context context) {
        if (serviceClass == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("gtsdk", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }

    /**
     * Delivers a pass-through message to the registered intent service, as the cloud would.
     * Returns false when no intent service is registered.
     */
    public synchronized boolean deliverMessage(final String messageId, String payload) {
        final GTIntentService service = intentService;
        if (service == null || serviceClass == null) {
            return false;
        }
        final Context ctx = context;
        final GTTransmitMessage message = new GTTransmitMessage(String.valueOf(++messageCount), messageId,
                payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8));
        fill(message, ctx);
        handler.post(new Runnable() {
            @Override
            public void run() {
                service.onReceiveMessageData(ctx, message);
            }
        });
        return true;
    }

    /**
     * Reports that the user tapped the notification with this message id (shown first as
     * arrived). Returns false when no intent service is registered.
     */
    public synchronized boolean clickNotification(final String messageId, String title, String content) {
        final GTIntentService service = intentService;
        if (service == null || serviceClass == null) {
            return false;
        }
        final Context ctx = context;
        final GTNotificationMessage message = new GTNotificationMessage(String.valueOf(++messageCount), messageId, title, content);
        fill(message, ctx);
        handler.post(new Runnable() {
            @Override
            public void run() {
                service.onNotificationMessageArrived(ctx, message);
                service.onNotificationMessageClicked(ctx, message);
            }
        });
        return true;
    }

    private void fill(com.igexin.sdk.message.GTPushMessage message, Context ctx) {
        message.setPkgName(ctx.getPackageName());
        message.setClientId(getClientid(ctx));
        message.setAppid(ctx.getPackageName());
    }

    private void deliverClientId() {
        final GTIntentService service = intentService;
        if (service == null || serviceClass == null) {
            return;
        }
        final Context ctx = context;
        final String clientId = getClientid(ctx);
        handler.post(new Runnable() {
            @Override
            public void run() {
                service.onReceiveClientId(ctx, clientId);
            }
        });
    }
}
