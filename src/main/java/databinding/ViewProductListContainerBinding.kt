package databinding

import app.binding.SwipeRefreshBinding

/**
 * Binding of layout view_product_list_container: the layout catalogue binds it with ProductListBinding, whose generated class stands under the name SwipeRefreshBinding.
 */
typealias ViewProductListContainerBinding = SwipeRefreshBinding
