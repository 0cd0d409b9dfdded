package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

/**Data that is specific for media banner*/
data class MediaBannerLayoutData(
    val type: String?,
    val children: List<LayoutData>?,
    val copyrightText: String?,
    val copyrightTextColor: Int?,
    val description: String?,
    val modelName: String?,
    val modelNameColor: Int?,
    val priceLabel: String?,
    val priceTextColor: Int?,
    val textColor: Int?,
    val priceText: String?,
    val title: String?,
    val variant: CmsContentVariantType?,
    val logoImages: List<LogoImageData>?,
    val dualPriceOriginalTextColor: Int?,
    val dualPriceOriginalAlignment: DualPriceAlignment?,
    val dualPriceOriginal: String?,
    val productName: String?,
    val contentCardER: ContentCardER
) : LayoutData()
