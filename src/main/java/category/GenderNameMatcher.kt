package category

import functional.LambdaBase
import taxonomy.TaxonomyEntity

class GenderNameMatcher(private val query: String) : LambdaBase<Boolean>(1), (TaxonomyEntity) -> Boolean {
    /**
     * Case-insensitive, so "Women" matches "women".
     */
    override fun invoke(taxonomy: TaxonomyEntity) = taxonomy.name.equals(query, ignoreCase = true)
}
