package app.effects

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.room.TransactionExecutor

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload

class TransitionRunnable(
    val thing1: Any?,
    val mode: Int,
    val thing2: Any?,
) : Runnable {
      override fun run() {
        val thing2 = this.thing2
        val thing1 = this.thing1
        when (this.mode) {
          0 -> {
              val runnable = thing1 as Runnable
              val executor = thing2 as TransactionExecutor
              // The finally keeps the executor's queue moving even when the task throws.
              try {
                  runnable.run()
              } finally {
                  executor.scheduleNext()
              }
          }
          1 -> {
              @Suppress("UNCHECKED_CAST")
              val source = thing2 as TaskCompletionSource<Any?>
              val download = thing1 as ImageDownload
              // Exceptions from the download complete the task with that exception instead of
              // escaping run. Errors are not caught.
              try {
                  source.setResult(download.blockingDownload())
              } catch (e: Exception) {
                  source.setException(e)
              }
          }
          else -> {
              val inFragment = (thing1 as Operation).fragment
              val outFragment = (thing2 as Operation).fragment
              FragmentTransition.PLATFORM_IMPL
          }
        }
      }

      /**
       * Only the two operations are kept, with mode 2. The flag and the map are not stored.
       */
      constructor(
          inOperation: Operation,
          outOperation: Operation,
          flag: Boolean,
          map: ArrayMap<*, *>,
      ) : this(inOperation, 2, outOperation)
    }
