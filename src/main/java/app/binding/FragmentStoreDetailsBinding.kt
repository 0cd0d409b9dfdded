package app.binding

/**
 * Binding of layout fragment_store_details: the layout catalogue binds it with FragmentStoreDetailBinding, whose generated class stands under the name CollapsingHeaderBinding3.
 */
typealias FragmentStoreDetailsBinding = CollapsingHeaderBinding3
