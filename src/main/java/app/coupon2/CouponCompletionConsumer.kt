/*
 * Runs when a stream is subscribed: tells the presenter to mark itself online and ignores the
 * Disposable it receives.
 */
package app.coupon2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class CouponCompletionConsumer(private val presenter: CouponPresenter) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        presenter.markOnline()
    }
}
