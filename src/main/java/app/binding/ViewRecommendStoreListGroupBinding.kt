package app.binding

/**
 * Binding of layout view_recommend_store_list_group: the layout catalogue binds it with RecyclerListBinding9, whose generated class stands under the name RecyclerBinding16.
 */
typealias ViewRecommendStoreListGroupBinding = RecyclerBinding16
