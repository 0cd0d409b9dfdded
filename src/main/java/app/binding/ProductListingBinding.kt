package app.binding

/**
 * Binding of layout product_listing: the layout catalogue binds it with ProductRowBinding, whose generated class stands under the name BaseRowBinding.
 */
typealias ProductListingBinding = BaseRowBinding
