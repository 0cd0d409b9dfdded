/*
 * Serves as one click listener for several kinds of views. Each handler casts obj and arg to the
 * types it expects, so a dispatcher value paired with the wrong objects fails with
 * ClassCastException at click time. The handlers run a snackbar's action and then dismiss it,
 * touch a popup's content, give haptic feedback before delegating, toggle a department store
 * filter, or select a store and go back.
 */
package app.ui.click

import android.app.Activity
import android.view.View
import app.binding.CheckableItemBinding
import app.binding.CheckoutItemBinding
import app.catalogue.storefilter.DepartmentCheckboxItem
import app.config.SharedHolder
import app.model.selection.SortNumberComparator
import app.model.selection.StoreFilterType
import app.storeselection.StoreSelectionItemFactory
import com.google.android.material.snackbar.Snackbar
import popup.PopupHost
import selection.ListSelection
import support.InAppMessagingHelper

// Shared click listener; [dispatcher] selects which handler runs on [obj] and [arg].
class ClickDispatcher(@JvmField val dispatcher: Int, @JvmField val obj: Any, @JvmField val arg: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (dispatcher) {
            0 -> {
                val snack = obj as Snackbar
                val listener = arg as View.OnClickListener
                // The caller's listener runs before the snackbar is dismissed.
                listener.onClick(v)
                snack.dismiss()
            }
            1 -> {
                InAppMessagingHelper.requireNull(obj)
                val popup = arg as PopupHost
                popup.content.javaClass
            }
            2 -> {
                val text = obj as View
                val listener = arg as View.OnClickListener
                // Feedback is requested before the listener runs, and the listener receives obj
                // rather than the clicked view v.
                text.performHapticFeedback(8)
                listener.onClick(text)
            }
            3 -> {
                val binding = obj as CheckableItemBinding
                val item = arg as DepartmentCheckboxItem
                // Only the checkbox widget flips here; the filter list in the view model is
                // updated separately below.
                binding.mCheckBox.toggle()
                val viewModel = item.filterViewModel
                val adapter = viewModel.selectedStoreFilters
                ListSelection.toggle(item.item, adapter)
                // With zero or one entries the list is already in order, so sorting is skipped.
                if (adapter.size > 1) {
                    adapter.sortWith(SortNumberComparator())
                }
                // These run after the selection list is final: the store-type event, then
                // trackSearch, then updateApplyEnabled.
                viewModel.storeClickEvents.onNext(StoreFilterType.STORE_TYPE)
                viewModel.trackSearch()
                viewModel.updateApplyEnabled()
            }
            else -> {
                // Any dispatcher value other than 0 to 3 reaches this branch.
                val storeItem = obj as StoreSelectionItemFactory.StoreSelectionItem
                val binding = arg as CheckoutItemBinding
                val viewModel = storeItem.viewModel
                val store = storeItem.item
                viewModel.storeSelectionUseCase.selectStore(store)
                viewModel.finishRelay.onNext(SharedHolder)
                // This cast needs the root's context to be an Activity; otherwise it throws.
                val win = (binding.root.context as Activity)
                win.onBackPressed()
            }
        }
    }
}
