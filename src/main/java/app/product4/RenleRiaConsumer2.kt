/*
 * Publishes a renle-ria search response to owner's two streams, each value paired with
 * renleRiaText as its key.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult
import io.reactivex.rxjava3.functions.Consumer

public class RenleRiaConsumer2(
    owner: StylingRepositoryImpl<Any, Any, Any>,
    renleRiaText: String,
) : Consumer<SPAResponseT<ProductRenleRiaResult>> {
    private val owner: StylingRepositoryImpl<Any, Any, Any> = owner

    private val renleRiaText: String = renleRiaText

    /**
     * A null result emits nothing; otherwise products and count are both published under
     * renleRiaText.
     */
    public override fun accept(value: SPAResponseT<ProductRenleRiaResult>): Unit {
        val spaResult: ProductRenleRiaResult? = value.result
        if (spaResult != null) {
            owner.renleRiaProductsState.onNext(renleRiaText to owner.renleRiaProductMapper.map(spaResult))
            // A missing pagination block or total gives a count of 0, so renleRiaCountRelay still
            // receives a value, always after the products.
            val count: Int = spaResult.pagination?.total ?: 0
            owner.renleRiaCountRelay.onNext(renleRiaText to count)
        }
    }
}
