/*
 * Stores products, their SKUs and colors in three ObjectBox boxes and serves them as plain lists
 * or Rx types. Reads run a query directly, defer it to subscription (loadPage via
 * getPagedProducts) or, in countAsync, merge pushes on productsSubject with a live query and pass
 * both through ProductListMapper, which clears stale stock details and expands products per SKU.
 * saveProducts merges an incoming batch into stored rows under a lock on this store, keeping
 * unsynced local state through mergeSkus and mergeColors and stamping fullFetchTime, which
 * clearIfStale later checks against a one-hour limit. Favorite sync, sync marking and expiry run
 * as Completables whose work starts only on subscription.
 */
package app.product4

import app.common.QueryResultFilters
import app.favorite.ProductIds
import app.favorite.expandSortedSkus
import app.favorite.mergeProductSkus
import io.reactivex.rxjava3.functions.Consumer
import app.objectboxrx.asRxObservable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.subjects.PublishSubject
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCache_
import com.quamenix.data.search.entity.StockStatus
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import java.util.concurrent.TimeUnit

class ProductLocalStore(
    val productBox: Box<ProductCache>,
    val productSkuBox: Box<ProductSkuCache>,
    val colorBox: Box<ProductColorCache>
) : ProductCacheDao {
    /**
     * Public push source merged into countAsync; each list emitted here goes through the same
     * ProductListMapper, and as a PublishSubject it replays nothing to later subscribers.
     */
    val productsSubject = PublishSubject.create<List<ProductCache>>()

    override fun loadPage(limit: Int, offset: Int): Single<List<ProductCache>> {
        // A zero or negative limit or a negative offset yields an empty list without touching the
        // box.
        return if (limit > 0 && offset >= 0) {
            // The query runs when the Single is subscribed, not when loadPage is called.
            Single.create { emitter -> emitter.onSuccess(getPagedProducts(offset, limit)) }
        } else {
            Single.just(emptyList())
        }
    }

    override fun loadProducts(): List<ProductCache> {
        // A product matches when at least one linked SKU is unsynced; the query runs on the
        // calling thread.
        return productBox.query().apply {
            link(ProductCache_.skus).equal(ProductSkuCache_.isSynced, false)
        }.build().find()
    }

    override fun count2(): Int {
        // Sums quantity over every SKU with a non-null quantity, e.g. quantities 2, null and 3
        // give 5; no such SKUs give 0.
        return productSkuBox.query().apply {
            notNull(ProductSkuCache_.quantity)
        }.build().find()
            .map { it.quantity ?: 0 }
            .sum()
    }

    /**
     * Emits a product list whenever either the live query or productsSubject emits; both sources
     * go through ProductListMapper.
     */
    override fun countAsync(): Observable<List<ProductCache>> {
        val query = productBox.query().apply {
            link(ProductCache_.skus).apply {
                equal(ProductSkuCache_.isFavorite, true)
                // or() joins the two link conditions, so a product qualifies if any SKU is
                // favorited or unsynced.
                or()
                equal(ProductSkuCache_.isSynced, false)
            }
        }.build().asRxObservable()
        return Observable.merge(productsSubject, query)
            .map(ProductListMapper(this))
    }

    /**
     * Case-insensitive, so "abc" finds a product stored as "ABC".
     */
    override fun containsProduct(productId: String): Boolean {
        return productBox.query().run {
            equal(ProductCache_.productId, productId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }.build().count() > 0
    }

    override fun findProduct(
        productId: String,
        priceGroupId: String?
    ): Observable<ProductCache> {
        return productBox.query().run {
            equal(ProductCache_.productId, productId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            // A null priceGroupId is compared as an empty string, so it only finds rows whose
            // price group property is empty.
            equal(
                ProductCache_.priceGroupSequence,
                priceGroupId.orEmpty(),
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }.build().asRxObservable()
            .filter(QueryResultFilters.hasResult)
            .map(ProductLookupMapper(this))
    }

    /**
     * Copies stock status, arrival description (into layoutName) and backInStock from the
     * inventory map onto matching SKUs, then writes all of them in one put.
     */
    override fun putSortOrder(inventories: LinkedHashMap<String, EcInventory>) {
        // Retrieve the skus whose l2Id is one of the inventory keys
        productSkuBox.query().run {
            `in`(
                ProductSkuCache_.l2Id,
                inventories.keys.toTypedArray(),
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }.build().find().onEach { productSkuCache ->
            // Get the corresponding inventory from the map
            val productInventory = inventories[productSkuCache.l2Id]
                ?: inventories.entries.firstOrNull { it.key.equals(productSkuCache.l2Id, ignoreCase = true) }?.value
            // The lookup above tries the exact key first and then a case-insensitive scan, because
            // the query matched l2Id ignoring case: key "ab1" still finds SKU "AB1". With no
            // inventory found, all three fields become null.
            productSkuCache.stockStatus = productInventory?.stockStatus?.let { StockStatus.getByValue(it.rawValue) }
            productSkuCache.layoutName = productInventory?.arrivalDescription
            productSkuCache.backInStock = productInventory?.backInStock
        }.run {
            // Update productSkuCache
            productSkuBox.put(this)
        }
    }

    override fun saveProduct(update: ProductCache) {
        saveProducts(listOf(update))
    }

    /**
     * The lock on this store keeps two concurrent saves from both reading the same stored rows and
     * overwriting each other's merges.
     */
    override fun saveProducts(updates: List<ProductCache>) {
        synchronized(this) {
            mergeProductSkus(updates).run {
                val existingProducts = productBox.run {
                    query().run {
                        // Product ids and price groups are filtered separately, so candidates may
                        // pair an id from one update with another's group; the exact pair is
                        // picked below. Null ids and groups are left out of the arrays.
                        `in`(
                            ProductCache_.productId,
                            mapNotNull { it.productId }.toTypedArray(),
                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                        )
                        `in`(
                            ProductCache_.priceGroupSequence,
                            mapNotNull { it.priceGroupId }.toTypedArray(),
                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                        )
                    }.build().find()
                }

                // attach binds each incoming object to productBox so its relations can be used
                // before the put.
                forEach { productCache ->
                    productBox.attach(productCache)

                    // Find product corresponding to productId and price group
                    val existingProduct = existingProducts.firstOrNull {
                        // Plain == is case-sensitive while the query above ignores case, so "ab"
                        // and "AB" are not treated as the same product here; an update with no
                        // stored match is saved without any merge.
                        productCache.productId == it.productId &&
                            it.priceGroupId == productCache.priceGroupId
                    }

                    // Copy additional field
                    existingProduct?.run {
                        // copyRelation receives the stored row, then SKUs and colors are merged
                        // from it into the incoming object, which is what gets saved.
                        productCache.copyRelation(this)

                        // Merge skus
                        mergeSkus(productCache, this)

                        // Merge colors
                        mergeColors(productCache, this)
                    }

                    // Set time millis when save product.
                    productCache.fullFetchTime = System.currentTimeMillis()
                }
                // One put writes the whole merged batch, including each product's fresh
                // fullFetchTime.
                productBox.put(this)
            }
        }
    }

    /**
     * No work runs until subscription; on failure RemoveFavoritesErrorHandler logs the ids and
     * records the error, and doOnError still passes the error downstream.
     */
    override fun saveColors(ids: List<ProductIds>): Completable {
        return Completable.fromAction(FavoriteSkuSyncTask(ids, this, true))
            .doOnError(RemoveFavoritesErrorHandler(ids))
    }

    override fun deleteColors(ids: List<ProductIds>): Completable {
        // Same as saveColors with the task's flag false, failures logged by
        // AddFavoritesErrorHandler.
        return Completable.fromAction(FavoriteSkuSyncTask(ids, this, false))
            .doOnError(AddFavoritesErrorHandler(ids))
    }

    override fun removeByIds(
        productsToRemove: List<ProductIds>,
        productsToAdd: ArrayList<ProductIds>
    ): Completable {
        // PickupItem gets both id lists and this store and runs only when the Completable is
        // subscribed.
        return Completable.fromAction(PickupItem(productsToRemove, this, productsToAdd))
    }

    override fun observeByIds(syncedCollectionIds: List<ProductIds>): Completable {
        return Completable.fromAction { markSkusSynced(syncedCollectionIds) }
    }

    override fun observeProducts(): Completable {
        return Completable.fromAction { removeExpiredProducts() }
    }

    override fun clear() {
        // If any removeAll throws, the transaction is aborted, so no box is left emptied while the
        // others keep their rows.
        productBox.store.runInTx {
            // All three boxes are emptied in one transaction.
            productBox.removeAll()
            productSkuBox.removeAll()
            colorBox.removeAll()
        }
    }

    /**
     * Pages over the expanded list, not over products, and reloads the whole query on every call.
     * Example: 25 entries, offset 20, limit 10 give maxIndex 30, so entries 20 to 24 come back;
     * offset 25 or more gives an empty list.
     */
    fun getPagedProducts(offset: Int, limit: Int): List<ProductCache> {
        return productBox
            .query()
            .apply {
                link(ProductCache_.skus).apply {
                    equal(ProductSkuCache_.isFavorite, true)
                    or()
                    notNull(ProductSkuCache_.quantity)
                }
            }.build().find()
            .expandSortedSkus()
            .run {
                if (size <= offset) {
                    emptyList()
                } else {
                    val maxIndex = (limit + offset)
                    subList(
                        offset,
                        if (size > maxIndex) maxIndex else size
                    )
                }
            }
    }

    /** Drops the stale stock details of [productCache] (see the companion's clearIfStale). */
    fun clearIfStale(productCache: ProductCache) = clearIfStale(this, productCache)

    /** Marks every stored SKU whose l2Id (in any letter case) is among the synced ids as synced. */
    private fun markSkusSynced(syncedCollectionIds: List<ProductIds>) {
        // Null l2Ids are dropped; the query finds products with any matching SKU, so the loop
        // below checks each SKU again.
        val productList = productBox.query().apply {
            link(ProductCache_.skus).`in`(
                ProductSkuCache_.l2Id,
                syncedCollectionIds.mapNotNull { it.l2Id }.toTypedArray(),
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }.build().find()
        productList.forEach { product ->
            product.skus?.forEach { sku ->
                val l2Id = sku.l2Id
                if (l2Id != null && syncedCollectionIds.any { it.l2Id.equals(l2Id, ignoreCase = true) }) {
                    // Re-queries every SKU with this l2Id in any product, so all copies get
                    // marked; an l2Id found under several products is queried and put again each
                    // time.
                    val skuList = productSkuBox.query()
                        .equal(ProductSkuCache_.l2Id, l2Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .build().find()
                    skuList.forEach { skuCache ->
                        skuCache.setSynced(true)
                        skuCache.setSyncStatus(null)
                    }
                    productSkuBox.put(skuList)
                }
            }
        }
    }

    /** Removes the products saved more than seven days ago that no favorite or not yet synced SKU refers to, SKUs first. */
    private fun removeExpiredProducts() {
        // Age is measured from updatedAt, not from the fullFetchTime set in saveProducts.
        val threshold = System.currentTimeMillis() - 604800000
        val expired = productBox.query().less(ProductCache_.updatedAt, threshold).build().find()
        val expiredIds = expired.mapTo(ArrayList()) { it.id }
        // SKUs still favorited or unsynced protect their product from removal.
        val skus = productSkuBox.query().equal(ProductSkuCache_.isFavorite, true).or().equal(ProductSkuCache_.isSynced, false).build().find()
        // subtract keeps, as a set, the expired ids no protecting SKU refers to; SKUs without a
        // product target are skipped first. Example: expired {1, 2, 3} with a favorite SKU on
        // product 2 leaves {1, 3}.
        val ids = expiredIds.subtract(skus.asSequence()
            .filter(ProductSkuHasProductPredicate)
            .map(SkuProductIdMapper)
            .toList())
            .toLongArray()
        // SKUs are matched on their productId property against the same ids.
        productSkuBox.query().`in`(ProductSkuCache_.productId, ids).build().remove()
        productBox.query().`in`(ProductCache_.id, ids).build().remove()
    }

    /**
     * Failure handler of saveColors; it logs a message with the ids, then records the throwable
     * itself as a non-fatal report.
     */
    private class RemoveFavoritesErrorHandler(private val invalidIds: List<ProductIds>) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            FirebaseCrashlytics.getInstance().log( // No throwable
                "addToFavorites(): changeFavoriteStates() is failed. ids $invalidIds"
            )
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * Failure handler of deleteColors, logging the same way with its own message.
     */
    private class AddFavoritesErrorHandler(private val invalidIds: List<ProductIds>) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            FirebaseCrashlytics.getInstance().log( // No throwable
                "removeFromFavorites(): changeFavoriteStates() is failed. ids $invalidIds"
            )
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    companion object {
        /**
         * One hour in milliseconds, the limit clearIfStale compares against.
         */
        private val DEFRESH_THRESHOLD = TimeUnit.HOURS.toMillis(1)
        fun clearIfStale(local: ProductLocalStore, productCache: ProductCache) {
            // Example: saved 90 minutes ago gives 5,400,000 ms, at least 3,600,000, so the stock
            // details are cleared; saved 30 minutes ago keeps them. Only the object passed in
            // changes; nothing here writes it to a box.
            if (System.currentTimeMillis() - productCache.fullFetchTime >= DEFRESH_THRESHOLD) {
                productCache.inventoryFetchTime = null
                productCache.skus?.forEach {
                    it.resetSortOrder()
                    it.stockStatus = null
                    it.layoutName = null
                }
                // Invalidate allSkusSortOrder.
                productCache.allSkusSortOrder = emptyList()
            }
        }

        /**
         * Copies stored fields onto incoming colors with the same colorId; incoming colors with no
         * stored match, or a product without colors, stay as they are.
         */
        fun mergeColors(productCache: ProductCache, localCache: ProductCache) {
            productCache.colors?.forEach { colorCache ->
                localCache.colors
                    ?.find { colorCache.colorId == it.colorId }
                    ?.run {
                        // Copy value
                        colorCache.fabricLayerId = fabricLayerId
                        // fabricLayerId is copied even when null, while sortOrder is copied only
                        // when the stored one is set.
                        sortOrder?.let { colorCache.sortOrder = it }
                        // Keep the local favorite state while it is not synced
                        if (isSynced == false) {
                            // Only an explicit false keeps it; a null isSynced lets the incoming
                            // favorite values stand.
                            colorCache.favoriteState = favoriteState
                            colorCache.isSynced = isSynced
                            colorCache.favoritedAt = favoritedAt
                        }
                    }
            }
        }

        /**
         * Matches SKUs by exact l2Id; cachedSortOrder is always taken from the stored SKU and
         * sortOrder only when the stored one is set.
         */
        fun mergeSkus(productCache: ProductCache, localCache: ProductCache) {
            productCache.skus?.forEach { skuCache ->
                localCache
                    .skus
                    ?.find { skuCache.l2Id == it.l2Id }
                    ?.run {
                        skuCache.cachedSortOrder = cachedSortOrder
                        sortOrder?.let { skuCache.sortOrder = it }
                        // Keep the local state while it is not synced
                        if (isSynced == false) {
                            // An unsynced stored SKU keeps its local quantity, isTakento and
                            // orderLimitQty; a synced one keeps isTakento and orderLimitQty only
                            // when isTakento is true.
                            skuCache.isSynced = isSynced
                            skuCache.quantity = quantity
                            skuCache.isTakento = isTakento
                            skuCache.orderLimitQty = orderLimitQty
                        } else if (isTakento) {
                            skuCache.isTakento = isTakento
                            skuCache.orderLimitQty = orderLimitQty
                        }

                        // From here incoming values win; a stored value only fills a field the
                        // incoming SKU leaves null.
                        if (skuCache.inventoryLabel == null) {
                            skuCache.inventoryLabel = inventoryLabel
                        }

                        if (skuCache.stockStatus == null) {
                            skuCache.stockStatus = stockStatus
                        }

                        if (skuCache.layoutName == null) {
                            skuCache.layoutName = layoutName
                        }

                        if (skuCache.arrivalDate == null) {
                            skuCache.arrivalDate = arrivalDate
                        }

                        if (skuCache.localProductId == null) {
                            skuCache.localProductId = localProductId
                        }

                        if (skuCache.inventoryDetail == null) {
                            skuCache.inventoryDetail = inventoryDetail
                        }
                    }
            }
        }
    }
}

/**
 * The mapper countAsync applies: every cached product loses its stale stock details (see
 * ProductLocalStore.clearIfStale), then the products are expanded to one entry per SKU in sort order.
 */
internal fun ProductListMapper(store: ProductLocalStore): io.reactivex.rxjava3.functions.Function<List<ProductCache>, List<ProductCache>> =
    io.reactivex.rxjava3.functions.Function { products ->
        products.forEach { ProductLocalStore.clearIfStale(store, it) }
        // clearIfStale changes the emitted products in place before they are expanded, so objects
        // pushed through productsSubject are modified too.
        products.expandSortedSkus()
    }

/** The batch with the SKUs of products that share productId and group merged (see app.favorite). */
private fun mergeProductSkus(products: List<ProductCache>): ArrayList<ProductCache> = products.mergeProductSkus()
