/*
 * Holds a recommendation block made of a title, a total count, a page type, product items and
 * three optional flags, and hands its product list to CmsItemData. The secondary constructor
 * starts a block with no products and a count of 0. The companion copy then builds a new block
 * with a new title, count and products, and keeps the page type, scheme and flags.
 */
package app.catalogue.item

import app.product6.Item
import app.recommendation.RecommendationPageType

/**
 * The same list object given as products is the one passed to CmsItemData.
 */
data class NewRecommendationData(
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
    companion object {
        // Only title, totalCount and products come from the arguments, so copying with totalCount
        // 12 still keeps data's pageType, scheme and all three flags.
        fun copy(
            data: NewRecommendationData,
            title: String?,
            totalCount: Int,
            products: MutableList<Item>,
        ): NewRecommendationData = NewRecommendationData(
            title = title,
            totalCount = totalCount,
            pageType = data.pageType,
            products = products,
            scheme = data.scheme,
            isDiscount = data.isDiscount,
            isNewFilter = data.isNewFilter,
            isLimitedOffer = data.isLimitedOffer
        )
    }

    override val label: String? get() = scheme

    override val hint: String? get() = title

    /**
     * Each state override returns its flag unchanged, so it stays null whenever that flag was
     * never set.
     */
    override val visible: Boolean? get() = isDiscount

    override val checked: Boolean? get() = isLimitedOffer

    override val enabled: Boolean? get() = isNewFilter

}
