package app.preferences

import payment.PaymentDataManager
import yq.a_2

/**
 * The private constructor pairs kind with payload, and the public constructors fix that pairing,
 * so the casts in run always match.
 */
class SmsAuthTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any
) : a_2 {

    constructor(
        repository: AccountRepositoryImpl,
        flag: Boolean
    ) : this(0, flag, repository)

    constructor(flag: Boolean, paymentDataManager: PaymentDataManager) :
        this(1, flag, paymentDataManager)

    override fun run() {
        when (kind) {
            0 -> (payload as AccountRepositoryImpl).accountPreferences.setAgeGateCompleted(flag)
            else -> {
                val manager = payload as PaymentDataManager
                // The flag is logged before it is emitted on smsAuthSubject.
                vt.a_2.a.a("[PaymentDataManager] putSmsAuthCompleted = $flag")
                manager.smsAuthSubject.c(flag)
            }
        }
    }
}
