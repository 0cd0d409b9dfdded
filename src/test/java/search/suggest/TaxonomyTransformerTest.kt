/*
 * Checks that converting a taxonomy tree paired with keyword suggestions gives both suggestions
 * the same child list: the ids of the tree's third-level items whose parent is 11.
 */
package search.suggest

import com.quamenix.data.product.entity.CategoryResult
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import org.junit.Assert.assertEquals
import org.junit.Test

class TaxonomyTransformerTest {
    /**
     * Each item gets its id, a derived name and key, and a one-element list naming its parent by
     * id, so item(111, 11) hangs under 11.
     */
    private fun item(id: Int, parent: Int) = ProductTaxonomyItem(id, "n$id", "k$id", listOf(ProductTaxonomyItem(parent, null, "k$parent")))

    @Test
    fun suggestedCategoryAndSuggestedClassListTheirClassesCategories() {
        val tree = ProductTaxonomyResult(listOf(ProductTaxonomyGenderItem(1, "WOMEN", "women")), listOf(item(11, 1)),
            listOf(item(111, 11), item(112, 11)), listOf(item(1111, 111), item(1121, 112)))
        val suggestions = KeywordSuggestionResult(emptyList(), emptyList(), listOf(
            CategoryResult("T-Shirts", 111, "Tops", 11, "T-Shirts", 111),
            CategoryResult("Tops", 11, "Tops", 11, null, null)))
        val out = TaxonomyTransformer().convert(tree to suggestions)
        // 112 is listed though no suggestion names it, while 1111 and 1121 are not, so the
        // children come from the level below 11.
        assertEquals(listOf(111, 112), out.categories!![0].children.map { it.id })
        assertEquals(listOf(111, 112), out.categories!![1].children.map { it.id })
    }
}
