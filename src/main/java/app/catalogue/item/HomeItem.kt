package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

data class HomeItem(
    val layoutData: m_2,
    val destinations: List<BaseProperty>,
    val itemsId: Int,
    val contentId: Int,
) {
    /**
     * Wraps the single destination in a one-element list.
     */
    constructor(
        layoutData: m_2,
        destination: BaseProperty,
        itemsId: Int,
        contentId: Int,
    ) : this(layoutData, listOf(destination), itemsId, contentId)

    /**
     * With no destinations the list is empty, not null.
     */
    constructor(
        layoutData: m_2,
        itemsId: Int,
        contentId: Int
    ) : this(layoutData, listOf(), itemsId, contentId)

    /** The same item with other layout data (HomeModelCombiner fills a section's products so). */
    fun withLayoutData(data: m_2): HomeItem = copy(layoutData = data)
}
