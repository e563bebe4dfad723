// Stands in for the Realtime Database's server connection (firebase-database is not served here): only the
// members app.database.async calls. The stand-in database keeps its data on this machine and holds no
// server connection, so these do nothing.
package com.google.firebase.database.connection;

import com.google.android.gms.tasks.Task;

public final class PersistentConnectionImpl {
    /** Goes on once the token tasks of request requestNumber are done. */
    public static void b(PersistentConnectionImpl connection, long requestNumber, Task tokenTask, Task appCheckTask) { }

    /** Opens the connection. */
    public static void c(PersistentConnectionImpl connection, boolean sendNow, boolean allowRestricted) { }
}
