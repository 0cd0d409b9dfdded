/*
 * Marks the use case online when a tracked purchase call is subscribed to, ignoring the
 * disposable.
 */
package basket.purchase

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(private val useCase: PurchaseUseCaseImpl) : Consumer<Disposable> {
    override public fun accept(it: Disposable) {
        useCase.markOnline()
    }
}
