/*
 * Adapts one object to five callback interfaces; the overrides that use target cast it to the type
 * their caller needs, a CountDownLatch for task continuations and an AndroidAuthTokenProvider for
 * deferred handlers, so an instance works only through the interfaces matching its target.
 */
package app.bridge

import android.util.Log

import androidx.core.os.CancellationSignal.OnCancelListener

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import java.util.concurrent.CountDownLatch

class DelegatingCallback(val target: Any?) :
    DeferredHandler<Any?>, Transformer<Any, Any>, CriticalSection<Any?>, Continuation<Any?, Any?>, OnCancelListener {
      override fun apply(event: Any): Any {
        // A non-SessionEvent input fails at this cast with ClassCastException; otherwise the event
        // is encoded to a string and returned as its UTF-8 bytes.
        val sessionEvent = event as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(Charsets.UTF_8)
      }

      override fun execute(): Any? {
        // The served Uploader keeps this step private, so there is nothing to run here.
        return null
      }

      override fun handle(provider: Provider<Any?>) {
        AndroidAuthTokenProvider.a(target as AndroidAuthTokenProvider?, provider)
      }

      override fun onCancel() {
        // The fragment's special-effects operation is internal to the served androidx.fragment.
      }

      /**
       * Counts the latch down whether the task succeeded, failed or was cancelled, so a waiting
       * thread is released in every case.
       */
      override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
      }
    }
