package app.binding

/**
 * Binding of layout fragment_favorite: the layout catalogue binds it with AppBarTabBinding, whose generated class stands under the name AppBarPagerBinding.
 */
typealias FragmentFavoriteBinding = AppBarPagerBinding
