package basket.purchase

import xq.b_2
import yq.e_2

internal class LoadingStartConsumer(private val useCase: PurchaseUseCaseImpl) : e_2<b_2> {
    override public fun accept(it: b_2) {
        // The received value is ignored; only marking online matters.
        useCase.markOnline()
    }
}
