package app.binding

/**
 * Binding of layout dialog_store_list_filter: the layout catalogue binds it with SearchResultsBinding2, whose generated class stands under the name ProductListBinding7.
 */
typealias DialogStoreListFilterBinding = ProductListBinding7
