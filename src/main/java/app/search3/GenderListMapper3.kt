package app.search3

import app.catalogue.TaxonomyLevel
import em.FilterState
import em.GenderBusinessModel
import em.TaxonomyEntity
import io.reactivex.rxjava3.functions.Function

/**
 * Maps [FilterState] to a list of [GenderBusinessModel].
 *
 * Extracts the genders from the taxonomies map and downcasts them
 * to [GenderBusinessModel] objects.
 */
object GenderListMapper3 : Function<FilterState, List<GenderBusinessModel>> {

    override fun apply(it: FilterState): List<GenderBusinessModel> {
        // A missing gender level yields an empty list rather than null.
        val genders = it.taxonomies[TaxonomyLevel.GENDER] ?: emptyList<TaxonomyEntity>()
        val result: MutableList<GenderBusinessModel> = ArrayList(genders.size)
        for (next in genders) {
            // Throws ClassCastException if any entity at this level is not a GenderBusinessModel.
            result.add(next as GenderBusinessModel)
        }
        return result
    }
}
