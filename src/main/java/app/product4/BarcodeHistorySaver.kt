package app.product4

import com.quamenix.data.barcodereader.entity.BarcodeHistory

class BarcodeHistorySaver(
        private val store: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
        private val history: BarcodeHistory
) : yq.e_2<List<Any>> {
    override fun accept(list: List<Any>) {
        //save data to subject via mapping list and current barcode data
        store.run {
            // Maps the whole list first, then the single history entry given at construction; each
            // goes to its own subject.
            barcodeListSubject.c(barcodeHistoryMapper.convertAll(list))
            barcodeSubject.c(barcodeHistoryMapper.convert(history))
        }
    }
}
