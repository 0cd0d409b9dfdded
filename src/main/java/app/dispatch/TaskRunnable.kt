/*
 * Runs one of several jobs picked by kind, casting owner, payload and extra to whatever that job
 * needs when run() executes. One job starts emoji loading on a given thread pool, one finishes a
 * work runner's bookkeeping once its result is ready, and one wraps a runnable and a queue entry
 * into a new task for a delegating executor. Any kind without its own branch goes to
 * GaugeManager.c.
 */
package app.dispatch

import android.util.Pair
import androidx.emoji2.text.EmojiCompatInitializer
import app.catalogue.tasks.MediaLoadData
import app.product3.DepositType
import com.google.firebase.perf.session.gauges.GaugeManager
import concurrent.DelegatingExecutor
import concurrent.TaskQueue
import future.PendingResult
import logging.WorkLogger
import perf.ProcessState
import querylog.QueryInterceptorProgram
import querylog.QueryLogDatabase
import sqlite.SqlQuery
import work.WorkProcessor
import work.WorkRunner
import workspec.WorkSpecIds
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several small tasks, chosen by [kind], on up to three captured values. */
class TaskRunnable(val kind: Int, val owner: Any?, val payload: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val loader: EmojiCompatInitializer.b_2 = owner as EmojiCompatInitializer.b_2
                val callback: androidx.emoji2.text.d_2.h = payload as androidx.emoji2.text.d_2.h
                val threadPoolExecutor: ThreadPoolExecutor = extra as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception, so a missing provider and a
                    // failed load both end in the same catch.
                    val config: androidx.emoji2.text.d_2.c_2? = androidx.emoji2.text.a_2.a(loader.a)
                    if (config != null) {
                        val metadataLoader: androidx.emoji2.text.g_2.b_2 = config.a as androidx.emoji2.text.g_2.b_2
                        // The pool is stored on the metadata loader under its lock d before
                        // config.a.a starts the load with a callback bound to the same pool.
                        synchronized(metadataLoader.d) { metadataLoader.f = threadPoolExecutor }
                        config.a.a(androidx.emoji2.text.e_2(callback, threadPoolExecutor))
                        return
                    }
                    throw RuntimeException("EmojiCompat font provider not available on this device.")
                } catch (th: Throwable) {
                    // On any failure, the callback gets the error and the pool is shut down; on
                    // success the branch returns before this, and the pool stays open.
                    callback.a(th)
                    threadPoolExecutor.shutdown()
                }
            }
            1 -> {
                // The pair's first value must be an Int; its second value and extra may be null.
                val pair = payload as Pair<*, *>
                (owner as DepositType.PairAdapter).depositType.eventListener.onMediaLoadData(pair.first as Int, pair.second as androidx.media3.exoplayer.source.i_2.b_2?, extra as MediaLoadData?)
            }
            2 -> {
                val database = owner as QueryLogDatabase
                val query = payload as SqlQuery
                val program = extra as QueryInterceptorProgram
                query.toSql()
                // This path always fails.
                throw NullPointerException()
            }
            3 -> {
                val processor = owner as WorkProcessor
                val runner = extra as WorkRunner
                // The runner's result decides rescheduling, and an interrupt or an execution
                // failure counts as reschedule = true.
                val reschedule: Boolean = try {
                    (payload as PendingResult<*>).get() as Boolean
                } catch (unused: InterruptedException) {
                    true
                } catch (unused: ExecutionException) {
                    true
                }
                synchronized(processor.lock) {
                    val id = WorkSpecIds.generationalIdOf(runner.workSpec)
                    val workSpecId: String = id.workSpecId
                    // This is an identity check, so the runner is removed only if it is still the
                    // one registered for this id; a different runner stored under the same id is
                    // kept.
                    if (processor.getRunner(workSpecId) === runner) {
                        processor.removeRunner(workSpecId)
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Listeners are called while processor.lock is held, so they must not wait on
                    // another thread that needs that lock.
                    for (listener in processor.executionListeners) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }
            4 -> {
                val delegatingExecutor = owner as DelegatingExecutor
                // Wraps payload and extra in a tasks.TaskRunnable, a different class from this
                // one, and hands that task to the wrapped executor.
                val task = tasks.TaskRunnable(10, payload as Runnable?, extra as TaskQueue.Entry?)
                delegatingExecutor.executor.execute(task)
            }
            else -> GaugeManager.c((owner as GaugeManager), (payload as String?), extra as ProcessState?)
        }
    }
}
