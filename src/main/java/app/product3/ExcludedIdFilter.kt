package app.product3

import app.action.Action
import app.filter.Filters
import com.quamenix.data.product.entity.local.ProductCache

class ExcludedIdFilter(@JvmField val excludedIds: kotlin.collections.List<kotlin.Any?>) : Filters.Predicate<ProductCache>, Action<androidx.media3.common.p_2.c_2> {
    /**
     * Keeps a product only when its l1Id is not in excludedIds; an empty list keeps every product.
     */
    override fun test(productCache: ProductCache): kotlin.Boolean {
        return this.excludedIds.contains(productCache.l1Id)
                .not()
    }

    override fun invoke(listener: androidx.media3.common.p_2.c_2) {
        listener.Z(excludedIds)
    }
}
