/*
 * Converts an SPA response holding a product detail result into a PdpBannerBusinessModel with
 * header, content and footer lists. Each CMS item in those sections is dropped if its layout type
 * is NONE, then mapped by the local mapItem into zero or one banner model, and flatMap joins the
 * results. Missing text fields mostly default to empty strings, and only single-entity conversion
 * is supported.
 */
package app.product5

import app.data.mapping.Converter
import app.product6.AlertLevel
import app.product6.BannerTone
import app.product6.LabelTone
import app.product6.LinkMode
import app.product6.PdpBannerBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsHeadingItem
import com.quamenix.data.product.entity.CmsImagePlusTextItem
import com.quamenix.data.product.entity.CmsItem
import com.quamenix.data.product.entity.CmsLinkItem
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.CmsTickerItem
import com.quamenix.data.product.entity.LayoutType
import com.quamenix.data.product.entity.ProductDetailResult

class CmsLayoutMapper : Converter {

    override fun convert(entity: Any): Any {

        // Returns a list rather than a nullable model so flatMap can drop unmatched items: the
        // layout type picks the branch, and a failed safe cast, where the item's class disagrees
        // with its layout type, yields an empty list, as does any unhandled layout type.
        fun mapItem(cmsItem: CmsItem): List<Any> = when (cmsItem.layoutType) {
            LayoutType.CMS_IMAGE_PLUS_TEXT -> (cmsItem as? CmsImagePlusTextItem)?.let { item ->
                listOf(PdpBannerBusinessModel.CmsImagePlusText(
                    url = item.link ?: "",
                    gaCategory = item.gaCategory ?: "",
                    gaLabel = item.gaLabel ?: "",
                    imageUrl = item.children.firstOrNull()?.imageUrl.let {
                        if (it?.startsWith("https:") == true || it.isNullOrEmpty()) {
                            it.orEmpty()
                        } else {
                            "https:$it"
                        }
                    },
                    descriptionTitle = item.title ?: "",
                    descriptionBody = item.description ?: "",
                    descriptionHead = item.head ?: "",
                    headTypo = when (item.headColor ?: "") {
                        // A missing or unrecognised headColor falls back to the NORMAL colour
                        // resource.
                        AlertLevel.NORMAL.key -> AlertLevel.NORMAL.colorRes
                        AlertLevel.WEAK.key -> AlertLevel.WEAK.colorRes
                        AlertLevel.CAUTION.key -> AlertLevel.CAUTION.colorRes
                        else -> AlertLevel.NORMAL.colorRes
                    }
                ))
            } ?: emptyList()
            // Unlike the other text fields, messageBody is passed through without a default;
            // linkType falls back to STATIC when no LinkMode value equals variant, and closeButton
            // defaults to false.
            LayoutType.CMS_TICKER -> (cmsItem as? CmsTickerItem)?.let { tickItem ->
                listOf(PdpBannerBusinessModel.CmsTicker(
                    url = tickItem.url ?: "",
                    gaCategory = tickItem.gaCategory ?: "",
                    gaLabel = tickItem.gaLabel ?: "",
                    messageBody = tickItem.messageOne,
                    backgroundTypo = when (tickItem.typeOne ?: "") {
                        // Background and text colours are both chosen from the same typeOne key
                        // but looked up in two different enums; unknown or missing keys fall back
                        // to PRIMARY in each.
                        BannerTone.PRIMARY.key -> BannerTone.PRIMARY.colorRes
                        BannerTone.SECONDARY.key -> BannerTone.SECONDARY.colorRes
                        BannerTone.ATTENTION.key -> BannerTone.ATTENTION.colorRes
                        else -> BannerTone.PRIMARY.colorRes
                    },
                    textTypo = when (tickItem.typeOne ?: "") {
                        LabelTone.PRIMARY.key -> LabelTone.PRIMARY.colorRes
                        LabelTone.SECONDARY.key -> LabelTone.SECONDARY.colorRes
                        LabelTone.ATTENTION.key -> LabelTone.ATTENTION.colorRes
                        else -> LabelTone.PRIMARY.colorRes
                    },
                    linkType = LinkMode.values().firstOrNull { it.value == tickItem.variant } ?: LinkMode.STATIC,
                    closeButton = tickItem.toggleCloseButton ?: false
                ))
            } ?: emptyList()
            LayoutType.CMS_LINK -> (cmsItem as? CmsLinkItem)?.let { item ->
                listOf(PdpBannerBusinessModel.CmsLink(
                    url = item.url ?: "",
                    imageUrl = item.children.firstOrNull()?.imageUrl.let {
                        // Same https: prefixing rule as for image-plus-text items, applied to the
                        // first child's image.
                        if (it?.startsWith("https:") == true || it.isNullOrEmpty()) {
                            it.orEmpty()
                        } else {
                            "https:$it"
                        }
                    },
                    gaCategory = item.gaCategory ?: "",
                    gaLabel = item.gaLabel ?: ""
                ))
            } ?: emptyList()
            // Heading and product-collection fields are copied as they are, with no empty-string
            // defaults.
            LayoutType.CMS_HEADING -> (cmsItem as? CmsHeadingItem)?.let { item ->
                listOf(PdpBannerBusinessModel.CmsProductHeading(
                    gaCategory = item.gaCategory,
                    gaLabel = item.gaLabel,
                    headline = item.content,
                    description = item.subContent,
                    color = item.color,
                    htmlTag = item.htmlTag,
                    align = item.align
                ))
            } ?: emptyList()
            LayoutType.CMS_PRODUCT_COLLECTION -> (cmsItem as? CmsProductCollectionItem)?.let { item ->
                listOf(PdpBannerBusinessModel.CmsProductCollection(
                    gaCategory = item.gaCategory,
                    layoutType = item.type,
                    productIds = item.productIds
                ))
            } ?: emptyList()
            else -> emptyList()
        }

        // The cast throws ClassCastException for any entity that isn't an SPAResponseT; the type
        // argument is erased, so it is not checked here.
        val cmsItem = (entity as SPAResponseT<ProductDetailResult>).result?.productSync

        return if (cmsItem != null) {
            PdpBannerBusinessModel(
                cmsItem.header.filterNot { it.layoutType == LayoutType.NONE }.flatMap { mapItem(it) },
                cmsItem.content.filterNot { it.layoutType == LayoutType.NONE }.flatMap { mapItem(it) },
                cmsItem.footer.filterNot { it.layoutType == LayoutType.NONE }.flatMap { mapItem(it) }
            )
        } else {
            // With no result or no productSync, the model is built from its constructor defaults
            // instead.
            PdpBannerBusinessModel()
        }
    }

    /**
     * Both list variants throw, so callers must convert one response at a time through convert.
     */
    override fun convertList(entities: List<Any>): List<Any> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertToList(entity: Any): List<Any> =
        throw UnsupportedOperationException("The operation is not supported.")
}
