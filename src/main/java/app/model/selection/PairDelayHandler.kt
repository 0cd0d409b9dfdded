/*
 * When the pair's first value is null, waits ten seconds on the main looper, then calls
 * busy.s(false) and errorSubject.c(SharedHolder). Otherwise it hands the pair to a new
 * SkuSelectionHandler.
 */
package app.model.selection

import android.os.Handler
import android.os.Looper
import app.config.SharedHolder

class PairDelayHandler(val viewModel: StoreInventoryViewModel) : (Pair<String?, String?>) -> Unit {
    override fun invoke(sku: Pair<String?, String?>) {
        if (sku.first == null) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.busy.s(false)
                viewModel.errorSubject.c(SharedHolder)
            }, 10 * 1000L)
        } else {
            // A null second value returns here without handling the pair.
            SkuSelectionHandler(viewModel).invoke(Pair(sku.first ?: return, sku.second ?: return))
        }
    }
}
