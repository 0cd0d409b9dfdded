/*
 * Groups several callbacks that each cast the captured first and second values. They cover a rate
 * limit step that stores a counter raised by one, a cache predicate over product ids, a click
 * handler for in-app messages, a player error dispatch and an upload batch load. Only invoke reads
 * kind.
 */
package app.tasks3

import androidx.media3.common.PlaybackException
import app.events.ListenerRegistry
import app.fiam.internal.ClickSuccessListener
import app.fiam.internal.DisplayCallbackHandler
import app.fiam.internal.RateCounter
import app.fiam.internal.RateLimitState
import app.fiam.model.MessageAction
import app.fiam.model.RateLimitRule
import app.filter.CachePredicate
import app.rx.functions.RxAction
import app.rx.functions.RxFunction
import app.sync.SyncGuard
import app.transport.TransportTarget
import app.transport.upload.UploadRunner
import app.work.IndexedTask
import com.quamenix.data.product.entity.local.ProductCache

class MultiProductAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerRegistry.Event<Any?>, CachePredicate<Any?>, SyncGuard.GuardedSection<Any?>, RxAction,
    RxFunction<Any?, Any?> {

    override fun apply(
        t: Any?
    ): Any? {
        val state = this.first as RateLimitState
        val rule = this.second as RateLimitRule
        val installationId = t as RateCounter

        /** Copies the counter with its value raised by one */
        val newFailureCount = RateCounter.newBuilderFrom(installationId)
        newFailureCount.s()
        RateCounter.clearValue(newFailureCount.b as RateCounter)

        // The raised value is read from the original counter, so the clear just above does not
        // affect it; a counter at 2 is stored as 3.
        val failureCount = installationId.value() + 1L
        newFailureCount.s()
        RateCounter.setValue(newFailureCount.b as RateCounter, failureCount)

        val newInstallationFailure = newFailureCount.q() as RateCounter

        /** Puts the new counter into a copy of the state under the rule's key */
        val updatedAppData = RateLimitState.newBuilderFrom(state)
        val key = rule.limiterKey()
        updatedAppData.s()
        // Any counter already under the rule's limiter key is replaced by the new one.
        RateLimitState.mutableCounters(updatedAppData.b as RateLimitState)[key] = newInstallationFailure
        val newAppData = updatedAppData.q() as RateLimitState

        return newAppData
    }

    override fun matches(t: Any?): Boolean {
        val l1ids = this.first as List<String>
        val l2ids = this.second as List<String>
        val productItem = t as ProductCache

        // Returns false only when the product's l1Id is listed and some sku's l2Id is in l2ids.
        // For example, l1ids [a] with product a having skus x and y, and l2ids [y], gives false.
        // Null skus count as none, giving true.
        var result = true
        if (l1ids.contains(productItem.l1Id)) {
            val skuIds = productItem.skus?.map { it.l2Id } ?: emptyList()
            if (skuIds.any { l2ids.contains(it) }) {
                result = false
            }
        }
        return result
    }

    override fun run() {
        val callbacks = first as DisplayCallbackHandler
        val action = second as MessageAction

        val metrics = callbacks.metricsLogger
        val message = callbacks.message
        // Test campaigns skip the metric event and the installation-id listener, but the click
        // listeners below are still notified.
        if (!message.campaign.testMessage) {
            val id = metrics.installations.id
            val listener = ClickSuccessListener(metrics, message)
            id.addOnSuccessListener(metrics.executor, listener)
            metrics.logEvent(message, "fiam_action", true)
        }
        val listenerManager = metrics.listenerManager
        for (entry in listenerManager.clickListeners.values) {
            // Each registered click listener gets its own IndexedTask on the listener manager's
            // executor.
            val task = IndexedTask(4, entry, message, action)
            listenerManager.executor.execute(task)
        }
    }

    override fun invoke(o: Any?) {
        when (kind) {
            // Kinds 0 and 1 only cast o; any other kind reports second as a playback error.
            0, 1 -> o as PlayerEventListener

            else -> {
                val error = second as PlaybackException
                (o as PlayerEventListener).onPlaybackError(error)
            }
        }
    }

    override fun execute(): Any? {
        val runner = first as UploadRunner
        val target = second as TransportTarget

        return runner.eventStore.loadBatch(target)
    }
}
