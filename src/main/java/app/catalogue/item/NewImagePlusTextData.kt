package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import com.quamenix.data.cms.entity.PriceSizeType

/**
 * Only layout, head, imageUrl, isFirstItem, title, description and priceSize must be passed; head
 * may still be null. showDivider defaults to false.
 */
data class NewImagePlusTextData(
    @JvmField
    val layout: ColumnLayout,
    val type: String? = null,
    val head: String?,
    val headColor: String? = null,
    val displayViewItemButton: Boolean? = null,
    @JvmField
    val viewItemButtonText: String? = null,
    @JvmField
    val imageUrl: String,
    val isFirstItem: Boolean,
    val imageRatio: Float? = null,
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    val textWithProductPrice: String? = null,
    @JvmField
    val price: String? = null,
    val textWithProductPriceSecond: String? = null,
    val priceSecond: String? = null,
    @JvmField
    val priceColor: Int? = null,
    @JvmField
    val flag: String? = null,
    @JvmField
    val flagColor: Int? = null,
    val showDivider: Boolean = false,
    val priceSize: PriceSizeType
) : ScreenData()
{

    // The values the small item's binding (ProductInfoBinding6) reads as fields, by its names.

    /** The price's color resource. */
    @JvmField val valueColor: Int? = priceColor

    /** The text beside the product price. */
    @JvmField val footerText: String? = textWithProductPrice

    /** The flag's color resource. */
    @JvmField val hintColor: Int? = flagColor

    /** The description under the title. */
    @JvmField val subtitle: String = description

    /** The product price. */
    @JvmField val value: String? = price

    /** The second price. */
    @JvmField val unit: String? = priceSecond

    /** The flag text. */
    @JvmField val hintText: String? = flag

    // The values the item's binding (ProductDetailBinding4) reads as fields, by its names.

    /** The second price's color resource, as the price's. */
    @JvmField val oldPriceColorRes: Int? = priceColor

    /** The text beside the product price. */
    @JvmField val colorLabel: String? = textWithProductPrice

    /** The title. */
    @JvmField val name: String = title

    /** The labels' color resource, as the flag's. */
    @JvmField val labelColorRes: Int? = flagColor

    /** The second price. */
    @JvmField val oldPrice: String? = priceSecond

    /** The flag text. */
    @JvmField val badge: String? = flag

    /** The text beside the second price. */
    @JvmField val sizeLabel: String? = textWithProductPriceSecond
}
