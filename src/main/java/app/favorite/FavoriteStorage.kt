/*
 * Reads, adds, removes and clears the stored favorite ids.
 */
package app.favorite

interface FavoriteStorage {
    fun loadFavoriteIds(): List<String>
    fun clearFavorites()
    fun removeFavoriteIds(l2Ids: ArrayList<String>)
    fun addFavoriteIds(l2Ids: ArrayList<String>)
}
