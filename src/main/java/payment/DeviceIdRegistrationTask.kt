/*
 * Completion action with two modes, chosen by the constructor. The two-argument form finishes
 * device deletion: it emits on deletionSubject unless isFailed is set, then clears
 * isDeviceRegistered. The one-argument form always sets isFailed to false and writes that into the
 * notification preference.
 */
package payment

import app.error2.SharedHolder
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

class DeviceIdRegistrationTask : Action {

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
                Timber.d("****** registerDeviceId : complete ")
                if (!isFailed) manager.deletionSubject.onNext(SharedHolder)
                // Cleared even when the deletion failed.
                manager.isDeviceRegistered = false
            }
            else -> manager.accountPreferences.isNotificationsEnabled = isFailed
        }
    }
}
