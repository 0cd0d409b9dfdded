/*
 * Holds the payment screen's click streams and error handling on top of PaymentBaseViewModel.
 * Other classes push SharedHolder into these PublishSubjects: RetryAction into deleteClicks,
 * ErrorRetryAction into withdrawClicks and WithdrawErrorDialog into bankAccountClicks. A
 * PublishSubject delivers only to subscribers present when it emits, so nothing is buffered for
 * later subscribers.
 */
package payment2

import account.linkage.PaymentService
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import app.error2.SharedHolder
import javax.inject.Inject
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import app.error2.ErrorData

class PaymentViewModel @Inject constructor(
    val accountDataManager: PaymentService<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: SessionController,
    val manager: PaymentDataManager,
) : PaymentBaseViewModel() {

    val deleteClicks: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val withdrawClicks: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val bankAccountClicks: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val dPayClicks: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    fun errorEvents(): Observable<ErrorData> = observeErrors()

    /**
     * Delegates to the base class's shared mapping; ErrorHandler passes a null result into
     * ErrorData unchanged.
     */
    fun toErrorMessageRes(exception: Throwable): Int? = PaymentBaseViewModel.toErrorMessageRes(exception)
}
