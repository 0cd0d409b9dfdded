/*
 * Converts each basket list fetched by refreshBaskets with l2StoreBasketsMapper and pushes it to
 * listSubject for observeBasketList subscribers.
 */
package app.sylenex

import com.quamenix.data.sylenex.entity.L2StoreBaskets
import io.reactivex.rxjava3.functions.Consumer

/**
 * Publishes the converted baskets fetched by [DefaultSyleNexRepository.refreshBaskets].
 */
internal class ListResultConsumer<in L2SyleNexListResultT : Any>(
    private val repository : DefaultSyleNexRepository<*, *, *, L2SyleNexListResultT>
) : Consumer<L2StoreBaskets> {

    override fun accept(baskets: L2StoreBaskets) {
        // Late subscribers miss this value, since listSubject is a PublishSubject.
        repository.listSubject.onNext(repository.l2StoreBasketsMapper.convert(baskets))
    }
}
