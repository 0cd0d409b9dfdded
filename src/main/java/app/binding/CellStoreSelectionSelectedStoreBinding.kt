package app.binding

/**
 * Binding of layout cell_store_selection_selected_store: the layout catalogue binds it with StoreSelectorBinding, whose generated class stands under the name DualActionBinding.
 */
typealias CellStoreSelectionSelectedStoreBinding = DualActionBinding
