package app.product4

import com.quamenix.data.product.entity.ProductStyleResultV1
import com.quamenix.data.product.entity.ProductStylesResponseV1
import kotlin.Pair

class StylesPairMapper<T, R>(
    @JvmField val repository: ProductStylesRepository<Any>,
    @JvmField val productId: String
) : yq.j_2<Pair<*, *>, R> {
    /**
     * Default styles come from the first response and user styles from the second. The merged
     * result is published under productId.
     */
    override fun apply(p1: Pair<*, *>): R {
        // Either cast throws ClassCastException if the element is not a ProductStylesResponseV1.
        val defaultStyles = p1.first as ProductStylesResponseV1
        val userStyles = p1.second as ProductStylesResponseV1
        repository.styleBookSubject.c(
            productId to repository.stylesProductMapper.convert(
                ProductStyleResultV1(
                    defaultStyles = defaultStyles.result.defaultStyles,
                    userStyles = userStyles.result.userStyles
                )
            )
        )
        return dr.f_2.a as R
    }
}
