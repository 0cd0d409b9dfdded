package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyResult
import wq.p_2
import yq.j_2

internal object TaxonomyMapper : j_2<SPAResponseT<ProductTaxonomyResult>, p_2<ProductTaxonomy>> {
    /**
     * Copies only status and result into a ProductTaxonomy, then wraps it with p_2.f; nothing else
     * is carried over.
     */
    override fun apply(responseElement: SPAResponseT<ProductTaxonomyResult>): p_2<ProductTaxonomy> {
        return p_2.f(
            ProductTaxonomy(
                status = responseElement.status,
                result = responseElement.result
            )
        )
    }
}
