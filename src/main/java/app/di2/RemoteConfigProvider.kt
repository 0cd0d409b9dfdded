package app.di2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigProvider : Factory<FirebaseRemoteConfig> {
    override fun get(): FirebaseRemoteConfig {
        val remoteConfigClient = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(900L)
        val settings = settingsBuilder.build()
        // The settings are handed over asynchronously and not awaited, so the returned client may
        // not yet hold them.
        remoteConfigClient.setConfigSettingsAsync(settings)
        return remoteConfigClient
    }

    /**
     * One shared provider; every get() applies the settings again.
     */
    object InstanceHolder {
        @JvmField
        val instance = RemoteConfigProvider()
    }
}
