package app.storeselection

import app.binding.CheckoutItemBinding
import app.stock.StoreListItem
import app.storeselection2.StoreSelectionViewModel

// The store selection cell's layout variables under the names the cells bind them by, and the
// store the selection screen has chosen.

var CheckoutItemBinding.productInfo: StoreSelectionViewModel?
    get() = checkoutItemData
    set(value) = setProductInfo(value)

var CheckoutItemBinding.cartItem: StoreListItem?
    get() = checkoutItem
    set(value) = setCartItem(value)

val StoreSelectionViewModel.currentStore: StoreListItem
    get() = getCurrentStore()
