package app.binding

/**
 * Binding of layout view_product_list_filter: the layout catalogue binds it with FilterListBinding, whose generated class stands under the name ConstraintRecyclerBinding.
 */
typealias ViewProductListFilterBinding = ConstraintRecyclerBinding
