package app.binding

/**
 * Binding of layout cell_store_selection: the layout catalogue binds it with StockStatusBinding, whose generated class stands under the name CheckoutItemBinding.
 */
typealias CellStoreSelectionBinding = CheckoutItemBinding
