package app.checkout2

import app.remoteconfig2.RemoteConfigBusinessModel
import app.storemode.StoreModeMaintenance

/**
 * Keeps only the maintenance message and store mode flag from remote config.
 */
internal object UserInfoMapper: yq.j_2<RemoteConfigBusinessModel, StoreModeMaintenance> {
  override fun apply(t: RemoteConfigBusinessModel): StoreModeMaintenance = t.let {
    StoreModeMaintenance(it.storeModeMaintenanceMessage, it.storeModeEnabled)
  }
}
