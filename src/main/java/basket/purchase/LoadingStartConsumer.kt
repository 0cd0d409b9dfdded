package basket.purchase

import xq.b_2
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(private val useCase: PurchaseUseCaseImpl) : Consumer<b_2> {
    override public fun accept(it: b_2) {
        // The received value is ignored; only marking online matters.
        useCase.markOnline()
    }
}
