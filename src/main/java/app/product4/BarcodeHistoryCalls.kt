/*
 * Turns a barcode search answer into one scan history record. It checks the result first, then
 * fills the record from the result's own fields, from the representative's size, pld and color,
 * and from the scanned barcode.
 */
package app.product4

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.local.toProductColor
import com.quamenix.data.product.entity.local.toProductPld
import com.quamenix.data.product.entity.local.toProductSize

/**
 * The scan history entry for the product found under barcode, built as BarcodeProductMapper builds
 * it. A missing result or a blank productId throws InvalidProductException.
 */
fun SPAResponseT<ProductBarcodeReaderResultSpa>.toBarcodeHistory(barcode: String): BarcodeHistory {
    // Copied into a local so that, after the null check below, the compiler treats it as non-null
    // for every field read that follows.
    val result = result
    if (result == null || result.productId.isNullOrBlank()) {
        throw InvalidProductException("QR/Barcode Search result is incorrect")
    }
    // The arguments are positional, so their order must follow BarcodeHistory's constructor. Each
    // absent optional part becomes null, except the first l1 id, which becomes an empty string,
    // and the main image, which is looked up by the color's display code and is null when there is
    // no color.
    return BarcodeHistory(
        result.productId,
        result.l1Ids?.firstOrNull().orEmpty(),
        result.l2Id,
        result.representative?.l2Id,
        result.representative?.size?.toProductSize(),
        result.representative?.pld?.toProductPld(),
        result.representative?.color?.toProductColor(null, false),
        barcode,
        result.name,
        result.color?.displayCode,
        result.images?.main?.get(result.color?.displayCode)?.image,
        result.color?.let { listOf(it.toProductColor(null, false)) },
        result.size?.let { listOf(it.toProductSize()) },
        result.pld?.let { listOf(it.toProductPld()) },
        result.priceGroup,
        result.prices?.base?.value?.toFloat()
    )
}
