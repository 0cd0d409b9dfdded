package localization

import app.device.data.DeviceStatusCallbacks
import io.reactivex.rxjava3.core.Completable

/**
 * The member's data kept on this device, as the withdrawal from the app membership drops it first:
 * loadLocalization(true) empties the local stores (the member id, cookies, cached products,
 * coupons, basket count, search history, stores and the home file); false leaves them as they are.
 */
class LocalizationDataManager(private val localDataManager: DeviceStatusCallbacks) {

    fun loadLocalization(clear: Boolean): Completable = Completable.fromAction {
        if (clear) localDataManager.clearLocalData()
    }
}
