/*
 * Keeps the favorite ids as one comma-joined string under a single SharedPreferences key. Each add
 * or remove loads the whole list, edits it in memory and writes it back with apply. The change is
 * visible in memory at once, and the disk write happens later.
 */
package app.favorite

import android.content.SharedPreferences
import java.util.ArrayList

class SharedPreferencesFavoriteStorage(val preferences: SharedPreferences) : FavoriteStorageApi {
    private val FAVORITE_ALL_KEY = "favorite_all"
    private val FAVORITE_ALL_SEPARATOR = ","

    override fun loadFavoriteIds(): List<String> {
        // A missing key or an empty value gives an empty list; ids must not contain a comma, or
        // they split apart on load.
        return this.preferences.getString(this.FAVORITE_ALL_KEY, null)?.takeIf { it.isNotEmpty() }?.split(this.FAVORITE_ALL_SEPARATOR)
                ?: emptyList()
    }

    override fun clearFavorites() {
        val editor = this.preferences.edit()
        // A null value removes the key, so the next load returns an empty list.
        editor.putString(this.FAVORITE_ALL_KEY, null)
        editor.apply()
    }

    override fun addFavoriteIds(l2Ids: ArrayList<String>) {
        val preferenceIds = this.loadFavoriteIds()
        // New ids go first, and distinct keeps the first occurrence of each id; for example,
        // stored a,b plus b,c saves b,c,a.
        val newIds = l2Ids.plus(preferenceIds)
        val favoriteIds = newIds.distinct()

        this.saveFavoriteIds(favoriteIds)
    }

    override fun removeFavoriteIds(l2Ids: ArrayList<String>) {
        val currentFavoriteIds = ArrayList<String>()
        currentFavoriteIds.addAll(this.loadFavoriteIds())
        // Every copy of each given id is removed.
        currentFavoriteIds.removeAll(l2Ids)
        this.saveFavoriteIds(currentFavoriteIds)
    }

    fun saveFavoriteIds(l2Ids: List<String>) {
        val joinedIds = l2Ids.joinToString(this.FAVORITE_ALL_SEPARATOR)

        val editor = this.preferences.edit()
        editor.putString(this.FAVORITE_ALL_KEY, joinedIds)
        editor.apply()
    }
}
