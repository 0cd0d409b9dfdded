package app.search3

import java.io.Serializable

/**
 * Serializable, so Item must stay Serializable too, or writing the list throws
 * NotSerializableException.
 */
data class ProductTabList(
    val title: String? = null,
    val titleRes: Int? = null,
    val items: List<TabItem>,
    val selectedId: Int? = null
) : Serializable {
    /** The tabs, in the order shown. */
    val tabs: List<TabItem> get() = items

    /** The id of the tab to select first; null selects the first tab. */
    val selectedTabId: Int? get() = selectedId

    /**
     * Every filter field defaults to null, so only id and tabName are required.
     */
    data class TabItem(
        val id: Int,
        val tabName: String,
        val genderId: Int? = null,
        val classId: Int? = null,
        val categoryId: Int? = null,
        val targetKey: String? = null,
        val category: String? = null,
        val genderKey: String? = null,
        val classKey: String? = null,
        val categoryKey: String? = null,
        val colorFilter: String? = null,
        val flagFilter: String? = null,
        val sizeFilter: String? = null,
        val sortFilter: String? = null,
        val priceFilter: String? = null
    ) : Serializable
}
