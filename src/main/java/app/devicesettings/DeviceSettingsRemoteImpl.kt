/*
 * Implements DeviceSettingsRemote over the Retrofit service, filling region and locale from
 * RegionConfig on each call and always sending httpFailure=true; each raw result then passes
 * through an ApiErrorMapper-based operator before reaching the repository.
 */
package app.devicesettings

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultMaybe
import app.data.mapping.mapHttpErrorsSingle
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class DeviceSettingsRemoteImpl(
  val api: DeviceSettingsRemote.DeviceSettingsService,
  val apiParameter: RegionConfig,
  val handler: ApiErrorMapper
) : DeviceSettingsRemote {

  override fun updateDeviceSettings(deviceSettings: DeviceSettings): CompletableResumeNext {
    return api.updateDeviceSettings(
            apiParameter.region, apiParameter.locale, true,
            deviceSettings
        )
        .mapHttpErrorsSingle(handler)
  }

  override fun fetchDeviceSettings(
    deviceHash: String
  ): io.reactivex.rxjava3.core.Single<SPAResponseT<DeviceSettings>> {

    // logResultMaybe must turn the Single of Result into a Single of the bare SPAResponseT, as the
    // return type requires.
    return api
        .getDeviceSettings(
            apiParameter.region, apiParameter.locale, true,
            deviceHash
        )
        .logResultMaybe(handler)
  }
}
