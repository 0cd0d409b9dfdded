/*
 * Turns a home-screen layout map into a CategoryBusinessModel holding a flat list of ParentItem
 * entries, each with its ChildItem list. convert gathers the items of every section, keeps only
 * those led by a link-text banner, and passes each link-text entry's layout to toParent, which
 * builds parents from accordions or transition buttons. Only convert is implemented; convertAll
 * and convertPaged throw.
 */
package category

import app.catalogue.item.BaseProperty
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.MediaBannerLinkTextData
import app.catalogue.item.MediaBannerListData
import app.catalogue.item.NewCategoryData
import app.catalogue.item.TransitionButton
import app.cache.MappingResponse
import app.data.mapping.Converter
import category2.CategoryBusinessModel
import category2.CategoryBusinessModel.ChildItem
import category2.CategoryBusinessModel.Key
import category2.CategoryBusinessModel.ParentItem

class CategoryMapper : Converter<CategoryBusinessModel, HomeBusinessModelMap> {
    override fun convert(entity: HomeBusinessModelMap): CategoryBusinessModel {
        val items = entity.items.values.flatMap { it.items }
        // An item yields nothing unless its layout is a MediaBannerListData whose first horizontal
        // entry is a MediaBannerLinkTextData; an empty list or any other type there gives null,
        // and so no parents.
        val result = items.map { map ->
            val mediaBannerLinkTextData =
                ((map.layoutData as? MediaBannerListData)?.horizontalList.orEmpty().firstOrNull()
                    as? MediaBannerLinkTextData)?.linkTextListData
            val parentItem =
                mediaBannerLinkTextData.orEmpty().flatMap { it.layoutData.toParent(it.destinations) }
            when (mediaBannerLinkTextData) {
                null -> emptyList()
                else -> parentItem
            }
        }
        return CategoryBusinessModel(result.flatten())
    }

    /**
     * Accordion data gives one parent per accordion section; any layout type other than the two
     * handled gives an empty list.
     */
    private fun Any.toParent(destinations: List<BaseProperty>): List<ParentItem> = when (this) {
        is NewCategoryData -> this.accordionData?.map {
            val items = it.items.map { item ->
                val value = item.urlPath?.split("/")?.filter { string ->
                    string.isNotEmpty()
                }
                ChildItem(
                    item.label.orEmpty(),
                    item.imageUrl,
                    item.destination,
                    it.headingText,
                    Key(
                        genderKey = value?.getOrNull(0),
                        classKey = value?.getOrNull(1),
                        categoryKey = value?.getOrNull(2)
                    )
                )
            }
            // The parent key is the first child's classKey; null when the accordion has no
            // items.
            ParentItem(it.headingText.orEmpty(), items.firstOrNull()?.key?.classKey, items, it.destination)
        }

        is TransitionButton -> listOf(
            ParentItem(
                this.label.orEmpty(),
                null,
                emptyList(),
                destinations.firstOrNull()
            )
        )

        else -> null
    }.orEmpty()

    override fun convertAll(entities: List<HomeBusinessModelMap>): List<CategoryBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(response: MappingResponse?): List<CategoryBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
