package app.notification

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import javax.inject.Provider

class RoutingWorkerFactory(
    workerFactories: Map<
        Class<out ListenableWorker>,
        @JvmSuppressWildcards Provider<FcmWorkerFactory>
        >
) : WorkerFactory() {
    val factories: Map<
        Class<out ListenableWorker>,
        @JvmSuppressWildcards Provider<FcmWorkerFactory>
        > = workerFactories

    /**
     * Creates the worker from the first factory whose key is [workerClassName] or a subclass of it.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // When several keys are subclasses of the requested class, map iteration order decides
        // which factory wins. Class.forName throws for unloadable names; names with no matching
        // key give null, so WorkManager's default factory creates the worker.
        val provider = factories.entries.firstOrNull {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value
            ?: return null
        return provider.get().create(appContext, workerParameters)
    }
}
