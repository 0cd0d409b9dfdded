package app.search.ui

import app.binding.ProductCardBinding
import app.config.SiteConfig
import app.search3.ProductItem2
import app.search3.ProductListViewModel2
import app.search3.SearchViewModel

/*
 * The variables of cell_product_search (ProductCardBinding) and the settings of the search list
 * under the names the search list's cells use.
 */

/** The product the card shows. */
fun ProductCardBinding.setProduct(product: ProductItem2) = setItem(product)

/** The list view model the card reports taps to. */
fun ProductCardBinding.setProductViewModel(viewModel: ProductListViewModel2) = setViewModel(viewModel)

/** The image ratio the card's image keeps (the card's category variable). */
fun ProductCardBinding.setRatio(ratio: String) = setCategory(ratio)

/** The site settings the search list reads. */
val SearchViewModel.settings: SiteConfig
    get() = featureFlagsConfiguration

/**
 * Whether an empty search result offers narrowing by store (the store filter of
 * cell_product_empty), that is whether store search is on.
 */
fun SiteConfig.isFlagEnabled(): Boolean = isStoreSearchEnabled()
