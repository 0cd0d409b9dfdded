package app.notification

import android.content.Context
import androidx.work.WorkerParameters
import g5.v_2
import wr.a_2
import xd.o0_2

class RoutingWorkerFactory(
    workerFactories: o0_2<
        Class<out androidx.work.d_2>,
        @JvmSuppressWildcards a_2<FcmWorkerFactory>
        >
) : v_2() {
    val factories: Map<
        Class<out androidx.work.d_2>,
        @JvmSuppressWildcards a_2<FcmWorkerFactory>
        > = workerFactories

    /**
     * Creates the worker from the first factory whose key is [workerClassName] or a subclass of it.
     */
    override fun a(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): androidx.work.d_2 {
        // When several keys are subclasses of the requested class, map iteration order decides
        // which factory wins. Class.forName throws for unloadable names; names with no matching
        // key throw IllegalArgumentException.
        val provider = factories.entries.firstOrNull {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value
            ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
        return provider.get().create(appContext, workerParameters)
    }
}
