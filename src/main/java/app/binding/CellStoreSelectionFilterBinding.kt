package app.binding

/**
 * Binding of layout cell_store_selection_filter: the layout catalogue binds it with ToggleBinding, whose generated class stands under the name CheckBoxBinding.
 */
typealias CellStoreSelectionFilterBinding = CheckBoxBinding
