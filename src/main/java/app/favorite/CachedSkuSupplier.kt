package app.favorite

import app.common.DataUtils
import app.util.ListUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds the [Completable] that sends locally changed favorite states of cached SKUs
 * to the server. SKUs marked as favorite are uploaded as additions, the others as
 * removals; each upload is followed by the matching local cache update.
 *
 * @param mode only 0 builds the upload; any other value yields [Completable.complete].
 */
internal class CachedSkuSupplier(private val mode: Int, private val repository: FavoriteRepositoryImpl<*, *>) : Supplier<Completable> {
    override
    fun get(): Completable {
        // Only mode 0 builds the upload. fetchFavoriteProducts passes its page offset as the mode,
        // so only a first-page load (offset 0) sends local changes.
        if (mode != 0) return Completable.complete()
        val dao = repository.local
        val cacheList = dao.getProductCaches()
        // Track which SKUs need removal vs. addition
        val toAdd = ArrayList<ProductIds2>()
        val toRemove = ArrayList<ProductIds2>()
        for (pc in cacheList) {
            val skus = pc.skus ?: continue
            for (s in skus) {
                // Only process SKUs with a favorite update and a SKU id
                val updatedAt = s.favoriteUpdatedAt
                val sku = s.sku
                // A SKU without favoriteUpdatedAt has no local change to send, and one without a
                // SKU id cannot be uploaded.
                if (updatedAt == null || sku == null) continue
                val ids = ProductIds2(pc.productCode, null, null, null, sku, s.isMember, s.priceGroup)
                // An id already queued in either list keeps its first state, so the same SKU found
                // under several caches is sent once.
                if (toAdd.contains(ids) || toRemove.contains(ids)) continue
                if (s.isFavorite) {
                    toAdd.add(ids)
                } else {
                    toRemove.add(ids)
                }
            }
        }
        // Build the completable for adding favorites
        val addList = ListUtils.nullIfEmpty(toAdd)
        var addCompletable: Completable = Completable.complete()
        if (addList != null) {
            if (addList.size > 1) {
                addList.sortWith(SortIndexComparator())
            }
            val fetch = repository.uploadAddedFavorites(true, addList)
            val local = dao.markSynced(addList)
            // Concatenated so the cache is marked synced only after the upload completes. A failed
            // upload leaves the SKUs pending.
            addCompletable = Completable.concatArray(fetch, local)
        }
        // Build the completable for removing favorites
        val remList = ListUtils.nullIfEmpty(toRemove)
        var removeCompletable: Completable = Completable.complete()
        if (remList != null) {
            // Blank SKU ids are left out of the comma-joined list sent to the server.
            val ids = DataUtils.joinWithComma(remList.mapNotNull { it.sku?.takeIf { sku -> sku.isNotEmpty() } })
            val auth = repository.uploadRemovedFavorites(ids ?: "", true)
            val local = dao.markSynced(remList)
            removeCompletable = Completable.concatArray(auth, local)
        }
        // Additions are sent before removals.
        return Completable.concatArray(addCompletable, removeCompletable)
    }
}
