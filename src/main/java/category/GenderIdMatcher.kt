package category

import functional.LambdaBase
import taxonomy.TaxonomyEntity

class GenderIdMatcher(private val genderId: Int) : LambdaBase<Boolean>(1), (TaxonomyEntity) -> Boolean {
    /**
     * Exact id equality.
     */
    override fun invoke(taxonomy: TaxonomyEntity) = taxonomy.id == genderId
}
