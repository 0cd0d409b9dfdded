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
) : io.reactivex.rxjava3.functions.Function<SPAResponseT<ProductBarcodeReaderResultSpa>, io.reactivex.rxjava3.core.Completable> {

    override fun apply(response: SPAResponseT<ProductBarcodeReaderResultSpa>): io.reactivex.rxjava3.core.Completable {
        val result = response.result
        // A null result or a blank productId gives a failed io.reactivex.rxjava3.core.Completable carrying
        // InvalidProductException, and nothing is saved.
        return if (result != null && result.productId.isNullOrBlank().not()) {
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
                // addProduct and getProducts are combined through d on the same local store.
                val saved = store.barcodeReaderLocal.run { addProduct(item).andThen(getProducts()) }
                // The saved products and this item are handed to BarcodeHistorySaver, which
                // publishes both.
                io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(saved, BarcodeHistorySaver(store, item)))
        } else {
            io.reactivex.rxjava3.core.Completable.error(InvalidProductException("QR/Barcode Search result is incorrect"))
        }

    }
}
