package app.favorites

import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCollection
import com.quamenix.data.product.entity.local.ProductColorCache

/** The cached products of the page (products). */
val ProductCollection.caches: List<ProductCache>
    get() = products

/** The first number of the page (offset). */
val ProductCollection.count: Int
    get() = offset

/** The product's representative SKU (repSku). */
val ProductCache.baseSku: ProductBaseSku?
    get() = repSku

val ProductCache.listImage: ProductListImage?
    get() = listImages

val ProductCache.salesPriceSummary: SalesPriceSummary?
    get() = prices

/** The chosen size and length of the product (selectedSize, selectedPld). */
val ProductCache.sizeInfo: ProductSize?
    get() = selectedSize
val ProductCache.pldInfo: ProductPld?
    get() = selectedPld

/** Whether the product is shown (displayAvailable) and sold (salesAvailable). */
val ProductCache.isAddable: Boolean
    get() = displayAvailable
val ProductCache.isSalesOpen: Boolean
    get() = salesAvailable

/** Whether the colour was chosen as a favorite colour of its product (isSelected). */
val ProductColorCache.isSelectable: Boolean?
    get() = isSelected

/** The colour's code (code) and name. */
val ProductColorCache.color: String?
    get() = code
val ProductColorCache.colorName: String?
    get() = name

/** The price group of the colour's product; null when the colour is not linked to one. */
val ProductColorCache.priceGroupSequence: String?
    get() = product?.target?.priceGroupSequence
