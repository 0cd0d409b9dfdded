package app.provider

import app.payment.model.AccountResponse
import io.reactivex.functions.Consumer

class AuthResultConsumer<T>(
    val viewModel: DocomoViewModel
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        with(viewModel) {
            // A missing account or id yields an empty string, which is still emitted and posted as
            // sCptok.
            selnolinToken = (t as AccountResponse).account()?.accountId().orEmpty()
            tokenSubject.onNext(selnolinToken)
            loadingCounter.reset()
        }
    }
}
