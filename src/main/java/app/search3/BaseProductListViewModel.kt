package app.search3

/** The CMS cells of the product list name the base of the list view models so. */
typealias BaseProductListViewModel = ProductListViewModel2
