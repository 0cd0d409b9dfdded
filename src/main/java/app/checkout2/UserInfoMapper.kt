/*
 * Maps remote config to the store mode maintenance state: whether store mode is enabled, and its
 * maintenance message.
 */
package app.checkout2

import app.remoteconfig2.RemoteConfigBusinessModel
import app.storemode.StoreModeMaintenance
import io.reactivex.rxjava3.functions.Function

internal object UserInfoMapper: Function<RemoteConfigBusinessModel, StoreModeMaintenance> {
  override fun apply(t: RemoteConfigBusinessModel): StoreModeMaintenance = t.let {
    StoreModeMaintenance(it.storeModeEnabled, it.storeModeMaintenanceMessage)
  }
}
