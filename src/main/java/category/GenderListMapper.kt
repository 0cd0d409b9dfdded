/*
 * Maps a filter state, position and index to the view model's gender list and selected index.
 * GenderViewModel's genderPairSubject subscriber then selects that tab.
 */
package category

import kotlin.jvm.internal.Lambda
import em.FilterState
import em.TaxonomyEntity
import app.catalogue.TaxonomyLevel

class GenderListMapper constructor(private val viewModel: GenderViewModel, indexResolver: GenderIndexResolver) : Lambda<Unit>(1), (Triple<FilterState, Int?, Int>) -> Unit {

    private val indexResolver: (List<TaxonomyEntity>, Boolean, Int, Int) -> Int = indexResolver

    override fun invoke(p1: Triple<FilterState, Int?, Int>) {
        val (data, position, index) = p1
        val rootList = data.taxonomies[TaxonomyLevel.GENDER].orEmpty()
        // The resolver runs before genders is replaced, so an empty list marks the first load. A
        // null position throws here.
        val idx = indexResolver(rootList, viewModel.genders.isEmpty(), position!!, index)
        viewModel.genders = rootList.map { taxonomy -> GenderViewModel.Gender(taxonomy.id, taxonomy.name) }
        viewModel.genderPairSubject.onNext(Pair(data, idx))
    }
}
