/*
 * Starts the messaging service for an intent through the ServiceStarter singleton when called. The
 * callable's result is whatever startMessagingService returns, so the start can run on an
 * executor.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.ServiceStarter;

import java.util.concurrent.Callable;

public final class MessagingServiceStarter implements Callable {
    public final Context context;
    public final Intent intent;

    public MessagingServiceStarter(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        return ServiceStarter.getInstance().startMessagingService(this.context, this.intent);
    }
}
