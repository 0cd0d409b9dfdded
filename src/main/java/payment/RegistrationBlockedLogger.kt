package payment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RegistrationBlockedLogger(private val blockedUntil: Long,
                                private val manager: PaymentDataManager): yq.a_2 {
    override fun run() {
        // Date(Long) reads blockedUntil as epoch milliseconds; SimpleDateFormat uses the device's
        // default time zone.
        vt.a_2.a.a("[PaymentDataManager] registration blocked util : "
                + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).format(Date(blockedUntil)))
        manager.blockRegistrationSubject.c(blockedUntil)
    }
}
