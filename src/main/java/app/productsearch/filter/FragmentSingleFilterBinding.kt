package app.productsearch.filter

import app.binding.ProgressListBinding3

/**
 * Binding of layout fragment_single_filter: the layout catalogue binds it with SearchResultsBinding, whose generated class stands under the name ProgressListBinding3.
 */
typealias FragmentSingleFilterBinding = ProgressListBinding3
