/*
 * On each emission, publishes the converted history list to barcodeListSubject, then the converted
 * new entry to barcodeSubject; the value must be a BarcodeHistory list.
 */
package app.product4

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import io.reactivex.rxjava3.functions.Consumer

class HistoryConsumer<T>(private val useCase: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>, private val history: BarcodeHistory): Consumer<Any> {

    override fun accept(t: Any) {
        useCase.barcodeListSubject.onNext(useCase.barcodeHistoryMapper.convertAll(t as List<BarcodeHistory>))
        useCase.barcodeSubject.onNext(useCase.barcodeHistoryMapper.convert(history))
    }
}
