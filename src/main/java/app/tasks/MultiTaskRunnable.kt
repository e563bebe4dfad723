/*
 * Runs one of three deferred actions chosen by mode: handing a token string to a callback,
 * finishing a scheduled job, or logging and throwing a fragment strict-mode violation.
 */
package app.tasks

import android.app.job.JobParameters
import android.util.Log

import androidx.fragment.app.strictmode.Violation

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.database.connection.ConnectionTokenProvider.GetTokenCallback

class MultiTaskRunnable(
    val target: Any?,
    val mode: Int,
    val argument: Any?
) : Runnable {
      override fun run() {
        when (this.mode) {
          0 -> (target as GetTokenCallback).onSuccess(argument as String?)
          // The false flag tells JobScheduler the job needs no reschedule.
          1 -> {
              (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
          }
          else -> {
              val violation = target as Violation
              Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (argument as String?), violation)
              throw violation
          }
        }
      }

      /**
       * Stores violation as target and fixes mode 2, the throwing branch.
       */
      constructor(
          argument: String?,
          violation: Violation?,
      ) : this(violation, 2, argument)
    }
