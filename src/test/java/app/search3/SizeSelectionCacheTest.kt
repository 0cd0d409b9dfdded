/*
 * Checks a selection cache whose per-category filters, per-category color lists and last selected
 * id live in shared companion state, while each instance has its own subject for selected ids.
 * putVariantSize records a sort order for a category and creates an empty PageFilter when none
 * exists. updateVariant then fills that category's filter, keeps the sort order, stores the color
 * list and sends the id. With no category or selected id, neither call stores or sends anything.
 */
package app.search3

import android.app.Application
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeSelectionCacheTest {
    private val red = Color2("RED", "#000000", "#ff0000", "Red", "15")
    private val blue = Color2("BLUE", "#ffffff", "#0000ff", "Blue", "65")
    private val size = Size2("M", setOf("003"))
    private val price = Price2(1990f, 1, false)
    private val flag = Flag("sale", "Sale")

    /**
     * Runs before and after each test, because the companion maps and id outlive any cache
     * instance and would otherwise carry entries into the next test.
     */
    @Before
    @After
    fun clearSharedState() {
        SizeSelectionCache.lastSelectedId = null
        SizeSelectionCache.variantsById.clear()
        SizeSelectionCache.allColorsById.clear()
    }

    /**
     * Only the category, selected id and color list vary; the other selections are the fixed
     * values above, and aggregations stay null.
     */
    private fun SizeSelectionCache.update(categoryId: Int?, selectedId: Int?, allColors: List<Color2>) =
        updateVariant(
            currentCategoryId = categoryId,
            selectedId = selectedId,
            selectedSizes = listOf(size),
            selectedColors = listOf(red),
            selectedPrices = listOf(price),
            selectedCategories = listOf(flag),
            allColors = allColors,
            aggregations = null,
            isClickOnColor = true,
            isClickOnSize = false,
            isClickOnCategory = true,
            isClickOnPrice = false
        )

    @Test
    fun updateStoresTheSelectionPerCategoryKeepingTheSortOrder() {
        val cache = SizeSelectionCache()
        val seen = cache.selectedIdSubject.test()
        SizeSelectionCache.putVariantSize(3, 10)

        cache.update(10, 2, listOf(red, blue))

        val filter = SizeSelectionCache.variantsById.getValue(10)
        // Trace: the flags go in as color true, size false, category true, price false, and show
        // in PageFilter's positions as true, false, false, true; the 3 comes from the earlier
        // putVariantSize.
        assertEquals(PageFilter(listOf(size), listOf(red), listOf(price), listOf(flag), null, 3, true, false, false, true), filter)
        assertEquals(listOf(red, blue), SizeSelectionCache.allColorsById[10])
        assertEquals(2, SizeSelectionCache.lastSelectedId)
        seen.assertValue(2)
    }

    @Test
    fun sortOrderAloneStartsAnEmptyFilterAndKeepsStoredColors() {
        SizeSelectionCache.allColorsById[10] = listOf(blue)

        SizeSelectionCache.putVariantSize(5, 10)
        SizeSelectionCache.putVariantSize(7, 11)

        assertEquals(PageFilter(sortOrder = 5), SizeSelectionCache.variantsById[10])
        assertEquals(listOf(blue), SizeSelectionCache.allColorsById[10])
        // A category with no stored colors gets an empty list, not null.
        assertEquals(emptyList<Color2>(), SizeSelectionCache.allColorsById[11])
    }

    @Test
    fun withoutCategoryOrSelectedIdNothingIsStoredOrSent() {
        val cache = SizeSelectionCache()
        SizeSelectionCache.lastSelectedId = 4
        val seen = cache.selectedIdSubject.test()

        SizeSelectionCache.putVariantSize(5, null)
        cache.update(null, null, listOf(red))

        assertTrue(SizeSelectionCache.variantsById.isEmpty() && SizeSelectionCache.allColorsById.isEmpty())
        assertEquals(4, SizeSelectionCache.lastSelectedId)
        // lastSelectedId was 4 before subscribing, yet nothing arrives, so the subject does not
        // replay the stored id.
        seen.assertNoValues()
    }
}
