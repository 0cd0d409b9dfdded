package databinding

import app.binding.ListBinding3

/**
 * Binding of layout fragment_home_content: the layout catalogue binds it with RecyclerListBinding3, whose generated class stands under the name ListBinding3.
 */
typealias ListBinding = ListBinding3
