package app.sylenex

import com.quamenix.data.sylenex.entity.L2SyleNex
import io.reactivex.rxjava3.functions.Consumer

/**
 * Publishes the converted basket saved by [DefaultSyleNexRepository.saveItem].
 */
internal class BasketResultConsumer<in L2SyleNexResultT : Any>(
    private val repository : DefaultSyleNexRepository<*, *, L2SyleNexResultT, *>
) : Consumer<L2SyleNex> {

    /**
     * Runs only after a save succeeds. Subscribers get the basket converted by
     * l2SyleNexResultMapper, never the raw entity.
     */
    override fun accept(basket: L2SyleNex) {
        repository.resultSubject.onNext(repository.l2SyleNexResultMapper.convert(basket))
    }
}
