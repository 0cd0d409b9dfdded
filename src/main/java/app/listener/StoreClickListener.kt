package app.listener

import android.app.Activity
import android.view.View
import app.config.SharedHolder
import app.storeselection.StoreSelectionStoreItem

/**
 * Click listener of the store list cells; kind picks what a click does with target.
 * 13: the store of a StoreSelectionStoreItem is selected and the selection screen closes.
 */
class StoreClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                val cell = target as StoreSelectionStoreItem
                val viewModel = cell.storeSelectionViewModel
                viewModel.storeSelectionUseCase.selectStore(cell.item)
                viewModel.finishRelay.onNext(SharedHolder)
                // The cell's context is the host activity, which closes the screen.
                (v.context as Activity).onBackPressed()
            }
            else -> throw IllegalArgumentException("No click action for kind $kind")
        }
    }
}
