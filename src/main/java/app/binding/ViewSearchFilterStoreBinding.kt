package app.binding

/**
 * Binding of layout view_search_filter_store: the layout catalogue binds it with StockFilterBinding, whose generated class stands under the name RadioGroupBinding.
 */
typealias ViewSearchFilterStoreBinding = RadioGroupBinding
