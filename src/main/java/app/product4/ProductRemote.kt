package app.product4

/**
 * The brand/region product API (product details, l3 products, taxonomies, recommendations and the
 * v1 styles) under the name the styles repository and its factory use.
 */
typealias ProductRemote = ProductDataSource3
