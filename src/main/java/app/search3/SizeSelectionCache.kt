/*
 * Keeps each category's filter selections and color list in maps held by the companion, so every
 * instance reads and writes the same data. updateVariant replaces a category's PageFilter with new
 * selections but keeps the sort order stored before. putVariantSize sets that sort order alone,
 * creating a default PageFilter when needed. clearFilters empties the shared id and maps.
 */
package app.search3

import app.productlist.ProductAggregations2
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SizeSelectionCache {
    /**
     * Belongs to one instance: subscribers see only ids passed to this instance's updateVariant,
     * while lastSelectedId is shared.
     */
    val selectedIdSubject = BehaviorSubject.create<Int>()

    /** The shared cache, read through an instance by the list view models. */
    var lastSelectedId: Int?
        get() = Companion.lastSelectedId
        set(value) { Companion.lastSelectedId = value }
    /**
     * These getters return the companion's own maps, so writes through any instance reach all of
     * them.
     */
    val variantsById: MutableMap<Int, PageFilter> get() = Companion.variantsById
    val allColorsById: MutableMap<Int, List<Color2>> get() = Companion.allColorsById

    // Companion object to act as a cache that persists across instances
    companion object {
        var lastSelectedId: Int? = null // Store the last selected ID here
        val variantsById = mutableMapOf<Int, PageFilter>() // Map to store variants by id
        val allColorsById = mutableMapOf<Int, List<Color2>>()

        fun putVariantSize(value: Int, currentCategoryId: Int?) {
            currentCategoryId?.let { id ->
                val variant = variantsById[id] ?: PageFilter()
                variant.sortOrder = value
                // Makes sure a color entry exists for the category while keeping any list already
                // there.
                val colors = allColorsById[id] ?: emptyList()
                variantsById[id] = variant
                allColorsById[id] = colors
            }
        }
    }

    fun updateVariant(
        currentCategoryId: Int?,
        selectedId: Int? = null,
        selectedSizes: List<Size2>,
        selectedColors: List<Color2>,
        selectedPrices: List<Price2>,
        selectedCategories: List<Flag>,
        allColors: List<Color2>,
        aggregations: ProductAggregations2?,
        isClickOnColor: Boolean,
        isClickOnSize: Boolean,
        isClickOnCategory: Boolean,
        isClickOnPrice: Boolean,
    ) {
        // A null selectedId leaves the cached id and the subject untouched.
        if (selectedId != null) {
            lastSelectedId = selectedId // Update the cache
            selectedIdSubject.onNext(selectedId)
        }

        val existingVariant =
            currentCategoryId?.let {
                variantsById[it]
            } // Get existing variant

        // The filter is built fresh from the arguments, and only sortOrder carries over from the
        // stored one. For example, a sort set through putVariantSize survives a later size change.
        val variant = PageFilter(
            sizes = selectedSizes,
            colors = selectedColors,
            prices = selectedPrices,
            flags = selectedCategories,
            lastAggregations = aggregations,
            sortOrder = existingVariant?.sortOrder,
            isFilterColorReset = isClickOnColor,
            isFilterSizeReset = isClickOnSize,
            isFilterFlagReset = isClickOnCategory,
            isFilterPriceReset = isClickOnPrice,
        )

        // With a null category the new filter and colors are dropped, though the selected id above
        // is still recorded.
        currentCategoryId?.let { id ->
            variantsById[id] = variant
            allColorsById[id] = allColors
        }
    }

    /** Forgets every category's kept filter and colors, for a list screen opened afresh. */
    fun clearFilters() {
        // selectedIdSubject is not reset, so it still replays its last id to new subscribers.
        lastSelectedId = null
        variantsById.clear()
        allColorsById.clear()
    }
}
