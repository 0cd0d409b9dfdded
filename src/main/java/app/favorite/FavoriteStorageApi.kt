/*
 * Lower-level store of favorite ids, with the same four operations as FavoriteStorage.
 */
package app.favorite

interface FavoriteStorageApi {
    fun loadFavoriteIds(): List<String>
    fun clearFavorites()
    fun removeFavoriteIds(l2Ids: ArrayList<String>)
    fun addFavoriteIds(l2Ids: ArrayList<String>)
}
