package app.binding

/**
 * Binding of layout cell_product_item_about_header: the layout catalogue binds it with ProductMaterialBinding2, whose generated class stands under the name TextItemBinding.
 */
typealias CellProductItemAboutHeaderBinding = TextItemBinding
