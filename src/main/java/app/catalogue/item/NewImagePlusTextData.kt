package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2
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
) : m_2()
