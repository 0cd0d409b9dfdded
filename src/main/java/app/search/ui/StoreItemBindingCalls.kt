package app.search.ui

import app.binding.StoreItemBinding
import em.SearchQuery
import search.suggest.SuggestViewModel

/*
 * The variables of cell_search_history (bound by StoreItemBinding) under the names the history
 * row sets: the searched query (store), the suggest view model (address) and the selected state.
 */
var StoreItemBinding.store: SearchQuery?
    get() = mStore
    set(value) = setStore(value)

var StoreItemBinding.address: SuggestViewModel?
    get() = mAddress
    set(value) = setAddress(value)

var StoreItemBinding.isSelected: Boolean
    get() = mSelected ?: false
    set(value) = setSelected(value)
