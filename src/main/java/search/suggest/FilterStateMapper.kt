/*
 * Turns a stored taxonomy result into a FilterState whose map holds four levels in insertion
 * order: gender, class, category, subcategory. Gender nodes get empty parent lists. Each other
 * node lists its parents' ids and keys, and a null name or key becomes an empty string.
 */
package search.suggest

import app.cache.MappingResponse
import app.catalogue.TaxonomyLevel
import app.data.mapping.Converter
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import em.FilterState
import em.GenderEntity
import em.TaxonomyEntity

/**
 * The stored taxonomy tree as the filter reads it: each level's nodes with the ids and keys of
 * their parents. A missing level gives an empty list.
 */
class FilterStateMapper : Converter<FilterState, ProductTaxonomyResult> {

    /**
     * Every level is present even when its source list is null; that level then maps to an empty
     * list.
     */
    override fun convert(entity: ProductTaxonomyResult): FilterState = FilterState(linkedMapOf(
        TaxonomyLevel.GENDER to (entity.genders?.map { GenderEntity(it.id, it.name.orEmpty(), it.genderKey.orEmpty(), emptyList(), emptyList()) }
            ?: emptyList()),
        TaxonomyLevel.CLASS to toEntities(entity.classes),
        TaxonomyLevel.CATEGORY to toEntities(entity.categories),
        TaxonomyLevel.SUBCATEGORY to toEntities(entity.subcategories)
    ))

    override fun convertAll(entities: List<ProductTaxonomyResult>): List<FilterState> = entities.map { convert(it) }

    /**
     * Paged responses are not handled; this always throws.
     */
    override fun convertPaged(response: MappingResponse?): List<FilterState> =
        throw UnsupportedOperationException("The operation is not supported.")

    /**
     * Ids and keys both come from the same parents list, so index i of each names the same parent.
     */
    private fun toEntities(items: List<ProductTaxonomyItem>?): List<TaxonomyEntity> = items.orEmpty().map { item ->
        TaxonomyEntity(item.id, item.name.orEmpty(), item.key.orEmpty(), item.parents.orEmpty().map { it.id },
            item.parents.orEmpty().map { it.key.orEmpty() })
    }
}
