/*
 * On each call reads the taxonomy tree from the repository's localTaxonomy, looks up the gender,
 * class and category whose ids equal the given ones, and maps the three as a Triple. A missing
 * list or no matching item leaves that slot null.
 */
package app.product4

import java.util.concurrent.Callable

class TaxonomyTreeCallable(
    private val taxonomy: ProductRepositoryImpl,
    private val genderId: Int?,
    private val classId: Int?,
    private val categoryId: Int?
) : Callable<ProductCategoryTreeV2?> {
    override fun call(): ProductCategoryTreeV2? {
        // Get taxonomy data
        taxonomy.localTaxonomy.readTaxonomyTree().run {
            // Search from each list of gender, class, and category
            val genderItem = genders?.find { it.id == genderId }
            val classItem = classes?.find { it.id == classId }
            val categoryItem = categories?.find { it.id == categoryId }

            return taxonomy.productCategoryDataMapper.map(Triple(genderItem, classItem, categoryItem))
        }
    }
}
