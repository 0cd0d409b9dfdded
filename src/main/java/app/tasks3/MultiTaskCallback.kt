/*
 * Groups several callbacks that each cast the captured first and second values, with kind choosing
 * the branch in execute and apply. They cover centering a tapped color in its list, upload-runner
 * queries and dropped-event counts, dismiss logging for in-app messages, appending or clearing
 * stored impressions, routing payment failures, and passing one deferred value to two handlers.
 */
package app.tasks3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerHeaderBinding
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.events.ListenerRegistry
import app.fiam.MessageDisplayCallbacks
import app.fiam.internal.DismissSuccessListener
import app.fiam.internal.DisplayCallbackHandler
import app.fiam.internal.ImpressionAction
import app.fiam.internal.ImpressionStore
import app.fiam.log.InAppLog
import app.fiam.proto.ImpressionRecord
import app.fiam.proto.ImpressionRecordList
import app.groups.AdapterItem
import app.groups.ItemClickListener
import app.jobs.KindedRunnable
import app.payment.IPaymentPresenter
import app.product2.ProductColorItem
import app.product2.ProductColorsRow
import app.rx.completableops.CallableCompletable
import app.rx.completableops.PeekCompletable
import app.rx.emitters.IEvent
import app.rx.functions.RxAction
import app.rx.functions.RxFunction
import app.rx.internal.RxFunctions
import app.rx.singleops.SingleFromEmitter
import app.sync.SyncGuard
import app.tasks.StorageCallable
import app.transport.TransportTarget
import app.transport.health.DroppedEvent
import app.transport.upload.UploadRunner
import app.util.KeyboardUtil
import com.google.android.gms.tasks.OnFailureListener
import java.util.HashSet

class MultiTaskCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerRegistry.Event<Any?>, OnFailureListener, SyncGuard.GuardedSection<Any?>, DeferredValue.Handler<Any?>,
    RxAction, RxFunction<Any?, Any?>, ItemClickListener {

    override fun onItemClick(averageItem: AdapterItem, view: View) {
        val row = first as ProductColorsRow
        val binding = second as RecyclerHeaderBinding

        row.animated = true

        val position = RecyclerView.J(view)
        val posToScroll =
            (binding.list.width / 2) - (view.width / 2) // centers the clicked view in the list
        // With a list 1000 wide and a view 200 wide the offset is 400, so the clicked item's left
        // edge lands 400 in and its center at 500.
        row.layoutManager.scrollToPositionWithOffset(position, posToScroll)

        // The color callback runs last and only for a ProductColorItem with a non-null colorItem;
        // other items still scroll.
        KeyboardUtil.hideKeyboard(null, view)

        (averageItem as? ProductColorItem)?.colorItem?.let { row.colorSelectedListener.invoke(it) }
    }

    override fun execute(): Any? {
        // Kind 6 asks whether the target has pending events; every other kind records dropped
        // counts and returns null.
        return when (kind) {
            6 -> {
                val runner = first as UploadRunner
                val target = second as TransportTarget

                runner.eventStore.hasPendingEventsFor(target)
            }

            else -> {
                val runner = first as UploadRunner
                val counts = second as Map<*, *>

                for (entry in counts.entries) {
                    // Each value must be an Int and each key a String; the count is widened to
                    // Long and filed under the INVALID_PAYLOD reason.
                    val count = (entry.value as Int).toLong()
                    val reason = DroppedEvent.DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    runner.healthMetrics.recordDropped(count, reason, key)
                }
                null
            }
        }
    }

    override fun run() {
        val callbacks = first as DisplayCallbackHandler
        val dismissType = second as MessageDisplayCallbacks.DismissKind

        val metrics = callbacks.metricsLogger
        val message = callbacks.message
        // Mirrors the click path with the fiam_dismiss event and a false flag; dismiss listeners
        // are notified even for test campaigns.
        if (!message.campaign.testMessage) {
            val id = metrics.installations.id
            val listener = DismissSuccessListener(0, metrics, message, dismissType)
            id.addOnSuccessListener(metrics.executor, listener)
            metrics.logEvent(message, "fiam_dismiss", false)
        }
        val listenerManager = metrics.listenerManager
        for (entry in listenerManager.dismissListeners.values) {
            val task = KindedRunnable(12, entry, message)
            listenerManager.executor.execute(task)
        }
    }

    override fun apply(
        t: Any?
    ): Any? {
        val emptyAction = RxFunctions.EMPTY_ACTION
        return when (kind) {
            // Kind 10 appends one impression, and any other kind rebuilds the list without the
            // given campaign ids. Both write the new list through StorageCallable and wrap the
            // write with an ImpressionAction carrying that list and 0 or 1.
            10 -> {
                val store = first as ImpressionStore
                val impression = second as ImpressionRecord
                val current = t as ImpressionRecordList

                val impressionList = ImpressionRecordList.newBuilderFrom(current)
                impressionList.s()

                ImpressionRecordList.addImpression(impression, impressionList.b as ImpressionRecordList)
                val newImpls = impressionList.q() as ImpressionRecordList

                val storage = store.protoStorage
                val write = StorageCallable(1, storage, newImpls)
                val result = CallableCompletable(write)
                PeekCompletable(result, emptyAction, ImpressionAction(store, newImpls, 0))
            }

            else -> {
                val store = first as ImpressionStore
                val impressions = second as HashSet<String>
                val current = t as ImpressionRecordList

                InAppLog.logDetail("Existing impressions: ${current.toString()}")

                // Starts from an empty builder and keeps order: stored campaigns A, B, C with the
                // set {B} give A, C. Duplicates in the stored list are kept.
                val impressionList = ImpressionRecordList.newEmptyBuilder()
                current
                    .impressions()
                    .map { it }
                    .forEach {
                        if (!impressions.contains(it.campaignId())) {
                            impressionList.s()
                            ImpressionRecordList.addImpression(it, impressionList.b as ImpressionRecordList)
                        }
                    }

                val newImpls = impressionList.q() as ImpressionRecordList

                InAppLog.logDetail("New cleared impression list: ${newImpls.toString()}")

                val storage = store.protoStorage
                val write = StorageCallable(1, storage, newImpls)
                val result = CallableCompletable(write)
                PeekCompletable(result, emptyAction, ImpressionAction(store, newImpls, 1))
            }
        }
    }

    override fun invoke(o: Any?) {
        // Only casts o; a wrong type throws ClassCastException.
        o as PlayerEventListener
    }

    override fun onFailure(exception: Exception) {
        val presenter = first as IPaymentPresenter
        val emitter = second as IEvent

        // second must be a SingleFromEmitter.Emitter, or the cast below throws before any handler
        // sees the error.
        val errorHandler = presenter.errorHandler

        // Errors the emitter no longer takes go to the fallback handler
        if (!(emitter as SingleFromEmitter.Emitter).tryFail(exception)) {
            errorHandler.delegate.onError(exception)
        }
    }

    override fun handle(provider: ValueProvider<Any?>) {
        val firstHandler = first as DeferredValue.Handler<Any?>
        val secondHandler = second as DeferredValue.Handler<Any?>

        // Both handlers get the same provider, first before second; if the first throws, the
        // second is not called.
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }
}
