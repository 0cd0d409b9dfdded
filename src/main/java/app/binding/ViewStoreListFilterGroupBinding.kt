package app.binding

/**
 * Binding of layout view_store_list_filter_group: the layout catalogue binds it with RecyclerListBinding5, whose generated class stands under the name RecyclerViewBinding.
 */
typealias ViewStoreListFilterGroupBinding = RecyclerViewBinding
