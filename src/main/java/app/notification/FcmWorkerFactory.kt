/*
 * Creates an FcmWorker from a context and parameters; RoutingWorkerFactory reaches these through
 * Providers keyed by worker class.
 */
package app.notification

import android.content.Context
import androidx.work.WorkerParameters
import com.dorritor.ja.catalogue.notification.FcmWorker

interface FcmWorkerFactory {
    fun create(
        context: Context,
        params: WorkerParameters
    ): FcmWorker
}
