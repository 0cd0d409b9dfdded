package app.sylenex

import com.quamenix.data.sylenex.entity.BasketProductCount
import wq.p_2
import yq.j_2

/**
 * Converts the [BasketProductCount] fetched in [DefaultSyleNexRepository.observeBasket]
 * and continues the chain with the converted value.
 */
internal class CountToSingleMapper<T : Any, R : Any>(
    private val repository: DefaultSyleNexRepository<T, R, *, *>
) : j_2<BasketProductCount, p_2<R>> {

    /**
     * Converting inside flatMap makes the chain emit the converted type. This path never publishes
     * to countSubject.
     */
    override fun apply(count: BasketProductCount): p_2<R> {
        return p_2.just(repository.basketProductCountMapper.convert(count))
    }
}
