package app.binding

/**
 * Binding of layout cell_user_styling_list_items: the layout catalogue binds it with ProductInfoBinding5, whose generated class stands under the name ProductBinding.
 */
typealias UserStylingItemBinding = ProductBinding
