package payment2

import account.linkage.PaymentService
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import app.error2.SharedHolder
import javax.inject.Inject
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel

class PaymentViewModel @Inject constructor(
    val accountDataManager: PaymentService<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: SessionController,
    val manager: PaymentDataManager,
) : PaymentBaseViewModel() {

    /**
     * Event streams carry the SharedHolder marker. RetryAction feeds deleteClicks,
     * ErrorRetryAction feeds withdrawClicks, and WithdrawErrorDialog feeds bankAccountClicks.
     */
    val deleteClicks: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val withdrawClicks: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val bankAccountClicks: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val dPayClicks: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
}
