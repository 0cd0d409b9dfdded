/*
 * Caches products and their colours in two ObjectBox boxes. Reads are exposed as RxJava streams or
 * plain queries. Writes are direct calls, or Completables that do their work only when subscribed.
 * Staleness depends on lastUpdated: saveProducts stamps it after merging a batch with the cached
 * entries, and findProduct, through FirstCacheMapper and resetIfStale, blanks the colours and SKUs
 * of an emitted entry that is an hour old. The colour flags removed, synced, isSynced and pending
 * decide which products countAsync, loadProducts, findPage and removeStalePending see.
 */
package app.product4

import app.favorite.ProductIds as ProductIds2
import app.favorite.expandSortedColors
import app.favorite.mergeProductColors
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache_ as ProductCacheFlags
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import io.objectbox.Box
import io.objectbox.query.QueryBuilder.StringOrder
import app.common.QueryResultFilters
import kotlin.math.min

class ProductCacheRepository(
    val productBox: Box<ProductCache>,
    val colorBox: Box<ProductColorCache>
) : ProductCacheDao {
    companion object {
        // Drops cached colors and SKUs once the entry is older than one hour.
        @JvmStatic
        fun resetIfStale(repository: ProductCacheRepository, style: ProductCache) {
            // An entry saved 90 minutes ago is 5,400,000 ms old, which passes 3,600,000, so it is
            // reset; one saved 59 minutes ago is kept. Only the passed object changes, and nothing
            // is put back into the box here.
            if ((System.currentTimeMillis() - style.lastUpdated) >= 3600000L) {
                style.colors = null
                style.skus?.forEach { it.resetSku() }
                style.skus?.clear()
            }
        }
    }
    /**
     * Readies a cached product for display: an entry older than one hour loses its colors and
     * SKUs, see resetIfStale.
     */
    fun prepareProduct(product: ProductCache) {
        resetIfStale(this, product)
    }

    /**
     * Each list pushed here joins countAsync's stream and goes through the same ProductListMapper
     * as the query results.
     */
    val unsyncedSubject: io.reactivex.rxjava3.subjects.PublishSubject<List<ProductCache>> = androidx.activity.b_2.p("create(...)")

    /**
     * Re-emits on every change to the query result and matches productId ignoring case.
     * FirstCacheMapper's first() throws on an empty list, so only lists that pass
     * QueryResultFilters.hasResult reach it; when several entries match, the first one wins.
     */
    override fun findProduct(productId: String, colorId: String?): io.reactivex.rxjava3.internal.operators.observable.ObservableMap<List<ProductCache>, ProductCache> {
        val firstCacheMapper =
                FirstCacheMapper<List<ProductCache>, ProductCache>(
                        this@ProductCacheRepository
                )
        return io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
                io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(
                        io.objectbox.rx3.RxQuery.observable(productBox.query().apply {
                            equal(
                                    ProductCache_.productId,
                                productId,
                                StringOrder.CASE_INSENSITIVE
                            )
                        }.build()),
                    QueryResultFilters.hasResult
                ),
                firstCacheMapper
        )
    }

    override fun observeProducts(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        // Only wraps removeStalePending, whatever the name says: the cleanup runs on each
        // subscription, not when this method is called.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction { removeStalePending() }
    }

    /**
     * Removes the products not updated for seven days whose colors are still pending, colors
     * first; the same ids drive both removals, so recently updated products are kept.
     */
    fun removeStalePending() {
        val weekAgo = System.currentTimeMillis() - 604800000L
        // Products are chosen here by updatedAt, not by the lastUpdated stamp that resetIfStale
        // checks.
        val originalProductIds = productBox.query().less(ProductCache_.updatedAt, weekAgo).build().find().map { it.id }
        val currentProductIds = colorBox.query().equal(ProductCacheFlags.pending, true).build().find()
            .asSequence().filter(ProductColorLinkFilter).mapNotNull(ProductColorIdGetter).toList()
        // Example: stale products 1, 2 and 3 with pending colours leading to 2, 3 and 7 give ids 2
        // and 3. Product 7 is kept because it is recent; product 1 is kept because none of its
        // colours are pending.
        val productIds = currentProductIds.intersect(originalProductIds.toSet()).toLongArray()
        // Colours are matched on their productId field and products on their own id, so both
        // queries take the same array.
        colorBox.query().`in`(ProductCacheFlags.productId, productIds).build().remove()
        productBox.query().`in`(ProductCache_.id, productIds).build().remove()
    }

    override fun countAsync(): io.reactivex.rxjava3.internal.operators.observable.ObservableMap<List<ProductCache>, Int> {
        // Merges lists from unsyncedSubject with a live query for products that have any linked
        // colour removed or not synced. ProductListMapper turns each list from either source into
        // the Int.
        return io.reactivex.rxjava3.internal.operators.observable.ObservableMap(io.reactivex.rxjava3.core.Observable.merge(unsyncedSubject, io.objectbox.rx3.RxQuery.observable(productBox.query().apply {
            link(ProductCache_.colors).apply {
                equal(ProductCacheFlags.removed, true)
                or()
                equal(ProductCacheFlags.synced, false)
            }
        }.build())), ProductListMapper<List<ProductCache>, Int>(this))
    }

    override fun loadProducts(): List<ProductCache> = productBox.query().apply {
        // Tests isSynced, which is not the synced flag that countAsync and findPage test.
        link(ProductCache_.colors).equal(ProductCacheFlags.isSynced, false)
    }.build().find()

    override fun loadPage(limit: Int, numberOfColors: Int): io.reactivex.rxjava3.core.Single<List<ProductCache>> {
        // A non-positive limit or a negative offset returns an empty list at once, without
        // touching the boxes.
        return if (limit > 0 && numberOfColors >= 0) {
            io.reactivex.rxjava3.core.Single.create(ProductPageWriter(this, numberOfColors, limit))
        } else {
            io.reactivex.rxjava3.core.Single.just(emptyList<ProductCache>())
        }
    }

    fun findPage(numberOfColors: Int, limit: Int): List<ProductCache> {
        val products = productBox.query().apply {
            link(ProductCache_.colors).apply {
                equal(ProductCacheFlags.removed, true)
                or()
                equal(ProductCacheFlags.synced, false)
            }
        }.build().find()
        val colors = expandSortedColors(products)
        // numberOfColors is an offset into the per-colour list, not a count. At or past the list's
        // end there is no page, which also keeps subList from starting beyond the list.
        if (colors.size <= numberOfColors) {
            return listOf()
        }
        // Example: 25 entries, offset 20 and limit 10 give endIdx min(25, 30) = 25, so entries 20
        // to 24 are returned as a view of the expanded list.
        val endIdx = min(colors.size, numberOfColors + limit)
        return colors.subList(numberOfColors, endIdx)
    }

    override fun count2(): Int {
        // Sums sortIndex over every colour, counting a missing one as 0; the ordering does not
        // change the sum. For example, 2, null and 5 give 7.
        return colorBox.query().apply {
            order(ProductCacheFlags.order)
        }.build().find().map { it.sortIndex ?: 0 }.sum()
    }

    override fun containsProduct(productId: String): Boolean = productBox.query().apply {
        equal(
                ProductCache_.productId,
            productId,
            StringOrder.CASE_INSENSITIVE
        )
    }.build().count() > 0

    override fun saveProduct(update: ProductCache) {
        saveProducts(listOf(update))
    }

    override fun saveProducts(updates: List<ProductCache>) {
        // One transaction: the lists read the products once they are merged and stamped, not between the two puts,
        // when an entry still counts as stale and shows no colour.
        productBox.store.runInTx {
        // Entries that share a productId are merged first, so each id is looked up once. Entries
        // without a productId are left out of the lookup.
        val mergedRepresentatives = mergeProductColors(updates)
        val reps = mergedRepresentatives.mapNotNull { it.productId }
        val cached = productBox.query().apply {
            `in`(ProductCache_.productId, reps.toTypedArray(), StringOrder.CASE_INSENSITIVE)
        }.build().find()
        // The cached colours are read before the puts below, which link an entry's colours to the product saved.
        cached.forEach { it.colors?.size }
        mergedRepresentatives.forEach { productCache ->
            productBox.put(productCache)
            val similarCache = cached.firstOrNull { it.productId == productCache.productId }
            similarCache?.let {
                productCache.copyFrom(it)
                // For each incoming colour whose colorId is cached, name and image always come
                // from the cache, and order does when the cache has one. Unmatched colours keep
                // their own values.
                productCache.colors?.forEach { color ->
                    it.colors?.firstOrNull { cacheColor -> cacheColor.colorId == color.colorId }?.let { cachedColor ->
                        color.setName(cachedColor.name)
                        cachedColor.order?.let { cachedOrder ->
                            color.setOrder(cachedOrder)
                        }
                        color.setImage(cachedColor.image)
                        // The cached favourite state stays while a change waits to be sent, or when the incoming colour does
                        // not say it is a favourite: a search's carries none, a product screen's false (that screen never knows
                        // it); the wishlist and the hearts read it.
                        if (color.isFavorite != true || cachedColor.isSynced == false) {
                            color.isFavorite = cachedColor.isFavorite
                            color.isSynced = cachedColor.isSynced
                            color.isAdded = cachedColor.isAdded
                            color.isDeleted = cachedColor.isDeleted
                        }
                        // Only a cached false is copied, together with its sortIndex; a cached
                        // true or null leaves the incoming values.
                        if (cachedColor.isRepresentative == false) color.setRepresentative(
                                cachedColor.isRepresentative
                        ).also {
                            color.setSortIndex(
                                        cachedColor.sortIndex
                            )
                        }
                    }
                }
                copySkuStates(productCache, it)
            }
            // Set on every entry, whether matched or not, which restarts the hour that
            // resetIfStale counts.
            productCache.lastUpdated = System.currentTimeMillis()
        }
        productBox.put(mergedRepresentatives)
        }
    }

    override fun saveColors(ids: List<ProductIds2>): io.reactivex.rxjava3.core.Completable {
        // Builds the same FavoriteSyncTask as deleteColors, except for the third argument (false
        // here, true there). The task runs on each subscription.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(FavoriteSyncTask(ids, this, false, false))
    }

    override fun deleteColors(ids: List<ProductIds2>): io.reactivex.rxjava3.core.Completable {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(FavoriteSyncTask(ids, this, true, false))
    }

    override fun putSortOrder(inventories: LinkedHashMap<String, EcInventory>) {
        throw UnsupportedOperationException("V1 doesn't support this function.")
    }

    override fun observeByIds(syncedCollectionIds: List<ProductIds2>): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
            // Matches products by l1Id ignoring case; ids with no l1Id are left out.
            val productCaches = productBox
                .query()
                .`in`(
                    ProductCache_.l1Id,
                    syncedCollectionIds.mapNotNull { it.l1Id }.toTypedArray(),
                    StringOrder.CASE_INSENSITIVE
                )
                .build()
                .find()

            productCaches.forEach { productCache ->
                productCache.colors?.forEach {
                    // The colour code is compared exactly with that of the first id sharing the
                    // product's l1Id. Every colour of a found product is put back, whether it
                    // changed or not.
                    if (it.colorCode == syncedCollectionIds.find { it.l1Id == productCache.l1Id }?.colorCode) {
                        it.isRepresentative = true
                        it.sortIndex = null
                        // Sent: no longer pending, so neither sent nor counted again.
                        it.isSynced = true
                    }
                    colorBox.put(it)
                }
            }
        }
    }

    override fun removeByIds(
        productsToRemove: List<ProductIds2>,
        productsToAdd: ArrayList<ProductIds2>
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        // ProductsReplaceAction gets both lists and this repository, and runs on each
        // subscription.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ProductsReplaceAction(productsToRemove, this, productsToAdd))
    }

    override fun clear() {
        productBox.store.runInTx(androidx.activity.StoreAction(this, 9))
    }

    /**
     * Each incoming SKU takes its stock from the first cached SKU whose colour, size and pld codes
     * all match, where null matches null. A SKU with no match keeps its incoming stock.
     */
    fun copySkuStates(
        productCache: ProductCache,
        similarCache: ProductCache
    ) = productCache.skus?.forEach { sku ->
        similarCache.skus?.firstOrNull { it.color?.code == sku.color?.code && it.size?.code == sku.size?.code && it.pld?.code == sku.pld?.code }?.let {
            sku.stock = it.stock
        }
    }
}

/** The batch with the colours of products that share productId merged (see app.favorite). */
private fun mergeProductColors(products: List<ProductCache>): ArrayList<ProductCache> = products.mergeProductColors()

/** The products expanded to one entry per colour, in sort order (see app.favorite). */
private fun expandSortedColors(products: List<ProductCache>): ArrayList<ProductCache> = products.expandSortedColors()
