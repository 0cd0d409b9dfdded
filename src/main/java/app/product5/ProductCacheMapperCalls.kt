package app.product5

import androidx.annotation.StringRes
import app.catalogue.StringProvider
import app.config.SiteConfig
import app.product6.ProductFlag2
import app.product6.SimilarProductItem2
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductListImageSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductTag

/** Whether the product images show the model's size text (isModelSizeEnabled). */
val SiteConfig.isReorderEnabled: Boolean
    get() = isModelSizeEnabled()

/** The count of one-star ratings; the rating counts are keyed "1" to "5". */
val Map<String, Int>.one: Int? get() = this["1"]

/** The count of two-star ratings. */
val Map<String, Int>.two: Int? get() = this["2"]

/** The count of three-star ratings. */
val Map<String, Int>.three: Int? get() = this["3"]

/** The count of four-star ratings. */
val Map<String, Int>.four: Int? get() = this["4"]

/** The count of five-star ratings. */
val Map<String, Int>.five: Int? get() = this["5"]

/** The string [id] with [formatArgs] filled in; null when formatting fails. */
fun StringProvider.getFormattedString(@StringRes id: Int, formatArgs: Array<out Any>): String? =
    getFormattedString(id, *formatArgs)

/** A similar product as the cache mappers name its parts: its image, list images, colours and prices. */
fun SimilarProductItem2(
    productId: String?,
    priceGroup: String?,
    l1Id: String?,
    l2Id: String?,
    image: String?,
    productImages: ProductListImageSpa?,
    colors: List<ProductColor>?,
    representativeColorCode: String?,
    genderCategory: String?,
    prices: SalesPriceSummary?,
    sizes: List<ProductSize>?,
    name: String?,
    promotionText: String?,
    flags: List<ProductFlag2>?,
    tags: List<SimilarProductTag>?
): SimilarProductItem2 = app.product6.SimilarProductItem2(
    productId, priceGroup, l1Id, l2Id, image, productImages, colors, representativeColorCode,
    genderCategory, prices, sizes, name, promotionText, flags, tags
)
