/*
 * Casts each response to a list of BarcodeReaderScanHistory, maps it with barcodeHistoryMapper and
 * passes the mapped value to barcodeListSubject.
 */
package app.product4

import yq.e_2

internal class ProductListConsumer<T>(
    private val repository: ProductRepositoryImpl<*, *, *, *, *, *, *, *, *, *, *, *, *>
) : e_2<T> {

    override fun accept(response: T & Any) {
        val barcodeList = response as List<BarcodeReaderScanHistory>
        repository.barcodeListSubject.c(
            repository.barcodeHistoryMapper.b(barcodeList)
        )
    }
}
