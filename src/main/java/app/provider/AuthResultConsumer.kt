package app.provider

import app.payment.model.RegistrationResult
import com.quamenix.data.common.entity.SPABFFResponse
import io.reactivex.rxjava3.functions.Consumer

class AuthResultConsumer<T : Any>(
    val viewModel: DocomoViewModel
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        with(viewModel) {
            // A missing result or registration code yields an empty string, which is still emitted and posted as
            // sCptok.
            selnolinToken = (t as SPABFFResponse<RegistrationResult>).result?.registrationCode.orEmpty()
            tokenSubject.onNext(selnolinToken)
            loadingCounter.reset()
        }
    }
}
