/*
 * Processes each loaded search result on the owning view model. It reports the search to analytics
 * when a query is set, publishes the total count and updates the relaxed-query state. It then
 * applies any preset filters and hands the result to onProductListLoaded. All state lives on the
 * owner. searchKind and the applied presets are cleared, so each affects only one result.
 */
package app.search3

import app.catalogue.SortOrder
import app.productlist.ProductListBusinessModel
import app.search.mapper.SuggestType
import util.isNotNullOrEmpty
import kotlin.math.abs

class SearchResultHandler (val owner: SearchViewModel) : (ProductListBusinessModel) -> Unit {

    override fun invoke(it : ProductListBusinessModel) {
        // Analytics run only for a non-empty query, and items without a name are left out of the
        // tracked list.
        if (owner.searchQuery2.isNotNullOrEmpty()) {
            val items = it.distinctItems.mapNotNull {
                it.name
            }
            val query = owner.searchQuery2
            owner.appsFlyerManager.trackSearch(query, items)
            owner.tracker.trackEvent("Search", "Search", owner.searchQuery2, it.totalCount ?: 0)
            // The page name is APPSEARCH/<query> when the count is above zero and
            // APPNOSEARCH/<query> otherwise, with a null count treated as zero.
            owner.certonaDataCollectionManager.trackPage(
                "${if ((it.totalCount ?: 0) > 0) "APPSEARCH" else "APPNOSEARCH"}/${owner.searchQuery2}")

        }
        val intValue = it.totalCount ?: 0
        owner.countField.set(intValue)
        // Relaxed queries are checked only when the whole result is loaded, for example 12 of 12,
        // and the config flag is on.
        if (intValue == it.items.size && owner.featureFlagsConfiguration.isRelaxedQueryEnabled()) {
            val relaxedQueries = it.relaxedQueries
            // Lists are compared as comma-joined text, so only a change in that text triggers an
            // update.
            if (relaxedQueries?.joinToString(",") != owner.relaxedPair?.first?.joinToString(",")) {
                // With fewer than two relaxed queries this is null, which emits an empty list on
                // cachedResult instead of saving anything.
                owner.selectedFacets = if (relaxedQueries != null && relaxedQueries.size > 1) relaxedQueries.joinToString(",") else null
                owner.selectedFacets?.also {
                    owner.productDataManager.saveRelaxedQueries(
                            owner.searchQuery2,
                            it, owner.key)
                }
                        ?: run {
                            owner.cachedResult.onNext(emptyList())
                        }
            }
            // A null or empty list leaves the earlier relaxedQueries unchanged.
            if (relaxedQueries?.isNotEmpty() == true) owner.relaxedQueries = relaxedQueries
        }
        (when (owner.searchKind) {
            SuggestType.Keyword -> "click_search_box"
            SuggestType.HistoryKeyword -> "click_search_history"
            else -> null
        })?.also {
            // Only keyword and history-keyword searches are reported.
            owner.firebaseAnalyticsManager.trackSearchResult(
                    intValue,
                    owner.searchQuery2,
                    it
            )
        }
        owner.searchKind = null
        // Presets apply only when the result also has aggregations; otherwise they wait for a
        // later result.
        owner.presetAggregations?.also { presetAggregations ->
            it.aggregations?.also { aggregations ->

                owner.searchQuery2 = presetAggregations.query

                // Each preset field is a comma-separated code list, and a null field matches
                // nothing.
                val preSetColors = presetAggregations.colors?.split(",") ?: emptyList()
                val preSetSizes = presetAggregations.sizes?.split(",") ?: emptyList()
                val preSetFlags = presetAggregations.flags?.split(",") ?: emptyList()

                owner.colorFilters.set(aggregations.colors.filter { e -> preSetColors.contains(e.code) })
                // A size matches when any one of its codes is in the preset list.
                owner.sizeFilters.set(aggregations.sizes.filter { it.codes.intersect(preSetSizes).isNotEmpty() })
                owner.flagFilters.set(aggregations.flags.filter { flag -> preSetFlags.contains(flag.code) })

                val pricesToCheck: List<Float> = presetAggregations.priceRange
                        ?.split("-")
                        ?.mapNotNull { it.toFloatOrNull() } ?: listOf()

                val prices = pricesToCheck.toMutableList()

                // Only a two-number range with different ends is applied. For example, "1000-0"
                // becomes 1000 to Float.MAX_VALUE, and each end snaps to the nearest aggregation
                // price.
                if (prices.size == 2 && prices[0] != prices[1]) {
                    // an upper bound of 0 means the range has no upper limit
                    if (prices[1] == 0f) {
                        prices[1] = Float.MAX_VALUE
                    }

                    owner.priceFilters.set(prices.mapNotNull { price ->
                        aggregations.prices.minByOrNull { abs(price - it.value) }

                    })
                }

                // A value with no matching SortOrder leaves the current order unchanged.
                presetAggregations.sortOrder?.let { presetOrder ->
                    SortOrder.values().firstOrNull { it.value == presetOrder.toInt() }
                            ?.also { owner.sortOrder.set(it) }
                }

                // With no matching id, the filter is set to null.
                owner.genderFilter.set(aggregations.genders.firstOrNull { it.id == presetAggregations.gender })
                owner.classFilter.set(aggregations.classes.firstOrNull { it.id == presetAggregations.itemClass })
                owner.categoryFilter.set(aggregations.categories.firstOrNull { it.id == presetAggregations.category })
                owner.storeFilter.set(aggregations.store)
                owner.inventoryConditionFilter.set(aggregations.inventoryCondition)

                owner.presetAggregations = null
            }
        }
        owner.personalizedField.set(owner.isPersonalized())
        owner.personalizedSubject.onNext(owner.isPersonalized())
        // Runs last, after the count, filters and personalization state are updated.
        this.owner.onProductListLoaded(it)
    }
}
