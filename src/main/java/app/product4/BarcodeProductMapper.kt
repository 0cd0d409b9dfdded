/*
 * Turns a barcode lookup response into a saved scan-history entry. A usable result becomes a
 * BarcodeHistory built from the result and its representative. That entry is added through the
 * store's barcodeReaderLocal and chained with getProducts, then passed on with a
 * BarcodeHistorySaver for the same item. That saver's accept maps the history list and the current
 * entry into the store's subjects.
 */
package app.product4

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.local.toProductColor
import com.quamenix.data.product.entity.local.toProductPld
import com.quamenix.data.product.entity.local.toProductSize

class BarcodeProductMapper(
    private val store: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    private val barcode: String
) : yq.j_2<SPAResponseT<ProductBarcodeReaderResultSpa>, wq.b_2> {

    override fun apply(response: SPAResponseT<ProductBarcodeReaderResultSpa>): wq.b_2 {
        val result = response.result
        // isNullOrBlank().not() lets through only ids with a non-whitespace character, so
        // productId!! below cannot throw. A null result, or an id such as "" or " ", ends in the
        // InvalidProductException branch.
        return if (result != null && result.productId.isNullOrBlank().not()) {
                // Only the first of l1Ids is kept, and an empty or null list gives an empty
                // string. The main image is looked up by the color's displayCode.
                val item = BarcodeHistory(
                result.productId!!,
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
                val saved = store.barcodeReaderLocal.run { addProduct(item).d(getProducts()) }
                dr.j_2(ir.f_2(saved, BarcodeHistorySaver(store, item)))
        } else {
            wq.b_2.i(InvalidProductException("QR/Barcode Search result is incorrect"))
        }

    }
}
