package app.sylenex

import com.quamenix.data.sylenex.entity.BasketProductCount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Converts the [BasketProductCount] fetched in [DefaultSyleNexRepository.observeBasket]
 * and continues the chain with the converted value.
 */
internal class CountToSingleMapper<T : Any, R : Any>(
    private val repository: DefaultSyleNexRepository<T, R, *, *>
) : Function<BasketProductCount, Single<R>> {

    /**
     * Converting inside flatMap makes the chain emit the converted type. This path never publishes
     * to countSubject.
     */
    override fun apply(count: BasketProductCount): Single<R> {
        return Single.just(repository.basketProductCountMapper.convert(count))
    }
}
