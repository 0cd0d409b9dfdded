/*
 * Tests whether a taxonomy's id equals the given gender id, for indexOfFirst lookups.
 */
package category

import kotlin.jvm.internal.Lambda
import em.TaxonomyEntity

class GenderIdMatcher(private val genderId: Int) : Lambda<Boolean>(1), (TaxonomyEntity) -> Boolean {
    override fun invoke(taxonomy: TaxonomyEntity) = taxonomy.id == genderId
}
