/*
 * Success listener that hands a finished task back to the connection, along with a request number
 * and two tasks captured when the listener was made.
 */
package app.database.async;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ConnectionSuccessListener implements OnSuccessListener {
    public final PersistentConnectionImpl connection;
    public final Task tokenTask;
    /**
     * Captured at construction, so the callback passes the number given then, however late the
     * task completes.
     */
    public final long requestNumber;
    public final Task appCheckTask;

    public ConnectionSuccessListener(PersistentConnectionImpl persistentConnectionImpl, long requestNumber, Task tokenTask, Task appCheckTask) {
        this.connection = persistentConnectionImpl;
        this.requestNumber = requestNumber;
        this.tokenTask = tokenTask;
        this.appCheckTask = appCheckTask;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Casts the result to Void and does not use it; a non-Void result would throw
        // ClassCastException before the call is forwarded.
        Void unused = (Void) obj;
        PersistentConnectionImpl.b(this.connection, this.requestNumber, this.tokenTask, this.appCheckTask);
    }
}
