/*
 * Supplies the map step of the fetch chain, converting the raw settings response into the caller's
 * model through the repository's mapper, read at each call.
 */
package app.devicesettings

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.functions.Function

class DeviceSettingsResponseMapper<NotificationSettingsT : Any>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : Function<SPAResponseT<DeviceSettings>, NotificationSettingsT> {

  override fun apply(spaResponseT: SPAResponseT<DeviceSettings>): NotificationSettingsT {
    return repository.mapper.convert(spaResponseT)
  }
}
