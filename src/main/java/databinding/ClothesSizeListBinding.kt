package databinding

import app.binding.RecyclerBinding9

/**
 * Binding of layout view_style_hint_filter_clothes_size_list: the layout catalogue binds it with RecyclerBinding10, whose generated class stands under the name RecyclerBinding9.
 */
typealias ClothesSizeListBinding = RecyclerBinding9
