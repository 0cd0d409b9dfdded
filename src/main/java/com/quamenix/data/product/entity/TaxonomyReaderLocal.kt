package com.quamenix.data.product.entity

/**
 * Writing reports failure as false, and reading always returns a result.
 */
interface TaxonomyReaderLocal {
    fun writeTaxonomyTree(tree: ProductTaxonomyResult): Boolean
    fun readTaxonomyTree(): ProductTaxonomyResult
}
