package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object TaxonomyMapper : Function<SPAResponseT<ProductTaxonomyResult>, Single<ProductTaxonomy>> {
    /**
     * Copies only status and result into a ProductTaxonomy, then wraps it with Single.just; nothing else
     * is carried over.
     */
    override fun apply(responseElement: SPAResponseT<ProductTaxonomyResult>): Single<ProductTaxonomy> {
        return Single.just(
            ProductTaxonomy(
                status = responseElement.status,
                result = responseElement.result
            )
        )
    }
}
