/*
 * Keeps a locally stored favorite SKU list, a product cache and the favorites API in step, and
 * publishes the current favorite list through a behavior subject. Add and remove calls update
 * local storage and emit at once, then return a Completable that writes the cache. Upload calls
 * send changes to the server, and fetchFavoriteAll merges the server list with local changes.
 * Cache writes and page loads go through trackInFlight, whose shared PendingCounter makes queued
 * operations run one at a time in subscription order. Most calls take a canRetry flag and pass a
 * retry call that repeats them with the flag false.
 */
package app.favorite

import app.data.mapping.Converter
import app.common.DataUtils
import app.device.data.SessionStateSource
import app.product4.ProductCacheDao
import app.data.collection.FavoritesService
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.CollectionProductsIdsV2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.favorites.entity.FavoriteAllResult
import com.quamenix.data.product.entity.local.ProductCollection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Implementation of [FavoriteRepository] backed by the local product cache, the favorites
 * API and a locally stored list of favorite SKU ids. Local cache writes are queued through
 * [PendingCounter] so that they run one after another.
 */
class FavoriteRepositoryImpl<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any>(
    val remote: FavoritesService,
    val productCollectionMapper: Converter<PRODUCT_COLLECTION, ProductCollection>,
    val favoriteAllMapper: Converter<FAVORITE_ALL, List<String>>,
    val devicesDataManager: SessionStateSource,
    val favoriteAllLocal: FavoriteStorage,
    val local: ProductCacheDao,
) : FavoriteRepository<PRODUCT_COLLECTION, FAVORITE_ALL> {

    // offset of the mapped product page, -1 until set
    var offset: Int = -1
    /**
     * Seeded at construction from stored favorites, so new subscribers get a value even before any
     * fetch.
     */
    val eventSubject: BehaviorSubject<FAVORITE_ALL> =
        BehaviorSubject.createDefault(favoriteAllMapper.convert(favoriteAllLocal.getAll()))

    /** Runs [completable] once the shared pending index reaches its own, then advances the index. */
    private fun trackInFlight(completable: Completable): Completable {
        // Double-checked creation. One counter is shared by every repository instance through the
        // companion field.
        val pending = PendingCounter.instance ?: synchronized(PendingCounter) {
            PendingCounter.instance ?: PendingCounter().also { PendingCounter.instance = it }
        }
        return Completable.defer {
            // Example: the first subscriber reserves 0, which already matches the subject's
            // starting value, so it runs at once. A second subscriber reserves 1 and waits until
            // the first finishes and DeferredAction emits 0 + 1.
            val index = synchronized(pending) {
                val reserved = pending.nextIndex
                // Each subscription reserves the next index (0, 1, 2, …) when it is subscribed.
                pending.nextIndex = reserved + 1
                reserved
            }
            // IdMatcher passes only emissions equal to this subscription's reserved index.
            val waitForTurn = dr.j_2(hr.d_2(pending.pendingSubject, IdMatcher(index)))
            // doFinally advances the index on completion, error and disposal, so a failed or
            // cancelled operation does not hold back later ones.
            waitForTurn.concatWith(completable).doFinally(DeferredAction(pending, index, 0))
        }
    }

    override fun fetchFavoriteAll(): Completable {
        val vb = remote.settings
        val s = vb.accountId
        val loc = vb.locale
        // The request uses the account id and locale read from the remote settings at call time.
        val response = DataUtils.toSingleResponse(remote.api.getFavoriteAll(s, loc), remote.errorHandler)
        // Merges the server favorites with the SKUs whose favorite state was changed locally
        val mergeLocalChanges = Consumer<SPAResponseT<*>> { t1 ->
            val r1 = t1.result as FavoriteAllResult?
            val map = r1?.favorites
            // A null result or favorites map gives an empty list, so only local changes survive.
            val list2 = (map?.keys ?: emptySet()).toMutableList()
            val list3 = local.getProductCaches()
            val preserve = ArrayList<String>()
            val added = ArrayList<String>()
            for (cache in list3) {
                val list5 = cache.skus ?: continue
                for (sku in list5) {
                    val id = sku.sku
                    // Only SKUs with a local change timestamp and an id take part. Unchanged cache
                    // entries leave the server list as it is.
                    if (sku.favoriteUpdatedAt == null || id == null) continue
                    if (sku.isFavorite) added.add(id)
                    else preserve.add(id)
                }
            }
            // Example: server keys [A, B], B unfavorited locally and C favorited locally; preserve
            // is [B] and added is [C], so the list becomes [A, C].
            list2.removeAll(preserve)
            list2.addAll(added)
            // Clearing before adding makes storage hold exactly the merged list, not a union with
            // older entries.
            favoriteAllLocal.clear()
            favoriteAllLocal.addAll(list2)
            val result = favoriteAllMapper.convert(list2)
            eventSubject.onNext(result)
        }
        // Only completion or error reaches the caller; the merged list is delivered through
        // eventSubject.
        return ir.f_2(response, mergeLocalChanges).ignoreElement()
    }

    override fun removeFavorites(
        ids: List<ProductIds2>,
        canRetry: Boolean
    ): Completable {
        // remove locally and in storage
        val codes = ArrayList<String>()
        // Entries without a SKU are left out of storage, but the full list still goes to
        // deleteFavorites.
        for (pid in ids) {
            val code = pid.sku
            if (code == null) continue
            codes.add(code)
        }
        // Storage and the event change when this method is called, not when the Completable is
        // subscribed.
        favoriteAllLocal.removeAll(codes)
        val result2 = favoriteAllMapper.convert(favoriteAllLocal.getAll())
        eventSubject.onNext(result2)
        // A cache delete error completes instead, so it does not fail the call or hold the queue.
        val delObs = local.deleteFavorites(ids).onErrorComplete()
        val tracked = trackInFlight(delObs)
        // The retry call repeats the storage update and emission as well as the cache delete.
        return DataUtils.withSessionRetry(tracked, devicesDataManager, canRetry) {
            removeFavorites(ids, false)
        }
    }

    fun uploadAddedFavorites(
        canRetry: Boolean,
        originalIds: List<ProductIds2>
    ): Completable {
        // network call for collection products
        val idsv2 = ArrayList<CollectionProductsIdsV2>(originalIds.size)
        for (product in originalIds) {
            // Both sku and isMember must be set; a null in either throws NullPointerException
            // while the request is being built.
            val appv = product.sku!!
            val queryv = product.isMember!!
            idsv2.add(CollectionProductsIdsV2(appv, queryv))
        }
        val vb = remote.settings
        val s2 = vb.accountId
        val loc = vb.locale
        val request = remote.api.addFavorites(s2, loc, idsv2, true)
        val transformed = DataUtils.toCompletableResponse(request, remote.errorHandler)
        // FetchCollectionIdsCall repeats this upload with canRetry false.
        return DataUtils.withSessionRetry(transformed, devicesDataManager, canRetry, FetchCollectionIdsCall(this, originalIds))
    }

    fun addFavorites(ids: List<ProductIds2>, canRetry: Boolean): Completable {
        val codes = ArrayList<String>()
        for (product in ids) {
            val code = product.sku
            if (code == null) continue
            codes.add(code)
        }
        // Emitted at call time, before the queued cache insert runs.
        favoriteAllLocal.addAll(codes)
        val result = favoriteAllMapper.convert(favoriteAllLocal.getAll())
        eventSubject.onNext(result)
        // A cache insert error completes instead, as in removeFavorites.
        val insertObs = local.insertFavorites(ids).onErrorComplete()
        val tracked = trackInFlight(insertObs)
        return DataUtils.withSessionRetry(tracked, devicesDataManager, canRetry) {
            addFavorites(ids, false)
        }
    }

    override fun fetchFavoriteProducts(
        limit: Int,
        offset: Int,
        imageRatio: String,
        refresh: Boolean,
        canRetry: Boolean
    ): Completable {
        // upload pending local changes first, then load the requested page
        val syncPending = Completable.defer(CachedSkuSupplier(offset, this))
        // Example: CachedSkuSupplier gets offset as its mode, so pending local changes are
        // uploaded only when offset is 0; later pages skip the upload.
        val loadPage = local.getProducts(limit, offset)
            .flatMapCompletable(FavoriteProductsLoader(this, limit, offset, refresh))
        // Upload and page load form one queued operation, so the page is read after the upload and
        // its cache updates.
        val tracked = trackInFlight(syncPending.concatWith(loadPage))
        return DataUtils.withSessionRetry(tracked, devicesDataManager, canRetry,
            FetchFavoriteProductsCall(this, limit, offset, imageRatio))
    }

    override fun clearFavorites(): Completable {
        return Completable.fromAction(FavoriteRepositoryAction(this, 0))
    }

    /**
     * productIds is one comma-separated string, as built by CachedSkuSupplier.
     */
    fun uploadRemovedFavorites(productIds: String, canRetry: Boolean): Completable {
        // network call to delete favorites by ids
        val vb = remote.settings
        val s = vb.accountId
        val loc = vb.locale
        val request = remote.api.deleteFavorites(s, loc, productIds, true)
        val transformed = DataUtils.toCompletableResponse(request, remote.errorHandler)
        // FetchProductIdsCall repeats the delete with canRetry false, using the same string.
        return DataUtils.withSessionRetry(transformed, devicesDataManager, canRetry, FetchProductIdsCall(this, productIds))
    }

    /**
     * Always allows one retry. The ids carry no priceGroup.
     */
    override fun addFavorite(
        productCode: String?,
        productId: String?,
        name: String?,
        price: String?,
        sku: String?,
        isMember: Boolean?
    ): Completable {
        // convenience wrapper: create ProductIds2 and call addFavorites
        return addFavorites(
            listOf(ProductIds2(productCode, productId, name, price, sku, isMember)),
            true
        )
    }

    /**
     * RegisterBackInStockCall is passed for the retry path with the same request object.
     */
    override fun registerBackInStock(bis: BackInStock, canRetry: Boolean): Completable {
        // register back in stock via network
        val vb = remote.settings
        val s = vb.accountId
        val loc = vb.locale
        val service = remote.api.registerBackInStock(s, loc, bis, true)
        val transformed = DataUtils.toCompletableResponse(service, remote.errorHandler)
        return DataUtils.withSessionRetry(transformed, devicesDataManager, canRetry, RegisterBackInStockCall(this, bis))
    }

    /**
     * hide() stops callers from casting back to the subject and emitting into it.
     */
    override fun observeFavoriteAll(): Observable<FAVORITE_ALL> {
        // expose event subject accessor
        return eventSubject.hide()
    }

    /**
     * The mapped collection takes its offset from the repository field, not from a fetch argument.
     * An empty page sets that field to 0.
     */
    override fun observeFavoriteProducts(): Observable<PRODUCT_COLLECTION> {
        // maps the cached products into the product collection
        return local.observeProducts().map(ProductPageMapper(this))
    }

    override fun removeFavorite(
        productCode: String?,
        productId: String?,
        name: String?,
        price: String?,
        sku: String?
    ): Completable {
        // convenience wrapper: create ProductIds2 and call removeFavorites
        return removeFavorites(
            listOf(ProductIds2(productCode, productId, name, price, sku, null)),
            true
        )
    }

    /** Shared index queue that lets tracked operations run one after another. */
    class PendingCounter {
        /**
         * Next index that trackInFlight hands out. Only read and changed under a lock on this
         * counter.
         */
        var nextIndex: Int = 0
        /**
         * Holds the index now allowed to run. Starting at 0 lets the first reserved operation
         * proceed without waiting.
         */
        val pendingSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(nextIndex)

        companion object {
            @JvmField
            var instance: PendingCounter? = null
        }
    }
}
