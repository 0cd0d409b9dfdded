package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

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
    val productName : String?,
    val dualPriceOriginalAlignment: DualPriceAlignment?
) : m_2()
