package databinding

import app.binding.TitleBinding3

/**
 * Binding of layout cell_flower_add_to_cart_description_item: the layout catalogue binds it with NoticeTextBinding, whose generated class stands under the name TitleBinding3.
 */
typealias CellFlowerAddToCartDescriptionItemBinding = TitleBinding3
