/*
 * Holds a ranking section's title, count, page type, product list and filter flags, and passes its
 * product list to the CmsItemData constructor.
 */
package app.catalogue.item

import app.product6.Item
import app.recommendation.RecommendationPageType

data class RankingData(
    val title: String? = null,
    val totalCount: Int = 0,
    val pageType: RecommendationPageType,
    val products: MutableList<Item> = mutableListOf(),
    val scheme: String? = null,
    val isDiscount: Boolean? = null,
    val isNewFilter: Boolean? = null,
    val isLimitedOffer: Boolean? = null
) : CmsItemData(products) {

    /**
     * Without products yet: the count starts at 0 and the list empty.
     */
    constructor(
        title: String?,
        pageType: RecommendationPageType,
        scheme: String?,
        isDiscount: Boolean?,
        isNewFilter: Boolean?,
        isLimitedOffer: Boolean?
    ) : this(title, 0, pageType, mutableListOf(), scheme, isDiscount, isNewFilter, isLimitedOffer)

    /**
     * The inherited properties expose the data fields under other names: label is scheme, hint is
     * title, visible is isDiscount, checked is isLimitedOffer and enabled is isNewFilter.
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
