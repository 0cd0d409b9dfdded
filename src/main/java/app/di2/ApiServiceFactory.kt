/*
 * Builds a DeviceSettingsRemoteImpl from the device settings service, the region config and the
 * error mapper. Each get() resolves the three providers at call time and returns a newly
 * constructed instance. The result is typed as the implementation rather than the
 * DeviceSettingsRemote interface.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.devicesettings.DeviceSettingsRemote
import app.devicesettings.DeviceSettingsRemoteImpl
import dagger.internal.Factory
import javax.inject.Provider

class ApiServiceFactory(
    api: Provider<DeviceSettingsRemote.DeviceSettingsService>,
    parameter: Provider<RegionConfig>,
    apiErrorHandler: Provider<ApiErrorMapper>
) : Factory<DeviceSettingsRemoteImpl> {

    @JvmField val api: Provider<DeviceSettingsRemote.DeviceSettingsService> = api
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler

    override fun get(): DeviceSettingsRemoteImpl = DeviceSettingsRemoteImpl(
        api.get(),
        parameter.get(),
        apiErrorHandler.get()
    )
}
