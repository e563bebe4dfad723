package app.lifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;

/* Closeable that dispatches onCleared to the retained lifecycle when closed. */
public final class RetainedLifecycleCloseable implements Closeable {
public final RetainedLifecycleImpl lifecycle;

public RetainedLifecycleCloseable(RetainedLifecycleImpl lifecycle) {
this.lifecycle = lifecycle;
}

@Override
public final void close() {
lifecycle.dispatchOnCleared();
}
}
