package app.model.selection

import app.search.model.SearchRecommendedStoresBusinessModel

/**
 * Serves as both the mapper, which keeps only the stores from the pair, and the list filter.
 */
class PairMapperFilter : io.reactivex.rxjava3.functions.Function<Pair<SearchRecommendedStoresBusinessModel, String?>, SearchRecommendedStoresBusinessModel>, io.reactivex.rxjava3.functions.Predicate<MutableList<Any?>> {
    override fun apply(t: Pair<SearchRecommendedStoresBusinessModel, String?>): SearchRecommendedStoresBusinessModel {
        return t.first
    }

    /**
     * Test the given input value and return a boolean.
     *
     * @param t the value
     * @return the boolean result
     */
    override fun test(t: MutableList<Any?>): Boolean {
        // Passes only non-empty lists whose first element is non-null; later elements are never
        // checked.
        @Suppress("RedundantIf")
        if (t.isNotEmpty() && t[0] != null) {
            return true
        } else {
            return false
        }
    }

    companion object {
        val mapInstance = PairMapperFilter()
        val testInstance = PairMapperFilter()
    }
}
