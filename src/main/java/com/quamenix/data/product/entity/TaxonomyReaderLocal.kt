package com.quamenix.data.product.entity

/**
 * Writing reports failure as false, and reading always returns a result.
 */
interface TaxonomyReaderLocal {
    fun writeTaxonomyTree(tree: ProductTaxonomyResult): Boolean
    fun readTaxonomyTree(): ProductTaxonomyResult

    /**
     * The stored gender, class and category with these ids; each level is looked up on its own,
     * and a missing list or no matching id leaves that level null.
     */
    fun getTaxonomyItems(genderId: Int?, classId: Int?, categoryId: Int?): Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?> {
        val tree = readTaxonomyTree()
        return Triple(
            tree.genders?.find { it.id == genderId },
            tree.classes?.find { it.id == classId },
            tree.categories?.find { it.id == categoryId }
        )
    }

    /** As getTaxonomyItems. */
    fun findTaxonomyItems(genderId: Int?, classId: Int?, categoryId: Int?) = getTaxonomyItems(genderId, classId, categoryId)
}
