/*
 * Reads the stored taxonomy tree and takes the first gender, class and category whose id equals
 * the given one. It then passes all three to productCategoryDataMapper.
 */
package app.product4

import java.util.concurrent.Callable

internal class TaxonomyItemFinder(
    private val repository: ProductRepository,
    private val genderId: Int?,
    private val classId: Int?,
    private val categoryId: Int?
) : Callable<Any?> {

    override fun call(): Any? {

        val taxonomyTree = repository.taxonomyReaderLocal.readTaxonomyTree()
        // A null list or no matching id leaves that part null.
        val genderTree = taxonomyTree.genders?.find { it.id == genderId }
        val categoryTree = taxonomyTree.categories?.find { it.id == categoryId }
        val classTree = taxonomyTree.classes?.find { it.id == classId }
        return repository.productCategoryDataMapper
            .a(yr.l_2(genderTree, classTree, categoryTree))
    }
}
