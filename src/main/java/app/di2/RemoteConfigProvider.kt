package app.di2

import app.firebase.FirebaseAppRegistry
import dagger.internal.Factory
import app.login2.FetchTask
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.RemoteConfigComponent
import app.remoteconfig.RemoteConfigSettings
import com.google.android.gms.tasks.Tasks

class RemoteConfigProvider : Factory<RemoteConfigClient> {
    override fun get(): RemoteConfigClient {
        val remoteConfigClient = FirebaseAppRegistry.getInstance()
                .get(RemoteConfigComponent::class.java)
                .get("firebase")
        val settingsBuilder = RemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchInterval(900L)
        val settings = RemoteConfigSettings(settingsBuilder)
        val task = FetchTask(1, remoteConfigClient, settings)
        // The fetch is handed to the client's executor and not awaited, so the returned client may
        // not yet hold fetched values.
        Tasks.call(remoteConfigClient.executor, task)
        return remoteConfigClient
    }

    /**
     * One shared provider; every get() still starts a fetch.
     */
    object InstanceHolder {
        @JvmField
        val instance = RemoteConfigProvider()
    }
}
