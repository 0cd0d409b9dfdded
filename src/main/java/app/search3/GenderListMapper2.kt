/*
 * Reads the GENDER taxonomy level from a FilterState as a GenderEntity list. It is empty when the
 * level is absent; any other element type throws ClassCastException.
 */
package app.search3

import app.catalogue.TaxonomyLevel
import em.FilterState
import em.GenderEntity
import io.reactivex.rxjava3.functions.Function

internal object GenderListMapper2 : Function<FilterState, List<GenderEntity>> {
    override fun apply(current: FilterState): List<GenderEntity> {
        val data = current
        return (data.taxonomies[TaxonomyLevel.GENDER] ?: emptyList()).map { it as GenderEntity }
    }
}
