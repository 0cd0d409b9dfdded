/*
 * Reads the gender-level taxonomy entries from a query result's store and returns them cast to
 * GenderBusinessModel in a new list, giving an empty list when that level is absent.
 */
package app.search3

import em.GenderBusinessModel
import em.ProductQueryResult
import em.TaxonomyEntity
import app.catalogue.TaxonomyLevel
import io.reactivex.rxjava3.functions.Function

object GenderListMapper : Function<ProductQueryResult, List<GenderBusinessModel>> {

    override fun apply(it: ProductQueryResult): List<GenderBusinessModel> {
        val genders: List<TaxonomyEntity> = it.store[TaxonomyLevel.GENDER] ?: emptyList()

        val outer = ArrayList<GenderBusinessModel>(genders.size)
        for (item in genders) {
            outer.add(item as GenderBusinessModel)
        }
        return outer
    }
}
