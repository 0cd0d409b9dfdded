/*
 * Builds a ProductQueryResult from a (gender, class, category) triple, putting each non-null part
 * under its level as a one-element list. For example, a triple of (null, class, category) gives
 * two entries, CLASS and CATEGORY, in that order. No subcategory level is ever filled.
 */
package search.suggest

import app.cache.MappingResponse
import app.catalogue.TaxonomyLevel
import app.data.mapping.Converter
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import em.GenderEntity
import em.ProductQueryResult
import em.TaxonomyEntity

/**
 * The gender, class and category a query resolved to, each under its level; a level that was not
 * found is left out.
 */
class ProductQueryResultMapper :
    Converter<ProductQueryResult, Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>> {

    override fun convert(entity: Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>): ProductQueryResult {
        val store = linkedMapOf<TaxonomyLevel, List<TaxonomyEntity>>()
        // The gender entity always gets empty parent id and key lists; a null name or key becomes
        // an empty string.
        entity.first?.let { store[TaxonomyLevel.GENDER] = listOf(GenderEntity(it.id, it.name.orEmpty(), it.genderKey.orEmpty(), emptyList(), emptyList())) }
        entity.second?.let { store[TaxonomyLevel.CLASS] = listOf(toEntity(it)) }
        entity.third?.let { store[TaxonomyLevel.CATEGORY] = listOf(toEntity(it)) }
        return ProductQueryResult(store)
    }

    /**
     * Each triple is converted on its own, so an empty input list gives an empty result.
     */
    override fun convertAll(entities: List<Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>>): List<ProductQueryResult> =
        entities.map { convert(it) }

    /**
     * Always throws UnsupportedOperationException.
     */
    override fun convertPaged(response: MappingResponse?): List<ProductQueryResult> =
        throw UnsupportedOperationException("The operation is not supported.")

    /**
     * Parent ids and keys are parallel lists taken from item.parents, with a null parent key
     * becoming an empty string.
     */
    private fun toEntity(item: ProductTaxonomyItem) = TaxonomyEntity(item.id, item.name.orEmpty(), item.key.orEmpty(),
        item.parents.orEmpty().map { it.id }, item.parents.orEmpty().map { it.key.orEmpty() })
}
