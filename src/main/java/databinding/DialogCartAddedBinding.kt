package databinding

import app.binding.RecommendationProductBinding

/**
 * Binding of layout dialog_cart_added: the layout catalogue binds it with ProductDetailBinding12, whose generated class stands under the name RecommendationProductBinding.
 */
typealias DialogCartAddedBinding = RecommendationProductBinding
