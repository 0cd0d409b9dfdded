package app.binding

/**
 * Binding of layout view_search_filter_taxonomy: the layout catalogue binds it with CategoryFilterBinding, whose generated class stands under the name FilterSpinnerBinding.
 */
typealias ViewSearchFilterTaxonomyBinding = FilterSpinnerBinding
