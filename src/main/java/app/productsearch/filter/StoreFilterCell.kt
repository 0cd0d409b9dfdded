/*
 * Drives the store section of the search filter: a radio group for the inventory condition and
 * labels for the chosen store. Option clicks write the condition to FilterViewModel2, and
 * showStore and checkInventoryCondition push state back into the views. While the STORE filter
 * state in FilterViewModel is false, the store-dependent options stay disabled, and showStore sets
 * that state to true only when a real store is shown. bind must run before the other methods,
 * because they all read contentBinding.
 */
package app.productsearch.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.binding.ExpandableBinding3
import app.binding.ViewSearchFilterStoreBinding
import app.binding2.getBooleanStateValue
import app.productlist.ProductAggregations2
import com.dorritor.my.catalogue.R
import filtering.FilterKind
import filtering.FilterSectionType
import search.suggest.FilterViewModel
import search.suggest.FilterViewModel2

class StoreFilterCell(
        private val filterViewModel: FilterViewModel2,
        override val viewModel: FilterViewModel,
        enabled: Boolean
) : FilterSectionCell(viewModel, R.layout.view_search_filter_store, FilterSectionType.STORE, enabled) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in bind, so calling checkInventoryCondition or showStore before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: ViewSearchFilterStoreBinding

    /**
     * Keeps the callback registered on the STORE filter state, so the next bind can detach it
     * before it adds a new one.
     */
    private var stateCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Only changes the views: setting isChecked does not fire the click listeners set in bind, so
     * filterViewModel is not written. ONLINE_ONLY and any other value not matched below check
     * optionTwo.
     */
    fun checkInventoryCondition(inventoryCondition: ProductAggregations2.InventoryCondition) {
        when (inventoryCondition) {
            ProductAggregations2.InventoryCondition.STORE_AND_ONLINE -> contentBinding.optionOne.isChecked = true
            ProductAggregations2.InventoryCondition.STORE_ONLY -> contentBinding.optionThree.isChecked = true
            else -> contentBinding.optionTwo.isChecked = true
        }

    }

    /** Writes [condition] to the filter, as a click on its option does. */
    fun selectInventoryCondition(condition: ProductAggregations2.InventoryCondition) {
        filterViewModel.selectedInventoryCondition = condition
    }

    /**
     * For an EmptyStore, labelTwo shows a prompt and labelOne offers to select a store. For a real
     * store, labelTwo shows its storeName and labelOne offers to change it.
     */
    fun showStore(store: ProductAggregations2.Store2) {
        val emptySelection = store is ProductAggregations2.Store2.EmptyStore
        contentBinding.labelTwo.text = if (emptySelection) {
            contentBinding.root.context.getText(R.string.text_search_filter_select_store_message_01)
        } else {
            store.storeName
        }


        contentBinding.labelOne.text = if (emptySelection) {
            contentBinding.root.context.getString(R.string.text_search_filter_select_store)
        } else {
            contentBinding.root.context.getString(R.string.text_search_filter_change_store)
        }

        /*store-dependent options stay disabled while no store is selected*/
        viewModel.setFilterEnabled(FilterKind.STORE, !emptySelection)
    }


    /**
     * The cast to ViewSearchFilterStoreBinding throws if the section's stub holds any other
     * binding.
     */
    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        super.bind(viewBinding, position)
        // the store options are the inflated content of the section's stub
        contentBinding = binding.tabs.binding as ViewSearchFilterStoreBinding
        val filterState = viewModel.getFilterState(FilterKind.STORE)
        // Without this removal, every rebind would add one more callback to the same state object.
        stateCallback?.let { filterState.removeOnPropertyChangedCallback(it) }
        stateCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The state drives only optionOne and optionThree, so optionTwo (online only)
                // stays usable when no store is chosen.
                if (sender is ObservableBoolean) {
                    contentBinding.optionOne.isEnabled = sender.getBooleanStateValue()
                    contentBinding.optionThree.isEnabled = sender.get()
                } else {
                    throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $filterState")
                }
            }

        }.also { filterState.addOnPropertyChangedCallback(it) }



        // setOnClickListener replaces any earlier listener, so rebinding does not duplicate these
        // writes.
        contentBinding.optionOne.setOnClickListener {
            filterViewModel.selectedInventoryCondition = ProductAggregations2.InventoryCondition.STORE_AND_ONLINE
        }
        contentBinding.optionTwo.setOnClickListener {
            filterViewModel.selectedInventoryCondition = ProductAggregations2.InventoryCondition.ONLINE_ONLY
        }
        contentBinding.optionThree.setOnClickListener {
            filterViewModel.selectedInventoryCondition = ProductAggregations2.InventoryCondition.STORE_ONLY
        }

        // labelOne always opens the store dialog, whether it currently reads as select or change.
        contentBinding.labelOne.setOnClickListener {
            filterViewModel.showStoreSelectionDialog()
        }


    }
}
