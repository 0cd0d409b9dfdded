package app.binding

/**
 * Binding of layout cell_store_change_sku_length: the layout catalogue binds it with CheckableTextBinding, whose generated class stands under the name CheckableTextBindingBase.
 */
typealias LengthBinding = CheckableTextBindingBase
