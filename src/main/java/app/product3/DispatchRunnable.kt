/*
 * Carries up to three captured values plus a kind code, so a single Runnable class can represent
 * many different deferred calls. run() casts the values to the types the chosen branch needs and
 * forwards them, so whoever builds an instance must pair kind with matching value types, or run()
 * fails with ClassCastException. Kinds 0, 1 and 3 to 7 each forward to one receiver: a period
 * queue's listener, a video listener, AppsFlyer and GaugeManager helpers, a metric transport and
 * an update dispatcher. Every other kind performs the product detail add-to-cart follow-up.
 */
package app.product3

import app.collection.ImmutableSequence
import app.database.QueryLoggingDatabase
import app.logging.Logger
import app.metrics.GaugeInfo
import app.metrics.GaugeRecord
import app.metrics.ProcessState
import app.product5.ProductDetailViewModel2
import app.remote.UpdateDispatcher
import app.settings.SettingsSnapshot
import app.transport.MetricTransport
import app.video.VideoEventListener
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.firebase.perf.session.gauges.GaugeManager

// Runs one of several deferred actions, selected by kind, on up to three captured values.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val queue = first as PeriodQueue
                val builder = second as ImmutableSequence.Builder
                val mediaPeriodId = third as androidx.media3.exoplayer.source.i_2.b_2
                // The sequence is built only when run() executes, and the resulting periods go to
                // the queue's listener together with mediaPeriodId.
                val periods = builder.build()
                queue.queueListener.updateQueue(periods, mediaPeriodId)
            }
            1 -> {
                val dispatcher = first as VideoEventListener.Dispatcher
                val format = second as androidx.media3.common.i_2
                val reuseInfo = third as DecoderReuseInfo
                dispatcher.listener.onInputFormatChanged(format, reuseInfo)
            }
            2 -> {
                val database = first as QueryLoggingDatabase
                val sql = second as String
                val inputArguments = third as List<*>
                // This action always ends in a NullPointerException.
                throw NullPointerException()
            }
            3 -> {
                AFd1bSDK.a(first as AFd1bSDK, second as Throwable, third as String)
            }
            4 -> {
                AFi1cSDK.c(first as AFi1cSDK, second as AFi1lSDK, third as Runnable)
            }
            5 -> {
                GaugeManager.d(first as GaugeManager, second as String, third as ProcessState)
            }
            6 -> {
                val transport = first as MetricTransport
                val gaugeInfo = second as GaugeInfo
                val processState = third as ProcessState
                val builder = GaugeRecord.newBuilder()
                // copyOnWrite() is called before setGaugeInfo writes into builder.instance. The
                // builder itself, not a built record, is then handed to the transport with the
                // process state.
                builder.copyOnWrite()
                GaugeRecord.setGaugeInfo(builder.instance, gaugeInfo)
                transport.enqueue(builder, processState)
            }
            7 -> {
                val dispatcher = first as UpdateDispatcher
                val name = second as String
                val snapshot = third as SettingsSnapshot
                dispatcher.dispatch(name, snapshot)
            }
            else -> {
                val l2Id = first as String
                val priceGroupSequence = second as String
                val productDetailViewModel = third as ProductDetailViewModel2
                Logger.FOREST.log("Product added to SyleNex for L2ID $l2Id and priceGroupSequence $priceGroupSequence")
                val storeListNavigator = productDetailViewModel.storeListNavigator
                // Missing values get fallbacks before fetchStores: colorName, imsStoreId and
                // productCode become an empty string, and modelName becomes "-". colorItemName,
                // sizeName and the label are passed on even when null.
                val colorName = productDetailViewModel.colorName ?: ""
                val imsStoreId = productDetailViewModel.productSummary?.imsStoreId ?: ""
                val productCode = productDetailViewModel.productCode2 ?: ""
                val quantityState = productDetailViewModel.quantityState2
                // The quantity defaults to 1 when the state holds no value.
                val quantity = quantityState.value ?: 1
                val colorItemName = productDetailViewModel.colorItemState.value?.name
                val sizeName = productDetailViewModel.stockItemState.value?.name
                val modelName = productDetailViewModel.selectedModelState.value?.name ?: "-"
                val labelState = productDetailViewModel.labelState
                val label = labelState.value
                storeListNavigator.fetchStores(l2Id, priceGroupSequence, colorName, label, colorItemName, sizeName, modelName, imsStoreId, productCode, quantity, productDetailViewModel.hasStockInfo, productDetailViewModel.selectedSku)
                val selectedVariant = productDetailViewModel.findSelectedVariant()
                val priceBase = selectedVariant?.priceBase ?: 0.0
                // The quantity and label are read from their states again for tracking, and here a
                // null label becomes an empty string instead of null.
                val quantityValue = quantityState.value ?: 1
                val eventTracker = productDetailViewModel.eventTracker
                val labelText = labelState.value ?: ""
                // With no selected variant, priceBase is 0.0 and so is the total. For example, a
                // quantity of 3 and a priceBase of 19.5 give a totalPrice of 58.5, which is sent
                // along with the unit price.
                val totalPrice = quantityValue * priceBase
                val productId = productDetailViewModel.productId
                val l1Id = productDetailViewModel.product?.l1Id
                eventTracker.sendAddToCart(l2Id, labelText, priceBase, totalPrice, quantityValue, "product_detail", true, productId, l1Id ?: "")
                val certonaTracker = productDetailViewModel.analyticsTracker3
                // Runs last, after the store fetch and the add-to-cart event, with fixed event
                // names.
                certonaTracker.send("APPPRODUCT", "addtocart_op", productDetailViewModel.productId)
            }
        }
    }
}
