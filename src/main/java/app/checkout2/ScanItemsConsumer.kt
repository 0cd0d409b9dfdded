package app.checkout2

import app.analytics.AnalyticsTracker3
import app.storemode.StoreModeBusinessModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports each product scanned into the store mode basket as added to the cart (a missing price counts as 0.0), and adds
 * it to the store basket on the server.
 */
class ScanItemsConsumer(private val presenter: ScanPresenter) : Consumer<StoreModeBusinessModel> {
    override fun accept(item: StoreModeBusinessModel) {
        val price = item.price ?: 0.0
        presenter.trackCartUpdate(mutableListOf(AnalyticsTracker3.ScannedItem(item.l2Id.orEmpty(), item.name.orEmpty(), price, item.amount)),
            price * item.amount, AnalyticsTracker3.CartAction.ADD)
        presenter.saveToStoreBasket(item)
    }
}
