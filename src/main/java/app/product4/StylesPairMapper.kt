/*
 * Builds one style result from a pair of responses, taking defaultStyles from the first and
 * userStyles from the second. It emits the result on styleBookSubject, paired with productId.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStyleResultV1
import com.quamenix.data.product.entity.ProductStylesResponseV1
import kotlin.Pair

class StylesPairMapper<T, R : Any>(
    @JvmField val repository: ProductStylesRepository<Any>,
    @JvmField val productId: String
) : io.reactivex.rxjava3.functions.Function<Pair<*, *>, R> {
    override fun apply(p1: Pair<*, *>): R {
        // Both elements are cast without checks, so a pair holding any other types throws
        // ClassCastException here.
        val defaultStyles = p1.first as ProductStylesResponseV1
        val userStyles = p1.second as ProductStylesResponseV1
        repository.styleBookSubject.onNext(
            productId to repository.stylesProductMapper.convert(
                ProductStyleResultV1(
                    defaultStyles = defaultStyles.result.defaultStyles,
                    userStyles = userStyles.result.userStyles
                )
            )
        )
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE as R
    }
}
