/*
 * Matches a taxonomy whose name equals the query, ignoring case, so "Women" matches "women".
 */
package category

import kotlin.jvm.internal.Lambda
import em.TaxonomyEntity

class GenderNameMatcher(private val query: String) : Lambda<Boolean>(1), (TaxonomyEntity) -> Boolean {
    override fun invoke(taxonomy: TaxonomyEntity) = taxonomy.name.equals(query, ignoreCase = true)
}
