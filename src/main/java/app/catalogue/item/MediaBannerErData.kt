package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

/**
 * Every field is nullable, so a banner can be built from partial data and readers must handle each
 * missing value.
 */
data class MediaBannerErData(
    val videoImageData: MediaHolder?,
    @JvmField
    val title: String?,
    @JvmField
    val description: String?,
    val price: String?,
    val priceLabel: String?,
    val priceColor: Int?,
    val dualPriceOriginal: String?,
    val dualPriceColor: Int?,
    @JvmField
    val textColor: Int?,
    @JvmField
    val modelName: String?,
    @JvmField
    val modelNameColor: Int?,
    val copyrightText: String?,
    val copyrightTextColor: Int?,
    val logoImages: List<LogoImageData>?,
    val variant: ProductCardType?,
    val destination: BaseProperty?,
    @JvmField
    val productName : String?,
    val dualPriceOriginalAlignment: DualPriceAlignment?
) : ScreenData()
{

    // The values the banner's binding (ProductItemBinding11) reads as fields, by its names.

    /** The title's color resource. */
    @JvmField val titleColor: Int? = textColor

    /** The text under the title. */
    @JvmField val subtitle: String? = description

    /** The price, shown as the banner's badge. */
    @JvmField val badge: String? = price

    /** The badge's color resource, as the price's. */
    @JvmField val badgeColor: Int? = priceColor

    /** The copyright text at the banner's foot. */
    @JvmField val stock: String? = copyrightText

    /** The copyright text's color resource. */
    @JvmField val stockColor: Int? = copyrightTextColor

    // The values the product card's binding (ProductCardBinding15) reads as fields, by its names.

    /** The title, shown as the card's name. */
    @JvmField val nameText: String? = title

    /** The title's color resource. */
    @JvmField val haloColorRes: Int? = textColor

    /** The model name, shown under the title. */
    @JvmField val subTitle: String? = modelName

    /** The model name's color resource. */
    @JvmField val subTitleColorRes: Int? = modelNameColor

    /** The label beside the price. */
    @JvmField val discountText: String? = priceLabel

    /** The price's color resource. */
    @JvmField val priceColorRes: Int? = priceColor

    /** The price display's color resource, as the price's. */
    @JvmField val color: Int? = priceColor

    /** The original (dual) price's color resource. */
    @JvmField val dualPriceColorRes: Int? = dualPriceColor

    /** The copyright text, shown as the card's badge. */
    @JvmField val badgeText: String? = copyrightText
}
