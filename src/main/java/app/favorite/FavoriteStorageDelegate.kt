/*
 * Implements FavoriteStorage by passing each call unchanged to a FavoriteStorageApi, such as the
 * SharedPreferences store, so callers depend only on the interface.
 */
package app.favorite

class FavoriteStorageDelegate(val store: FavoriteStorageApi) : FavoriteStorage {
    override fun loadFavoriteIds(): List<String> {
        return this.store.loadFavoriteIds()
    }

    override fun clearFavorites() {
        this.store.clearFavorites()
    }

    override fun removeFavoriteIds(l2Ids: ArrayList<String>) {
        this.store.removeFavoriteIds(l2Ids)
    }

    override fun addFavoriteIds(l2Ids: ArrayList<String>) {
        this.store.addFavoriteIds(l2Ids)
    }
}
