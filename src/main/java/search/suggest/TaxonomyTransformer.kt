/*
 * Builds an OrderSummaries from a taxonomy result paired with keyword suggestions. Taxonomy items
 * are first normalised into TaxonomyEntity lists keyed by level. Classes are then joined to their
 * gender parents, and categories to those class nodes, giving one CategoryNode per path. Category
 * suggestions borrow children from these nodes, while keyword and feature suggestions are copied
 * field by field.
 */
package search.suggest

import com.quamenix.data.product.entity.CategoryResult
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.KeywordsResult
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import em.GenderEntity
import em.OrderSummaries
import em.OrderSummaries.CategoryItem
import em.OrderSummaries.CategoryNode
import em.OrderSummaries.FeatureItem
import em.OrderSummaries.KeywordItem
import em.TaxonomyEntity
import app.catalogue.TaxonomyLevel
import app.cache.MappingResponse
import app.data.mapping.Converter

class TaxonomyTransformer : Converter<OrderSummaries, Pair<ProductTaxonomyResult, KeywordSuggestionResult>> {

    override fun convert(entity: Pair<ProductTaxonomyResult, KeywordSuggestionResult>): OrderSummaries {
        val entityList = entity.first
        // Every level is written below even when its source list is null, so each lookup finds a
        // list, possibly empty.
        val entityMap = LinkedHashMap<TaxonomyLevel, List<TaxonomyEntity>>()

        // Genders have no parents, so a non-null parentId filter never returns them. A missing
        // name or key becomes an empty string.
        val genderList = entityList.genders?.map {
            GenderEntity(
                it.id,
                it.name.orEmpty(),
                it.genderKey.orEmpty(),
                emptyList(),
                emptyList()
            )
        } ?: emptyList()
        entityMap[TaxonomyLevel.GENDER] = genderList

        val classList = entityList.classes?.map { toTaxonomyEntity(it) } ?: emptyList()
        entityMap[TaxonomyLevel.CLASS] = classList

        val categoryList = entityList.categories?.map { toTaxonomyEntity(it) } ?: emptyList()
        entityMap[TaxonomyLevel.CATEGORY] = categoryList

        val subCategoryList = entityList.subcategories?.map { toTaxonomyEntity(it) } ?: emptyList()
        entityMap[TaxonomyLevel.SUBCATEGORY] = subCategoryList

        // A null parentId applies no parent filter and returns every entity of the level.
        val genderEntities = filterByLevel(entityMap, TaxonomyLevel.GENDER, null)

        val classEntities = filterByLevel(entityMap, TaxonomyLevel.CLASS, null)

        // One node per (gender, class) pair; every parent of a class must be a known gender
        val classNodes = classEntities
            .flatMap { entity ->
                entity.parentIds.map { parentId ->
                    val gender = genderEntities.first { it.id == parentId }
                    // If a parent id names no gender, first throws NoSuchElementException and the
                    // whole convert fails. For example, a class with parentIds [1, 2] yields two
                    // nodes, and both get the same categories, because that list depends only on
                    // the class id.
                    val categories = filterByLevel(entityMap, TaxonomyLevel.CATEGORY, entity.id)
                    CategoryNode(
                        gender,
                        entity,
                        null,
                        categories
                    )
                }
            }

        // One node per (class node, category) pair, for every class the category belongs to
        val categoryNodes = filterByLevel(entityMap, TaxonomyLevel.CATEGORY, null)
            .flatMap { entity ->
                entity.parentIds.flatMap { parentId ->
                    classNodes
                        .filter { it.classId == parentId }
                        .map { parent ->
                            val subCategories = filterByLevel(entityMap, TaxonomyLevel.CATEGORY, parent.classId)
                            // For example, a category under class 5, where class 5 sits under
                            // genders 1 and 2, yields two nodes, each copying its parent's gender
                            // and class. A parent id that matches no class node adds nothing.
                            CategoryNode(
                                parent.gender,
                                parent.clazz,
                                entity,
                                subCategories
                            )
                        }
                }
            }

        val taxonomyList = categoryNodes + classNodes

        val suggestions = entity.second
        val keywordSuggestions = suggestions.keywords.map { it: KeywordsResult ->
            KeywordItem(it.title, it.l1CategoryId, it.l1Category)
        }
        val featureSuggestions = suggestions.features.map { FeatureItem(it.title, it.url, it.image) }
        val categorySuggestions = suggestions.categories.map { it: CategoryResult ->
            val taxonomyNodes =
                if (it.l2CategoryId != null) {
                   // A suggestion with an l2CategoryId is matched as a category by id. firstOrNull
                   // takes the first of possibly several per-gender nodes, and no match gives an
                   // empty list.
                   val category =  categoryNodes.firstOrNull { node -> node.category?.id == it.id }
                 category?.children ?: emptyList()
                } else {
                    // Otherwise the suggestion is matched as a class by class id, again using the
                    // children of the first matching node.
                    val category = classNodes.firstOrNull { node -> node.classId == it.id }
                    category?.children ?: emptyList()
                }
            CategoryItem(
                it.title,
                it.id,
                it.l1CategoryName,
                it.l1CategoryId,
                it.l2CategoryName,
                it.l2CategoryId,
                taxonomyNodes,
                null,
                null
            )
        }
        return OrderSummaries(taxonomyList, keywordSuggestions, featureSuggestions, categorySuggestions)
    }

    override fun convertPaged(response: MappingResponse?): List<OrderSummaries> =
        TODO()

    override fun convertAll(entities: List<Pair<ProductTaxonomyResult, KeywordSuggestionResult>>): List<OrderSummaries> =
        TODO()

    companion object {
        // Entities of the given level, restricted to children of parentId when one is given
        private fun filterByLevel(
            map: LinkedHashMap<TaxonomyLevel, List<TaxonomyEntity>>,
            level: TaxonomyLevel,
            parentId: Int?
        ): List<TaxonomyEntity> {
            // For example, parentId 3 keeps an entity with parentIds [3, 7] and drops one with
            // [7]. A null parentId keeps both.
            return (map.getOrElse(level) { emptyList() })
                .filter { parentId == null || parentId in it.parentIds }
        }

        // Parent ids and parent keys are mapped from the same list, so index i in each refers to
        // the same parent. Null parents gives two empty lists.
        private fun toTaxonomyEntity(item: ProductTaxonomyItem) =
            TaxonomyEntity(
                item.id,
                item.name.toString(),
                item.key.toString(),
                item.parents?.map { it.id } ?: emptyList(),
                item.parents?.map { it.key.orEmpty() } ?: emptyList()
            )
    }
}
