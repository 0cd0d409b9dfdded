/*
 * Holds StoreListHolder wrappers around the two executor services passed in. backgroundPrimary and
 * backgroundSecondary both wrap the same background service. The companion reads the current
 * thread's name and logs a debug message when the caller is off a Firebase background worker.
 */
package concurrency.guards

import android.util.Log
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService

class TaskExecutors(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
    val backgroundPrimary = StoreListHolder(backgroundExecutorService)

    val backgroundSecondary = StoreListHolder(backgroundExecutorService)

    init {
        Tasks.forResult(null as Void?)
    }

    /**
     * Kotlin initializes properties and init blocks in declaration order, so this is set after the
     * init block runs.
     */
    val blockingScheduler = StoreListHolder(blockingExecutorService)

    companion object ThreadNameProvider {
        public fun currentThreadName(): String {
            return Thread.currentThread().name
        }

        // Logs a debug message when the caller is not on a Firebase background worker thread.
        @JvmStatic
        fun logIfNotBackgroundThread() {
            val threadName = currentThreadName()
            // This is a substring test, so any thread name containing the marker counts. For
            // example, "Firebase Background Thread #2" passes, while "main" falls through.
            if (!threadName.contains("Firebase Background Thread #")) {
                val message = BackgroundThreadMessage()
                // The message has already been built at this point, even when debug logging for
                // the tag is off.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }
    }
}
