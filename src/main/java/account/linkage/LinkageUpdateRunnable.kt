package account.linkage

import app.analytics.AnalyticsTracker3
import app.checkout2.ScanPresenter
import app.checkout2.ScanProductItem
import io.reactivex.rxjava3.functions.Action

/**
 * Runs once the store mode's scanned list was replaced (kind 1): when the change goes to the backend, the items given
 * are reported as all removed from the scanned list; a missing price counts as 0.0.
 */
class LinkageUpdateRunnable(val kind: Int, val items: MutableList<ScanProductItem>, val presenter: ScanPresenter,
    val needUpdateBackend: Boolean) : Action {
    override fun run() {
        if (kind == 1 && needUpdateBackend) {
            val scanned = items.map { AnalyticsTracker3.ScannedItem(it.l2Id.orEmpty(), it.name, it.price ?: 0.0, it.amount) }
            presenter.trackCartUpdate(scanned.toMutableList(), scanned.sumOf { it.price * it.quantity }, AnalyticsTracker3.CartAction.DELETE_ALL)
        }
    }
}
