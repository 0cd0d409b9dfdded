package app.productsearch.filter

/**
 * The taxonomy filter section (gender, category and subcategory spinners) under the name its
 * spinner listeners use.
 */
typealias FilterTaxonomySectionCell = TaxonomyFilterItem
