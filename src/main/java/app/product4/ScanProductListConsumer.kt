/*
 * Converts the whole incoming list with storeModeMapper.convertAll, then the stored scanProduct
 * with convert. Each result is pushed to its own repository subject, in that order.
 */
package app.product4

import com.quamenix.data.mirifen.entity.ScanProduct

class ScanProductListConsumer<T>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    @JvmField val scanProduct: ScanProduct
) : yq.e_2<List<Any>> {
    override fun accept(t: List<Any>) {
        repository.storeModeListSubject.c(repository.storeModeMapper.convertAll(t))
        repository.storeModeSubject.c(repository.storeModeMapper.convert(scanProduct))
    }
}
