/*
 * Converts each count fetched by refreshBasketCount and pushes it to countSubject, where
 * observeBasketCount subscribers receive it.
 */
package app.sylenex

import com.quamenix.data.sylenex.entity.BasketProductCount
import io.reactivex.rxjava3.functions.Consumer

/**
 * Publishes the converted count fetched by [DefaultSyleNexRepository.refreshBasketCount].
 */
internal class CountResultConsumer<in BasketProductCountResultT : Any>(
    private val repository : DefaultSyleNexRepository<*, BasketProductCountResultT, *, *>
) : Consumer<BasketProductCount> {

    override fun accept(count: BasketProductCount) {
        // Subscribers that join later miss this value, since countSubject is a PublishSubject.
        repository.countSubject.onNext(repository.basketProductCountMapper.convert(count))
    }

}
