/*
 * Chooses which gender tab index to use, either by query name, by a saved position or by event id.
 */
package category

import kotlin.jvm.internal.Lambda
import kotlin.collections.indexOfFirst
import em.TaxonomyEntity

class GenderIndexResolver(private val query: String?, private val viewModel: GenderViewModel) : Lambda<Int>(4), (List<TaxonomyEntity>, Boolean, Int, Int) -> Int {

    override fun invoke(gendersList: List<TaxonomyEntity>, genderChanged: Boolean, eventSource : Int, initialGenderId: Int): Int {
        var idx = initialGenderId
        val selectedGenderId = gendersList.getOrNull(initialGenderId)?.id
        // With ids [10, 20, 30], genderChanged false and eventSource 20, this gives 1. If no id
        // matches, it gives -1. In the middle branch, idx stays initialGenderId and the tab is
        // selected as a side effect.
        when {
            // The first name that matches the query, ignoring case. If none matches, the result is
            // -1.
            genderChanged && query != null -> idx = gendersList.indexOfFirst(GenderNameMatcher(query))
            genderChanged && selectedGenderId != null && selectedGenderId != eventSource -> viewModel.useCase.selectTab(selectedGenderId)
            else -> idx = gendersList.indexOfFirst(GenderIdMatcher(eventSource))
        }
        return idx
    }
}
