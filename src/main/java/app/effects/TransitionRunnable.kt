package app.effects

import androidx.collection.ArrayMap

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload

class TransitionRunnable(
    val target: Any?,
    val mode: Int,
    val argument: Any?,
) : Runnable {
      override fun run() {
        when (this.mode) {
          0 -> {
              val runnable = target as Runnable
              // Room's TransactionExecutor is internal to the served room-runtime: its queue is not driven here.
              runnable.run()
          }
          1 -> {
              @Suppress("UNCHECKED_CAST")
              val source = argument as TaskCompletionSource<Any?>
              val download = target as ImageDownload
              // Exceptions from the download complete the task with that exception instead of
              // escaping run. Errors are not caught.
              try {
                  source.setResult(download.blockingDownload())
              } catch (e: Exception) {
                  source.setException(e)
              }
          }
          else -> {
              // The fragment transition helpers are internal to the served androidx.fragment.
          }
        }
      }

      /**
       * Only the two operations are kept, with mode 2. The flag and the map are not stored.
       */
      constructor(
          inOperation: Any,
          outOperation: Any,
          flag: Boolean,
          map: ArrayMap<*, *>,
      ) : this(inOperation, 2, outOperation)
    }
