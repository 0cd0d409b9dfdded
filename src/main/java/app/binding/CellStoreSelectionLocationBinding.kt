package app.binding

/**
 * Binding of layout cell_store_selection_location: the layout catalogue binds it with LocationBinding, whose generated class stands under the name ActionButtonBinding.
 */
typealias CellStoreSelectionLocationBinding = ActionButtonBinding
