/*
 * Records flag for one of two owners; the private constructor keeps kind and payload in step,
 * since the repository constructor sets kind 0 and the PaymentDataManager one sets kind 1.
 */
package app.preferences

import payment.PaymentDataManager
import io.reactivex.rxjava3.functions.Action

class SmsAuthTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any
) : Action {

    constructor(
        repository: AccountRepositoryImpl,
        flag: Boolean
    ) : this(0, flag, repository)

    constructor(flag: Boolean, paymentDataManager: PaymentDataManager) :
        this(1, flag, paymentDataManager)

    override fun run() {
        when (kind) {
            // For the repository, flag is stored as age-gate completion.
            0 -> (payload as AccountRepositoryImpl).accountPreferences.setAgeGateCompleted(flag)
            else -> {
                // For the payment manager, flag is logged and emitted on smsAuthSubject; nothing
                // is written to preferences here.
                val manager = payload as PaymentDataManager
                timber.log.Timber.d("[PaymentDataManager] putSmsAuthCompleted = $flag")
                manager.smsAuthSubject.onNext(flag)
            }
        }
    }
}
