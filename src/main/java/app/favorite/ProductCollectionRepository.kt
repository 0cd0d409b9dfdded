/*
 * Serves favorites from a local product cache and keeps that cache in step with a remote
 * collection service. Sync, observe and favorite-all calls do no work here. getFavoriteStore
 * reports the local cache together with totalCount, a field that fetchProductPage sets from the
 * server's total. fetchProductPage first pushes unsynced local color changes when asked for the
 * first page, then merges one server page with the matching local page and writes the result back.
 * Each remote or local call is wrapped in retryOnUnauthorizedSingle, and every retry lambda calls
 * the same method again with flag false.
 */
package app.favorite

import app.data.collection.CollectionService
import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedSingle
import app.data.util.nullIfEmpty
import app.device.data.SessionStateSource
import app.product4.ProductCacheDao
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCollection as ProductCollectionLocal
import com.quamenix.data.product.entity.local.toProductCaches
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import app.data.collection.addProducts
import app.data.collection.fetchProductCollection
import app.data.collection.registerBackInStock
import app.data.collection.removeProducts
import app.favorite.ProductIds as ProductKey
import app.favorite.addIfColorFlagged as resolveConflict
import app.favorite.addWithSortIndex as addWithOrder

class ProductCollectionRepository<PRODUCT_COLLECTION : Any, FAVORITE_ALL : Any>(
    val remote: CollectionService,
    val productCollectionMapper: Converter<PRODUCT_COLLECTION, ProductCollectionLocal?>,
    val favoriteAllMapper: Converter<FAVORITE_ALL, List<String>>,
    val devicesDataManager: SessionStateSource,
    val local: ProductCacheDao
) : FavoriteRepository<PRODUCT_COLLECTION, FAVORITE_ALL> {

    /**
     * This starts at -1 until a server page or an empty cache sets it, so a non-empty cache
     * observed before any fetch reports a total of -1.
     */
    var totalCount: Int = -1

    override fun syncFavorites(): Completable {
        return Completable.complete()
    }

    override fun observeFavorites(): Completable {
        return Completable.complete()
    }

    override fun observeFavoriteAll(): Observable<FAVORITE_ALL> {
        // This emits one value built from an empty list and then completes, so favorites never
        // show up through this stream.
        return Observable.just(favoriteAllMapper.convert(emptyList()))
    }

    override fun getFavoriteStore(): Observable<PRODUCT_COLLECTION> {
        return local.observeProductCaches().map { products ->
            if (products.isEmpty()) {
                totalCount = 0
                // An empty cache also resets totalCount to 0, and later non-empty emissions report
                // 0 until another page is fetched.
                productCollectionMapper.convert(ProductCollectionLocal(0, 0, products))
            } else {
                // countProducts is queried again on every emission, alongside the server total
                // held in totalCount.
                productCollectionMapper.convert(ProductCollectionLocal(totalCount, local.countProducts(), products))
            }
        }
    }

    override fun addFavoriteProduct(productId: String?, colorId: String?, sizeCode: String?, lengthCode: String?, productSize: String?, showToast: Boolean?): Completable {
        // One key is built from productId, colorId, sizeCode and lengthCode and passed to
        // fetchProducts with flag true.
        return fetchProducts(listOf(ProductKey(productId, colorId, sizeCode, lengthCode, null, null)), true)
    }

    override fun removeFavoriteProduct(productId: String?, colorId: String?, sizeCode: String?, lengthCode: String?, productSize: String?): Completable {
        // The single key goes to saveFavorites, so its errors end in completion.
        return saveFavorites(listOf(ProductKey(productId, colorId, sizeCode, lengthCode, null, null)), true)
    }

    override fun fetchBackInStock(bis: BackInStock, flag: Boolean): CompletableResumeNext {
        return remote.registerBackInStock(bis).retryOnUnauthorizedSingle(devicesDataManager, flag) {
            // The retry passes false, so the retried call runs with flag false.
            fetchBackInStock(bis, false)
        }
    }

    override fun fetchProductPage(limit: Int, offset: Int, imageRatio: String, mergeLocal: Boolean, flag: Boolean): CompletableResumeNext {
        val completable = Completable.concatArray(
            // On the first page, push colors that were changed locally but not yet synced.
            Completable.defer {
                // Only the first page pushes pending local changes. Later pages skip straight to
                // the merge.
                if (offset == 0) {
                    val products = local.getAllProducts()
                    val added = ArrayList<ProductKey>()
                    val removed = ArrayList<ProductKey>()
                    for (product in products) {
                        val colors = product.colors
                        if (colors != null) {
                            for (color in colors) {
                                val productId = product.productId
                                val colorId = color.colorId
                                // Only colors whose isSynced is exactly false are pushed, so a
                                // null isSynced is left alone. Among those colors, isFavorite true
                                // means add, and false or null means remove.
                                if (color.isSynced == false && productId != null && colorId != null) {
                                    val key = ProductKey(productId, colorId, null, null, null, null)
                                    if (color.isFavorite == true) {
                                        added.add(key)
                                        continue
                                    }
                                    removed.add(key)
                                }
                            }
                        }
                    }
                    // When there is nothing to add, the step is a completed Completable.
                    val addCompletable = nullIfEmpty(added)?.let { ids ->
                        Completable.concatArray(
                            remote.addProducts(ids.map { CollectionProductsIdsV1(it.productId!!, it.colorId!!, it.sizeCode, it.lengthCode) }),
                            local.markSynced(ids)
                        )
                    } ?: Completable.complete()
                    val removeCompletable = nullIfEmpty(removed)?.let { ids ->
                        Completable.concatArray(
                            remote.removeProducts(ids.map { CollectionProductsIdsV1(it.productId!!, it.colorId!!, it.sizeCode, it.lengthCode) }),
                            local.markSynced(ids)
                        )
                    } ?: Completable.complete()
                    // Additions are sent before removals. The page merge below starts only after
                    // both have completed.
                    Completable.concatArray(addCompletable, removeCompletable)
                } else {
                    Completable.complete()
                }
            },
            local.getProductPage(limit, offset).flatMapCompletable { localList ->
                remote.fetchProductCollection(limit, offset, imageRatio).flatMapCompletable { serverList ->
                    totalCount = serverList.result?.total ?: 0
                    // A null conversion is treated as an empty server page, which leaves the merge
                    // loop with nothing to walk.
                    val serverProducts = serverList.toProductCaches() ?: emptyList()
                    // Substituting 1 for a zero limit avoids a division by zero. With limit 0 and
                    // offset 3, baseOrder is 3 * 999 = 2997.
                    val pageSize = if (limit == 0) 1 else limit
                    // Base sort order of this page's entries.
                    val baseOrder = offset / pageSize * 999
                    val merged = ArrayList<ProductCache>()
                    if (mergeLocal) {
                        // map is used only for its side effect. Each server entry takes addedAt
                        // and orderIndex from the first local entry with the same productId and
                        // priceGroup.
                        serverProducts.map { server ->
                            localList.firstOrNull { it.productId == server.productId && it.priceGroup == server.priceGroup }?.let {
                                server.addedAt = it.addedAt
                                server.orderIndex = it.orderIndex
                            }
                        }
                    }
                    val serverItems = copyProducts(serverProducts)
                    val localItems = copyProducts(localList)
                    var localIndex = 0
                    var serverIndex = 0
                    // Walk both lists side by side; a mismatch may keep the same server item for the next round.
                    while (serverIndex in serverItems.indices) {
                        // The order follows the local position, so it keeps increasing even on
                        // rounds where the server item is held back.
                        val order = baseOrder + localIndex
                        val serverItem = serverItems[serverIndex]
                        // Once the local items run out, each remaining server item is added with
                        // the next order value.
                        if (localItems.size <= localIndex) {
                            addWithOrder(serverItem, merged, order)
                        } else {
                            val localItem = localItems[localIndex]
                            val localColor = localItem.colors?.firstOrNull { it.colorCode == localItem.selectedColorCode }
                            val serverColor = serverItem.colors?.firstOrNull { it.colorCode == serverItem.selectedColorCode }
                            // Two items match when they share a productCode and the colorId of
                            // their selected colors. Two null colors also count as a match.
                            if (localItem.productCode == serverItem.productCode && localColor?.colorId == serverColor?.colorId) {
                                // When both sides mark the color as favorite, the server item is
                                // added directly and no conflict check runs.
                                if (localColor?.isFavorite == true && serverColor?.isFavorite == true) {
                                    addWithOrder(serverItem, merged, order)
                                } else {
                                    resolveConflict(localColor, merged, localItem, serverColor, serverItem, order)
                                }
                            } else if (resolveConflict(localColor, merged, localItem, serverColor, serverItem, order)) {
                                // This cancels the coming increment, so the same server item meets
                                // the next local item. For server [A] and local [B, A], B against
                                // A returns true, and then A meets A.
                                serverIndex--
                            }
                        }
                        localIndex++
                        serverIndex++
                    }
                    // The merged list is written against the local page that was originally read,
                    // and the flatMapCompletable chain completes when this write does.
                    local.replaceProducts(localList, merged)
                }
            }
        )
        return completable.retryOnUnauthorizedSingle(devicesDataManager, flag) {
            // The retried page fetch uses flag false, and the other arguments are unchanged.
            fetchProductPage(limit, offset, imageRatio, mergeLocal, false)
        }
    }

    override fun saveFavorites(ids: List<ProductKey>, flag: Boolean): Completable {
        // onErrorComplete turns any failure, including one after the retry, into completion, so
        // callers never see an error.
        return local.saveColors(ids).retryOnUnauthorizedSingle(devicesDataManager, flag) {
            saveFavorites(ids, false)
        }.onErrorComplete()
    }

    fun fetchProducts(ids: List<ProductKey>, flag: Boolean): Completable {
        // As with saveFavorites, deleteColors errors end in completion, and the retry runs with
        // flag false.
        return local.deleteColors(ids).retryOnUnauthorizedSingle(devicesDataManager, flag) {
            fetchProducts(ids, false)
        }.onErrorComplete()
    }
}
