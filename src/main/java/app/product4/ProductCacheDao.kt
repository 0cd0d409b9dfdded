package app.product4

import app.favorite.ProductIds as ProductIds2
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.local.toProductCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Storage for cached products and their per-color favorite state.
 */
interface ProductCacheDao {

    fun saveProduct(product: ProductCache)
    fun saveProducts(products: List<ProductCache>)
    fun containsProduct(id: String): Boolean
    fun observeProducts(): Completable
    /**
     * Pages by row offset, e.g. offset 40 with limit 20 is the third page of twenty.
     */
    fun loadPage(limit: Int, offset: Int): Single<List<ProductCache>>
    fun observeByIds(ids: List<ProductIds2>): Completable
    fun loadProducts(): List<ProductCache>
    fun saveColors(productColors: List<ProductIds2>): Completable
    fun deleteColors(productColors: List<ProductIds2>): Completable
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    fun putSortOrder(sortOrder: LinkedHashMap<String, EcInventory>)

    /** Stores the stock of each SKU of a fetched price group, keyed by SKU, as [putSortOrder] does. */
    fun saveColors(inventories: Map<String, EcInventory>) = putSortOrder(LinkedHashMap(inventories))
    fun countAsync(): Observable<*>
    fun count2(): Int
    fun removeByIds(ids: List<ProductIds2>, colorCodes: ArrayList<ProductIds2>): Completable
    fun findProduct(id: String, color: String?): Observable<ProductCache>
    fun clear()

    /** The number of cached products with colours not yet synced: those the server does not hold yet. */
    fun getTotalCount(): Int = loadProducts().size

    /** As getTotalCount. */
    fun countProducts(): Int = getTotalCount()

    /** The cached products as countAsync emits them: a fresh list on every change. */
    @Suppress("UNCHECKED_CAST")
    fun observeProductCaches(): Observable<List<ProductCache>> = countAsync().map { it as List<ProductCache> }

    /** The products with colours not yet synced (loadProducts). */
    fun getAllProducts(): List<ProductCache> = loadProducts()

    /** One page of the cached products, as loadPage gives it (the implementations take the limit first). */
    fun getProductPage(limit: Int, offset: Int): Single<List<ProductCache>> = loadPage(limit, offset)

    /** Marks the favorites of these ids as synced with the server (observeByIds). */
    fun markSynced(ids: List<ProductIds2>): Completable = observeByIds(ids)

    /**
     * Stores [merged] in place of the page [current] was read as: saving matches stored entries
     * by productId, so the entries of [current] that come again are overwritten.
     */
    fun replaceProducts(current: List<ProductCache>, merged: List<ProductCache>): Completable =
        Completable.fromAction { saveProducts(merged) }

    /** Whether a product with this id is cached (containsProduct). */
    fun isInCache(id: String): Boolean = containsProduct(id)

    /** As isInCache. */
    fun exists(id: String): Boolean = containsProduct(id)

    /** Saves the products (saveProducts). */
    fun addAll(products: List<ProductCache>) = saveProducts(products)

    /** As addAll. */
    fun insertAll(products: List<ProductCache>) = saveProducts(products)

    /** The cached product with this id (findProduct). */
    fun getProduct(id: String, color: String?) = findProduct(id, color)

    /** Caches one product of the product endpoints. */
    fun addProduct(product: ProductResult) = saveProduct(product.toProductCache())

    /** Caches the product of a product answer; a missing result caches nothing. */
    fun addProduct(product: ProductBarcodeReader) {
        product.result?.let { addProduct(it) }
    }

    /** Files the answer's product under the category l3Id (among its top categories) and caches it. */
    fun saveCategory(l3Id: String, product: ProductBarcodeReader): Completable = Completable.fromAction {
        product.result?.let { result ->
            val cache = result.toProductCache()
            val categories = cache.topCategories.orEmpty()
            cache.topCategories = if (l3Id in categories) categories else categories + l3Id
            saveProduct(cache)
        }
    }
}
