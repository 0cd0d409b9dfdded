package app.product4

import com.quamenix.data.mirifen.entity.ScanProduct

class ScanProductListConsumer<T>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    @JvmField val scanProduct: ScanProduct
) : io.reactivex.rxjava3.functions.Consumer<List<Any>> {
    /**
     * The converted list is published before the single scanned product.
     */
    override fun accept(t: List<Any>) {
        repository.storeModeListSubject.onNext(repository.storeModeMapper.convertAll(t))
        repository.storeModeSubject.onNext(repository.storeModeMapper.convert(scanProduct))
    }
}
