/*
 * For each subscription, emits one list read by owner.getPagedProducts with start and end as its
 * first and second arguments. An exception from that read reaches the subscriber as onError
 * through RxJava's create.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

public class RangeConsumer(
    val owner: ProductLocalStore,
    val start: Int,
    val end: Int,
) : ObservableOnSubscribe<List<ProductCache>> {
    override fun subscribe(emitter: ObservableEmitter<List<ProductCache>>) {
        emitter.onNext(owner.getPagedProducts(start, end))
    }
}
