package app.flow

import coroutines.ScopeCoroutine
import jobs.Job
import kotlin.coroutines.CoroutineContext

/*
 * Folds over the emission context: counts the elements it shares with the collector's context and
 * fails when the emitting job is neither the collector's job nor a scope coroutine below it.
 */
internal class ChildCheck(private val collector: SafeCollector<*>) : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(
        count: Int,
        element: CoroutineContext.Element
    ): Int {
        val key = element.key
        val collectElement = collector.collectContext[key]
        return if (key === Job.Key) {
            val expectedChild = collectElement as Job?
            var actual: Job? = element as Job?
            while (actual != null) {
                // Climb only through scope coroutines, stopping at the collector's job or at the
                // first other job.
                if (actual === expectedChild) break
                if (actual !is ScopeCoroutine) {
                    break
                }

                actual = actual.parent
            }

            // Fails when the walk ends anywhere but the collector's job, such as an emission from
            // a launched child.
            if (actual !== expectedChild) error(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $actual, expected child of $expectedChild.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )

            // A collector context without a Job does not count the Job element.
            if (expectedChild == null) count else count + 1
        } else {
            // Int.MIN_VALUE marks a mismatch; later matches only add one each, so the total stays
            // negative.
            if (element !== collectElement) Int.MIN_VALUE
            else count + 1
        }
    }
}
