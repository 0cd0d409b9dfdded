package app.binding

/**
 * Binding of layout cell_store_selection_description: the layout catalogue binds it with DescriptionTextBindingImpl, whose generated class stands under the name DescriptionTextBindingImpl.
 */
typealias CellStoreSelectionDescriptionBinding = DescriptionTextBindingImpl
