/*
 * Pairs one screen layout with its navigation destinations and two integer ids; the secondary
 * constructors build it with one destination or with none.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class HomeItem(
    val layoutData: ScreenData,
    val destinations: List<BaseProperty>,
    val itemsId: Int,
    val contentId: Int,
) {
    /**
     * Wraps the single destination in a one-element list.
     */
    constructor(
        layoutData: ScreenData,
        destination: BaseProperty,
        itemsId: Int,
        contentId: Int,
    ) : this(layoutData, listOf(destination), itemsId, contentId)

    /**
     * Starts with an empty destination list.
     */
    constructor(
        layoutData: ScreenData,
        itemsId: Int,
        contentId: Int
    ) : this(layoutData, listOf(), itemsId, contentId)

    /** The same item with other layout data (HomeModelCombiner fills a section's products so). */
    fun withLayoutData(data: ScreenData): HomeItem = copy(layoutData = data)
}
