/*
 * Persists one store selection in SharedPreferences under the O2O keys and mirrors every change
 * into a BehaviorSubject. saveSelection and clearSelection write first and then emit, while
 * loadSelection only reads and emits nothing.
 */
package app.store3

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.BehaviorSubject

class StoreSelectionStorage(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Created without an initial value, so subscribers see nothing until the first save or clear.
     */
    val selectionSubject: BehaviorSubject<StoreSelection> =
        BehaviorSubject.create<StoreSelection>()

    fun clearSelection() {
        sharedPreferences.edit()
            .remove(StoreKeySet.O2O.keyStoreId6)
            .remove(StoreKeySet.O2O.keyStoreName)
            .remove(StoreKeySet.O2O.keyStoreSelectionType)
            .remove(StoreKeySet.O2O.keyLastUpdatedTime)
            .apply()

        // The cleared state is an empty id with null fields, but a later loadSelection returns
        // lastUpdatedTime 0, not null.
        selectionSubject.onNext(StoreSelection("", null, null, null))
    }

    fun loadSelection(): StoreSelection {
        // A missing id becomes the empty string, the same marker that clearSelection emits.
        val id = sharedPreferences.getString(StoreKeySet.O2O.keyStoreId6, "") ?: ""
        val name = sharedPreferences.getString(StoreKeySet.O2O.keyStoreName, null)
        val selectionType = sharedPreferences.getString(
            StoreKeySet.O2O.keyStoreSelectionType,
            null
        )
            ?.let {
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                StoreSelectionType.valueOf(
                    it
                )
            }
        // A missing time loads as 0, so a loaded selection never has a null time.
        val lastUpdatedTime = sharedPreferences.getLong(
            StoreKeySet.O2O.keyLastUpdatedTime,
            0L
        )
        return StoreSelection(id, name, selectionType, lastUpdatedTime)
    }

    fun saveSelection(storeSelection: StoreSelection) {
        // An empty id writes and emits nothing, so clearing has to go through clearSelection.
        if (storeSelection.g1ImsStoreId6.isEmpty()) return
        // Putting a null name or type removes that key, so a later load reads it back as null.
        sharedPreferences.edit()
            .putString(StoreKeySet.O2O.keyStoreId6, storeSelection.g1ImsStoreId6)
            .putString(StoreKeySet.O2O.keyStoreName, storeSelection.storeDisplayName)
            .putString(
                StoreKeySet.O2O.keyStoreSelectionType,
                storeSelection.storeSelectionType?.name
            )
            .putLong(StoreKeySet.O2O.keyLastUpdatedTime, storeSelection.lastUpdatedTime ?: 0L)
            .apply()

        selectionSubject.onNext(storeSelection)
    }
}
