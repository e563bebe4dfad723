/*
 * Runnable that holds a connection and two flags so that a call on the connection can run later,
 * for example on an executor.
 */
package app.database.async;

import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ConnectionRunnable implements Runnable {
    public final boolean allowRestricted;
    public final PersistentConnectionImpl connection;
    public final boolean sendNow;

    public ConnectionRunnable(PersistentConnectionImpl persistentConnectionImpl, boolean sendNow, boolean allowRestricted) {
        this.connection = persistentConnectionImpl;
        this.sendNow = sendNow;
        this.allowRestricted = allowRestricted;
    }

    @Override
    public final void run() {
        // Passes the flags on in constructor order, sendNow and then allowRestricted; the fields
        // are final, so the values are fixed when the runnable is built.
        PersistentConnectionImpl.c(this.connection, this.sendNow, this.allowRestricted);
    }
}
