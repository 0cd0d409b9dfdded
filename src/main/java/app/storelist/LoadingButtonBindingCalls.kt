package app.storelist

import app.binding.LoadingButtonBinding
import app.model.selection.StoreInventoryViewModel
import app.stock.StoreListItem

/*
 * The variables of the store cell's binding under the names the store rows use.
 */

/** The store list the cell reports to (the binding's statusModel). */
var LoadingButtonBinding.viewModel: StoreInventoryViewModel?
    get() = statusModel
    set(value) = setStatusModel(value)

/** The store the cell shows (the binding's actionModel). */
var LoadingButtonBinding.action: StoreListItem?
    get() = actionModel
    set(value) = setActionModel(value)

/** Whether the store can be chosen (the binding's enabledFlag). */
var LoadingButtonBinding.enabled: Boolean?
    get() = enabledFlag
    set(value) = setEnabledFlag(value)

/** Whether the cell shows its spinner (the binding's loadingFlag). */
var LoadingButtonBinding.loading: Boolean?
    get() = loadingFlag
    set(value) = setLoadingFlag(value)
