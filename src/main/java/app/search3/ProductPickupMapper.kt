/*
 * Turns a filter state, a category model and a list of category keys into a tab list for the
 * target class and gender, or into no tab list plus the target's gender key when a needed entity
 * is missing. The API version from the resolver's feature flags picks the path. V2 tries the
 * category model's gender grouping when byGender is set, then falls back to category entities
 * coded with both target keys. Other versions use the keys list and the categories of the matched
 * class.
 */
package app.search3

import app.catalogue.TaxonomyLevel
import app.category.key.ProductCategoryKey
import app.config.ApiVersion
import app.logging.Logger
import em.FilterState
import category2.CategoryBusinessModel
import io.reactivex.rxjava3.functions.Function

class ProductPickupMapper(
    val resolver: ProductCatalogL3ListViewModel,
    val byGender: Boolean,
    val target: ProductCatalogL3List,
) : Function<Triple<@JvmSuppressWildcards FilterState?, CategoryBusinessModel?, List<ProductCategoryKey>>, Pair<@JvmSuppressWildcards ProductTabList?, String?>> {

    // Yields the tab list on success; otherwise no tab list and, where one applies, the gender key.
    override fun apply(o: Triple<@JvmSuppressWildcards FilterState?, CategoryBusinessModel?, List<ProductCategoryKey>>): Pair<@JvmSuppressWildcards ProductTabList?, String?> {
        val (filterState, categoryModel, keys) = o
        val flags = resolver.featureFlagsConfiguration
        return if (flags.apiVersion() == ApiVersion.V2) {
            if (byGender) {
                // In this branch the category model must be non-null, and the first item whose
                // class key equals the target's supplies the gender grouping.
                val items = categoryModel!!.items
                val genders = items.firstOrNull { it.classKey == target.classKey }

                if (genders != null) {
                    val childItemList = genders.childItems
                    // Every child is resolved through the first child's gender and class keys, and
                    // first() throws if the child list is empty.
                    val genderKey = childItemList.first().key.genderKey
                    val genderId =
                        filterState!!.entitiesOf(TaxonomyLevel.GENDER, null).firstOrNull { it.key == genderKey }?.id
                    val classId =
                        filterState!!.entitiesOf(TaxonomyLevel.CLASS, null)
                            .firstOrNull { it.key == childItemList.first().key.classKey && it.codes.contains(genderKey) }?.id
                    val tabs = childItemList.map { childItem ->
                        val categoryId = filterState!!.entitiesOf(TaxonomyLevel.CATEGORY, null).firstOrNull {
                            it.key == childItem.key.categoryKey && it.codes.containsAll(
                                listOf(
                                    target.classKey,
                                    target.genderKey
                                )
                            )
                        }?.id
                        // The tab id prefers the category id, then the class id: category 12 with
                        // class 5 gives 12, and no category gives 5. If both are null, this return
                        // exits apply itself, because map is inline.
                        ProductTabList.TabItem(categoryId ?: classId ?: return Pair(null,
                            target.genderKey), childItem.name, genderId, classId, categoryId, null, childItem.key.classKey, childItem.key.genderKey)
                    }
                    // The selected tab is the category that matches the target category key and
                    // both target codes, falling back to the class id.
                    val selectedItemId =
                        filterState!!.entitiesOf(TaxonomyLevel.CATEGORY, null).firstOrNull { it.key == target.categoryKey && it.codes.containsAll(
                            listOf(target.classKey, target.genderKey)
                        ) }?.id
                            ?: classId
                    return Pair(ProductTabList(genders.name, items = tabs, selectedId = selectedItemId), null)
                }
            }


            // Reached when byGender is off or no item matches the target class, this path keeps
            // category entities whose codes hold both the target gender and class keys.
            val catergories =
                filterState!!.entitiesOf(TaxonomyLevel.CATEGORY, null).filter { it.codes.contains(target.genderKey) && it.codes.contains(target.classKey) }
            val categoryList = catergories
            if (categoryList.isEmpty()) {
                return Pair(null, null)
            }


            val firstSiblingCategory = categoryList.firstOrNull() ?: return Pair(null, target.genderKey)
            val categoryGenderClassIds = resolver.orderGenderIds(filterState, firstSiblingCategory)
            val categoryGenderId = categoryGenderClassIds.first
            val categoryClassId = categoryGenderClassIds.second

            val tabs = categoryList.map { entity ->
                ProductTabList.TabItem(entity.id, entity.name, categoryGenderId, categoryClassId, entity.id, null, target.classKey, target.genderKey)
            }
            val itemsById =
                filterState!!.entitiesOf(TaxonomyLevel.CATEGORY, categoryClassId)
            // The selection is looked up by name among the class's categories, so it stays null if
            // the target category key or that name is not found.
            val currentCategory = categoryList.filter { it.key == target.categoryKey }.firstOrNull()
            val selectedItemId = currentCategory?.let {
                resolver.findGenderByName(it.name, itemsById, false)?.id
            }
            val title = filterState!!.entitiesOf(TaxonomyLevel.CLASS, categoryGenderId).firstOrNull { it.id == categoryClassId }?.name

            return Pair(ProductTabList(title, items = tabs, selectedId = selectedItemId), null)
        } else {
            run {
                // On the non-V2 path only keys with the target gender and class count, and the
                // first of them supplies the title and the names used for lookups.
                val selected = keys.filter { it.genderKey == target.genderKey && it.classKey == target.classKey }
                val sampleKey = selected.firstOrNull() ?: return Pair(null, target.genderKey)
                val title = sampleKey.className

                // The gender entity is looked up with the key's gender key, then the class by name
                // among that gender's classes. A missing class returns the target's gender key.
                val genderEntity = resolver.findGenderByName(sampleKey.genderKey, filterState!!.entitiesOf(TaxonomyLevel.GENDER, null), true)
                val groupModel = genderEntity?.id
                val entities = filterState!!.entitiesOf(TaxonomyLevel.CLASS, groupModel)
                val classModel = resolver.findGenderByName(sampleKey.className, entities, false)
                        ?: return Pair(null, target.genderKey)
                val classIdl = classModel.id
                val itemsById = filterState!!.entitiesOf(TaxonomyLevel.CATEGORY, classIdl)
                // A null target category key means no selection, and a key with no matching entry
                // is logged and also leaves the selection null.
                val selectedItem = target.categoryKey
                        ?.let { categoryKey ->
                            selected.firstOrNull { it.categoryKey == categoryKey }
                                    ?: run {
                                        Logger.FOREST.log("we can't find $categoryKey.")
                                        null
                                    }
                        }
                val selectedItemName = selectedItem?.categoryName
                val selectedItemId =
                        if (selectedItemName != null) resolver.findGenderByName(selectedItemName, itemsById, false)?.id else null
                // The tabs list every category under the class, not only those in the keys list,
                // and each is tagged with the target gender and class keys.
                Pair(ProductTabList(items = itemsById.map { p ->
                    ProductTabList.TabItem(
                            id = p.id,
                            tabName = p.name,
                            genderId = groupModel,
                            classId = classIdl,
                            genderKey = target.genderKey, classKey = target.classKey, categoryKey = p.key,
                            categoryId = p.id
                    )
                }, title = title, selectedId = selectedItemId), null)
            }
        }
    }
}
