/*
 * Holds a recently viewed section's title, count, product list and filter flags; it matches
 * RankingData except that it has no page type.
 */
package app.catalogue.item

import app.product6.Item

data class RecentlyViewedData(
    val title: String? = null,
    val totalCount: Int = 0,
    val products: MutableList<Item> = mutableListOf(),
    val scheme: String? = null,
    val isDiscount: Boolean? = null,
    val isNewFilter: Boolean? = null,
    val isLimitedOffer: Boolean? = null
) : CmsItemData(products) {

    /**
     * Without products yet and with no limited-offer filter: the count starts at 0 and the list
     * empty.
     */
    constructor(
        title: String?,
        scheme: String?,
        isDiscount: Boolean?,
        isNewFilter: Boolean?
    ) : this(title, 0, mutableListOf(), scheme, isDiscount, isNewFilter, null)

    /**
     * Uses the same mapping as RankingData: label is scheme, hint is title, visible is isDiscount,
     * checked is isLimitedOffer and enabled is isNewFilter, so checked is null after the short
     * constructor.
     */
    override val label: String?
        get() = scheme
    override val hint: String?
        get() = title
    override val visible: Boolean?
        get() = isDiscount
    override val checked: Boolean?
        get() = isLimitedOffer
    override val enabled: Boolean?
        get() = isNewFilter
}
