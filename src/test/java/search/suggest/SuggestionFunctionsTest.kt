/*
 * Plain JVM tests of SuggestionFunctions.mapper and filter. node(classId) builds a CategoryNode
 * whose second entity has id classId, and category(l1Id) builds a CategoryItem with that l1Id. In
 * the first test, categories 20, 99 and 10 against nodes 10, 20 and 30 give nodes 20 then 10. The
 * output follows category order, 99 has no node and 30 was not suggested, and every other field
 * passes through unchanged.
 */
package search.suggest

import em.OrderSummaries
import em.OrderSummaries.CategoryItem
import em.OrderSummaries.CategoryNode
import em.TaxonomyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestionFunctionsTest {
    private fun entity(id: Int) = TaxonomyEntity(id, "n$id", "k$id", emptyList(), emptyList())
    private fun node(classId: Int) = CategoryNode(entity(1), entity(classId), null, emptyList())
    /**
     * The id field falls back to 100 only when l1Id is null.
     */
    private fun category(l1Id: Int?) =
        CategoryItem("t", l1Id ?: 100, "l1", l1Id, null, null, emptyList(), null, null)

    private val keywords = listOf(OrderSummaries.KeywordItem("shirt", 10, "Tops"))
    private val features = listOf(OrderSummaries.FeatureItem("sale", "/sale", null))

    @Test
    fun mapperKeepsNodesOfSuggestedCategoriesInCategoryOrderAndPassesTheRestThrough() {
        val categories = listOf(category(20), category(99), category(10))
        val nodes = listOf(node(10), node(20), node(30))
        val out = SuggestionFunctions.mapper.apply(OrderSummaries(nodes, keywords, features, categories))
        assertEquals(listOf(nodes[1], nodes[0]), out.items)
        assertEquals(OrderSummaries(out.items, keywords, features, categories), out)
    }

    @Test
    fun mapperWithoutCategoriesGivesNoNodes() {
        // Null categories drop every node rather than passing them all through.
        val out = SuggestionFunctions.mapper.apply(OrderSummaries(listOf(node(10)), keywords, features, null))
        assertEquals(emptyList<CategoryNode>(), out.items)
    }

    @Test
    fun filterPassesOnlyANonEmptyQueryAndRejectsANonTextOne() {
        // filter reads the middle of the Triple: a non-empty string passes, an empty one fails,
        // and a non-string value throws ClassCastException.
        assertTrue(SuggestionFunctions.filter.test(Triple(1, "sh", 2)))
        assertFalse(SuggestionFunctions.filter.test(Triple(1, "", 2)))
        assertThrows(ClassCastException::class.java) { SuggestionFunctions.filter.test(Triple(1, 5, 2)) }
    }
}
