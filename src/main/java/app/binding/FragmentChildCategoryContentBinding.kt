package app.binding

/**
 * Binding of layout fragment_child_category_content: the layout catalogue binds it with RecyclerBinding12, whose generated class stands under the name ContentRecyclerBinding.
 */
typealias FragmentChildCategoryContentBinding = ContentRecyclerBinding
