package com.quamenix.data.barcodereader.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity of a scanned product: what was scanned (barcode), the product it named, its
 * representative SKU's size, length and colour, and the options and price shown in the history.
 */
@Entity
data class BarcodeHistory(
    var productId: String = "",
    var l1Id: String = "",
    var l2Id: String? = null,
    var repSku: String? = null,
    var size: ProductSize? = null,
    var pld: ProductPld? = null,
    var color: ProductColor? = null,
    var barcode: String? = null,
    var productName: String? = null,
    var defaultColor: String? = null,
    var defaultImageUrl: String? = null,
    var colors: List<ProductColor>? = null,
    var sizes: List<ProductSize>? = null,
    var plds: List<ProductPld>? = null,
    var availability: String? = null,
    var price: Float? = null,
    @Id var id: Long = 0
) {
    /** The scanned product code (l3Id) this entry was looked up by; it is kept as [barcode]. */
    val l3Id: String?
        get() = barcode
}
