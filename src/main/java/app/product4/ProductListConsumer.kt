package app.product4

import io.reactivex.rxjava3.functions.Consumer

internal class ProductListConsumer<T : Any>(
    private val repository: ProductRepositoryImpl<*, *, *, *, *, *, *, *, *, *, *, *, *>
) : Consumer<T> {

    override fun accept(response: T & Any) {
        // Unchecked cast: a non-List response throws here, and element types are not verified.
        val barcodeList = response as List<BarcodeReaderScanHistory>
        repository.barcodeListSubject.onNext(
            repository.barcodeHistoryMapper.b(barcodeList)
        )
    }
}
