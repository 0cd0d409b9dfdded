/*
 * Does the same work as StylesPairMapper, but the pair is typed, so no casts are needed.
 * defaultStyles come from the first response and userStyles from the second, and the mapped result
 * goes to styleBookSubject keyed by productId.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStyleResultV1
import com.quamenix.data.product.entity.ProductStylesResponseV1
import kotlin.Pair

class StylesPairMapperCopy<T, R : Any>(
    @JvmField val repository: ProductStylesRepository<Any>,
    @JvmField val productId: String
) : io.reactivex.rxjava3.functions.Function<Pair<ProductStylesResponseV1, ProductStylesResponseV1>, R> {
    override fun apply(p1: Pair<ProductStylesResponseV1, ProductStylesResponseV1>): R {
        val defaultStyles = p1.first
        val userStyles = p1.second
        // The emission happens before the return, so subscribers get the styles even though the
        // returned value carries none.
        repository.styleBookSubject.onNext(
            productId to repository.stylesProductMapper.convert(
                ProductStyleResultV1(
                    defaultStyles = defaultStyles.result.defaultStyles,
                    userStyles = userStyles.result.userStyles
                )
            )
        )
        // Always returns io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE, cast to R.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE as R
    }
}
