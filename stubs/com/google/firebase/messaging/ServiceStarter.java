// Stands in for Firebase Messaging's ServiceStarter (firebase-messaging is not served here): starts the
// app's own messaging service with an intent, as app.messaging.MessagingServiceStarter asks.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private static final ServiceStarter INSTANCE = new ServiceStarter();

    public static ServiceStarter getInstance() {
        return INSTANCE;
    }

    /** Returns -1 when the service was started, 404 when this app has no service for the intent. */
    public int startMessagingService(Context context, Intent intent) {
        Intent service = new Intent(intent).setPackage(context.getPackageName());
        return context.startService(service) != null ? -1 : 404;
    }
}
