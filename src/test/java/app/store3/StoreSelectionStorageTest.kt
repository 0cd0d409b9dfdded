/*
 * Checks saving, clearing and loading a store selection through shared preferences, and what
 * selectionSubject holds afterwards.
 */
package app.store3

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreSelectionStorageTest {
    /**
     * The test reads and writes this same preferences file directly to check which keys the
     * storage uses.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("stores", Context.MODE_PRIVATE)
    private val storage = StoreSelectionStorage(prefs)
    private val selected = StoreSelection("123456", "Ginza", StoreSelectionType.USER_SELECTED, 42L)

    @Test
    fun savedSelectionLoadsBackUnderO2OKeysOnlyAndEmptyIdIsIgnored() {
        // A value under another key set, to show that saving touches only the O2O keys.
        prefs.edit().putString(StoreKeySet.PERSONALIZED_STORE.keyStoreId6, "999999").apply()
        storage.saveSelection(selected)
        // An empty id is ignored: both the load and the subject still give the first selection.
        storage.saveSelection(StoreSelection("", "Other", StoreSelectionType.APP_RECOMMENDED, 7L))
        assertEquals(selected, storage.loadSelection())
        assertEquals(selected, storage.selectionSubject.value)
        assertEquals("999999", prefs.getString(StoreKeySet.PERSONALIZED_STORE.keyStoreId6, null))
    }

    @Test
    fun clearedSelectionLoadsAsEmptyIdAndZeroTimeAndIsAnnounced() {
        storage.saveSelection(selected)
        storage.clearSelection()
        assertEquals(StoreSelection("", null, null, 0L), storage.loadSelection())
        assertEquals("", storage.selectionSubject.value!!.g1ImsStoreId6)
    }

    @Test
    fun unknownStoredSelectionTypeFailsTheLoad() {
        prefs.edit().putString(StoreKeySet.O2O.keyStoreSelectionType, "NO_SUCH_TYPE").apply()
        // On load, the stored type name is turned back into StoreSelectionType; an unknown name
        // throws instead of falling back.
        assertThrows(IllegalArgumentException::class.java) { storage.loadSelection() }
    }
}
