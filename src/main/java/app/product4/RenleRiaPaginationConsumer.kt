/*
 * Pushes only the result's total, keyed by styleKey, using 0 when pagination or total is missing;
 * a null result emits nothing.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult

class RenleRiaPaginationConsumer<T : Any>(
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val styleKey: String
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(style: T) {
        ((style as SPAResponseT<*>).result as ProductRenleRiaResult?)?.let { result ->
            owner.renleRiaCountRelay.onNext(styleKey to (result.pagination?.total ?: 0))
        }
    }
}
