package app.catalogue.item

import app.product6.Item
import app.recommendation.RecommendationPageType

/**
 * totalCount defaults to 0 and is not derived from the size of products.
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
    companion object {
        /**
         * Keeps pageType, scheme and the three flags from data, and replaces title, totalCount and
         * products.
         */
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

    /**
     * The inherited getters expose scheme, title and the three flags, and each may return null.
     */
    override fun getLabel(): String? = scheme

    override fun getHint(): String? = title

    override fun getVisible(): Boolean? = isDiscount

    override fun getChecked(): Boolean? = isLimitedOffer

    override fun getEnabled(): Boolean? = isNewFilter

}
