package databinding

import app.binding.RefreshableListBinding

/**
 * Binding of layout fragment_favorite_product_list: the layout catalogue binds it with SearchResultBinding3, whose generated class stands under the name RefreshableListBinding.
 */
typealias FragmentFavoriteProductListBinding = RefreshableListBinding
