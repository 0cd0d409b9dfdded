package app.data.mapping

import android.app.Application
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.quamenix.data.MyObjectBox
import io.objectbox.BoxStore

/**
 * The app's local storage: the ObjectBox store (built on first use), the default shared preferences,
 * the assets, and the Gson the local stores encode with.
 */
class StorageHolder(
    val application: Application,
    val gson: Gson
) {
    private val store: BoxStore by lazy {
        MyObjectBox.builder().androidContext(application).build()
    }

    /** Gson for the cached mapping file: the same instance as [gson]. */
    val headers: Gson
        get() = gson

    val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(application)
    }

    val assetManager: Lazy<AssetManager> = lazy { application.assets }

    val boxStore: BoxStore
        @JvmName("boxStore") get() = store

    fun getBoxStore(): BoxStore = store
}
