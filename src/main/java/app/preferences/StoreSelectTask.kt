package app.preferences

import yq.a_2

class StoreSelectTask(private val owner: PreferencesRepository, private val storeId: String, private val storeName: String, private val timeMillis: Long) : a_2 {

    override fun run() {
        // Argument order differs from the constructor: the time comes first.
        owner.commonPreferences.saveStore(timeMillis, storeId, storeName)
    }
}
