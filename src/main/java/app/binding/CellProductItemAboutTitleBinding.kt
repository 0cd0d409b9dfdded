package app.binding

/**
 * Binding of layout cell_product_item_about_title: the layout catalogue binds it with TitleBinding, whose generated class stands under the name HeaderBinding.
 */
typealias CellProductItemAboutTitleBinding = HeaderBinding
