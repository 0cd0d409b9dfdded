package app.binding

/**
 * Binding of layout view_style_hint_list_filter: the layout catalogue binds it with FilterChipsBinding, whose generated class stands under the name CategoryListBinding3.
 */
typealias ViewRenleRiaListFilterBinding = CategoryListBinding3
