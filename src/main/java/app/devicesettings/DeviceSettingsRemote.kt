package app.devicesettings

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import dr.r_2
import st.d_2
import ut.a_2
import ut.f_2
import ut.n_2
import ut.s_2
import ut.t_2
import wq.b_2
import wq.p_2

interface DeviceSettingsRemote {

  /**
   * Returns r_2, which the implementation gets by passing the service's b_2 through
   * mapHttpErrorsSingle.
   */
  fun updateDeviceSettings(deviceSettings: DeviceSettings): r_2

  fun fetchDeviceSettings(
    deviceHash: String
  ): ir.h<*, *>

  interface DeviceSettingsService {

    // Update and fetch share one path and differ in their method annotation and in where the
    // device hash travels.
    @n_2("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
    fun updateDeviceSettings(
      @s_2("region") region: String,
      @s_2("locale") locale: String,
      @t_2("httpFailure") httpFailure: Boolean,
      @a_2 deviceSettings: DeviceSettings
    ): b_2

    @f_2("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
    fun getDeviceSettings(
      @s_2("region") region: String,
      @s_2("locale") locale: String,
      @t_2("httpFailure") httpFailure: Boolean,
      @t_2("deviceHash") deviceHash: String
    ): p_2<d_2<SPAResponseT<DeviceSettings>>>
  }
}
