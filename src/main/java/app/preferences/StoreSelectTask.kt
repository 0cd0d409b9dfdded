/*
 * Action that, when run, saves the given store id, name and time through the repository's common
 * preferences.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class StoreSelectTask(private val owner: PreferencesRepository, private val storeId: String, private val storeName: String, private val timeMillis: Long) : Action {

    override fun run() {
        owner.commonPreferences.saveStore(timeMillis, storeId, storeName)
    }
}
