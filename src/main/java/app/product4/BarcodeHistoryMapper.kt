/*
 * Turns a barcode lookup answer into a BarcodeHistory entry, stores it locally and republishes the
 * history. As an RxJava Function, apply builds the entry from the answer's result and the scanned
 * barcode, and adds it through the repository's local barcode store. It then reloads every stored
 * entry and hands the list to HistoryConsumer, which pushes it and the new entry to the
 * repository's subjects. Both branches return a Completable, though the declared type is Any.
 */
package app.product4

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.ProductBarcodeReader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class BarcodeHistoryMapper(private val useCase: ProductRepositoryImpl, private val barcode: String) : Function<ProductBarcodeReader, Any> {

    override fun apply(productBarcodeReader: ProductBarcodeReader): Any {
        productBarcodeReader.result?.let { result ->
            if (!result.productId.isNullOrBlank()) {

                // This throws if l1Id is null.
                BarcodeHistory(
                        productId = result.productId!!,
                        l1Id = result.l1Id!!,
                        l2Id = result.l2Id,
                        repSku = result.repSku?.l2Id,
                        size = result.repSku?.size,
                        pld = result.repSku?.pld,
                        color = result.repSku?.color,
                        barcode = barcode,
                        productName = result.name,
                        defaultColor = result.colors?.firstOrNull()?.displayCode,
                        defaultImageUrl = result.listImages?.main?.firstOrNull { it.colorDisplayCode == result.colors?.firstOrNull()?.displayCode }?.url,
                        colors = result.colors,
                        sizes = result.sizes,
                        plds = result.plds,
                        availability = result.priceGroupSequence,
                        price = result.prices?.price).run {

                    // The add must finish before getProducts runs, so the reloaded list already
                    // holds the new entry.
                    return useCase.barcodeReaderLocal.addProduct(this)
                            .andThen(useCase.barcodeReaderLocal.getProducts())
                            .doOnSuccess(HistoryConsumer(useCase, this))
                            .ignoreElement()
                }
            }
        }
        // Reached when result is null or its productId is null or blank; the error is returned,
        // not thrown.
        return Completable.error(InvalidProductException("QR/Barcode Search result is incorrect"))
    }
}
