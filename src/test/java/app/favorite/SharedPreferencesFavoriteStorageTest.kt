/*
 * Checks the order and membership of the ids that SharedPreferencesFavoriteStorage keeps in a
 * private preferences file, through add, remove and clear.
 */
package app.favorite

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesFavoriteStorageTest {
    private val storage = SharedPreferencesFavoriteStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("favorites", Context.MODE_PRIVATE)
    )

    @Test
    fun addedIdsGoFirstOnceAndRemovedIdsLeave() {
        storage.addFavoriteIds(arrayListOf("a", "b"))
        storage.addFavoriteIds(arrayListOf("c", "a"))
        // New ids go in front in the order given, and an id already stored moves forward rather
        // than repeating: c and a precede b.
        assertEquals(listOf("c", "a", "b"), storage.loadFavoriteIds())
        storage.removeFavoriteIds(arrayListOf("a"))
        assertEquals(listOf("c", "b"), storage.loadFavoriteIds())
        storage.removeFavoriteIds(arrayListOf("c", "b"))
        // Removing every remaining id yields an empty list, not null.
        assertEquals(emptyList<String>(), storage.loadFavoriteIds())
        storage.addFavoriteIds(arrayListOf("d"))
        storage.clearFavorites()
        assertEquals(emptyList<String>(), storage.loadFavoriteIds())
    }
}
