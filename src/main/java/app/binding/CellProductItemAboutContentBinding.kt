package app.binding

/**
 * Binding of layout cell_product_item_about_content: the layout catalogue binds it with ProductMaterialBinding, whose generated class stands under the name DetailTextBinding3.
 */
typealias CellProductItemAboutContentBinding = DetailTextBinding3
