/*
 * Describes one SKU in the store list: its currency, prices and stock, optional color, size and
 * pld, its flags and any purchase limit.
 */
package app.storelist.model

import app.catalogue.StockStatus3
import app.product6.ProductColor2
import app.product6.ProductFlag
import app.product6.ProductPld2
import app.product6.ProductSize2
import com.quamenix.data.product.entity.LimitedPurchase

data class StoreProductSku(
    val currency: String,
    val color: ProductColor2?,
    val l2Id: String?,
    val skuCode: String?,
    val priceBase: Double,
    val pricePromo: Double?,
    val size: ProductSize2?,
    val stockQuantity: Int,
    val stockStatus: StockStatus3,
    val flags: List<ProductFlag>,
    val pld: ProductPld2?,
    val limitedPurchase: LimitedPurchase?
)
