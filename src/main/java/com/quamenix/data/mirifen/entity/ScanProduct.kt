package com.quamenix.data.mirifen.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize

/**
 * A product scanned in store mode, kept in the scanned list until checkout. l3Id is the product
 * code read from the tag's EPC; the rep* fields describe the product's representative variant.
 */
data class ScanProduct(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val l3Id: String,
    val repL2Id: String?,
    val repSize: ProductSize?,
    val repPld: ProductPld?,
    val repColor: ProductColor?,
    val imsL2Id: String,
    val communicationCode: String,
    val epc: String,
    val name: String?,
    val genderName: String?,
    val repColorDisplayCode: String?,
    val imageUrl: String?,
    val colors: List<ProductColor>?,
    val sizes: List<ProductSize>?,
    val plds: List<ProductPld>?,
    val priceGroupSequence: String?,
    val price: Double?,
) {
    /** The L2 id the scan is listed under (l2Id); the scanned list removes scans by it. */
    val l2IdWithoutColor: String? get() = l2Id
}
