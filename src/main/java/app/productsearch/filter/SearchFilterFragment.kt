package app.productsearch.filter

/**
 * The filter screen as the search screens' injectors and the filter's list callbacks name it: the same screen as
 * [FilterFragment], with its injected fields and its searchFilterViewModel.
 */
class SearchFilterFragment : FilterFragment()
