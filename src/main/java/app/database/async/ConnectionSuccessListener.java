package app.database.async;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ConnectionSuccessListener implements OnSuccessListener {
    public final PersistentConnectionImpl connection;
    public final Task provideOOBTokenRequest;
    public final long requestNumber;
    public final Task run;

    public ConnectionSuccessListener(PersistentConnectionImpl persistentConnectionImpl, long requestNumber, Task task, Task task2) {
        this.connection = persistentConnectionImpl;
        this.requestNumber = requestNumber;
        this.provideOOBTokenRequest = task;
        this.run = task2;
    }

    @Override
    public final void onSuccess(Object obj) {
        Task task = this.run;
        // Void has no instances, so only a null result passes this cast; anything else throws
        // ClassCastException.
        Void unused = (Void) obj;
        Task task2 = this.provideOOBTokenRequest;
        // provideOOBTokenRequest goes third and run fourth, matching the constructor's task then
        // task2 order.
        PersistentConnectionImpl.b(this.connection, this.requestNumber, task2, task);
    }
}
