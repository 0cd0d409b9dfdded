/*
 * Completion action that logs the end of a registration block, formatted in the default time zone
 * as year-month-day hours:minutes:seconds, then publishes the raw millisecond timestamp on
 * blockRegistrationSubject.
 */
package payment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

class RegistrationBlockedLogger(private val blockedUntil: Long,
                                private val manager: PaymentDataManager): Action {
    override fun run() {
        Timber.d("[PaymentDataManager] registration blocked util : "
                + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).format(Date(blockedUntil)))
        manager.blockRegistrationSubject.onNext(blockedUntil)
    }
}
