package app.devicesettings

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultMaybe
import app.data.mapping.mapHttpErrorsSingle
import com.quamenix.data.setting.entity.DeviceSettings
import dr.r_2

class DeviceSettingsRemoteImpl(
  val api: DeviceSettingsRemote.DeviceSettingsService,
  val apiParameter: RegionConfig,
  val handler: ApiErrorMapper
) : DeviceSettingsRemote {

  override fun updateDeviceSettings(deviceSettings: DeviceSettings): r_2 {
    // Region and locale are read on each call, and httpFailure is always sent as true.
    return api.updateDeviceSettings(
            apiParameter.getRegion(), apiParameter.getLocale(), true,
            deviceSettings
        )
        .mapHttpErrorsSingle(handler)
  }

  override fun fetchDeviceSettings(
    deviceHash: String
  ): ir.h<*, *> {

    // Fetch uses logResultMaybe while update uses mapHttpErrorsSingle, and both share the same
    // handler.
    return api
        .getDeviceSettings(
            apiParameter.getRegion(), apiParameter.getLocale(), true,
            deviceHash
        )
        .logResultMaybe(handler)
  }
}
