package payment

import app.error2.SharedHolder

class DeviceIdRegistrationTask : yq.a_2 {

    private val manager: PaymentDataManager
    private val phase: Int
    private val isFailed: Boolean

    constructor(isFailed: Boolean, manager: PaymentDataManager) {
        phase = 0
        this.isFailed = isFailed
        this.manager = manager
    }

    constructor(manager: PaymentDataManager) {
        phase = 1
        isFailed = false
        this.manager = manager
    }

    override fun run() {
        when (phase) {
            0 -> {
                vt.a_2.a.a("****** registerDeviceId : complete ")
                // Deletion is signalled only when not failed; isDeviceRegistered is cleared in
                // both cases.
                if (!isFailed) manager.deletionSubject.c(SharedHolder)
                manager.isDeviceRegistered = false
            }
            else -> manager.accountPreferences.isNotificationsEnabled = isFailed
        }
    }
}
