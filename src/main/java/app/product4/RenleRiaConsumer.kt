/*
 * When a response's result is a ProductRenleRiaResult, this consumer pushes the mapped products
 * and the total, keyed by styleKey, and then a description built from the captured request
 * arguments. The total is 0 when pagination or total is missing, and it goes to two relays. A null
 * result emits nothing. A response that is not an SPAResponseT, or a result of another type,
 * throws ClassCastException.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult

class RenleRiaConsumer<T : Any>(
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val styleKey: String,
    private val productId: String,
    private val pageSize: Int?,
    private val pageNumber: Int?,
    private val colorCode: String?,
    private val sizeCode: String?,
    private val pldCode: String?
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(style: T) {
        ((style as SPAResponseT<*>).result as ProductRenleRiaResult?)?.let { result ->
            owner.renleRiaProductsRelay.onNext(styleKey to owner.renleRiaProductMapper.map(result))
            owner.renleRiaCountRelay.onNext(styleKey to (result.pagination?.total ?: 0))
            owner.productIdRelay.onNext(StylingRepositoryImpl.describeStyle(productId, colorCode, sizeCode, pldCode, pageSize, pageNumber))
            owner.stylesCountRelay.onNext(styleKey to (result.pagination?.total ?: 0))
        }
    }
}
