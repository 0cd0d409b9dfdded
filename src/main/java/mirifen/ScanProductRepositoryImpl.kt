/*
 * Keeps the scanned-product list as one JSON string in SharedPreferences, with an in-memory list
 * loaded lazily on the first read. Each change copies the cached list, edits the copy and passes
 * it to saveProducts. That method writes the JSON and then refills the cache in place under its
 * lock, so later reads see the new contents.
 */
package mirifen

import android.content.SharedPreferences
import com.quamenix.data.mirifen.entity.ScanProduct
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class ScanProductRepositoryImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : ScanProductRepository {

    override fun getScanProducts(): Single<List<ScanProduct>> {
        // A copy of the list, taken on each subscribe under the lock saveProducts writes under.
        return Single.fromCallable { synchronized(products) { getProducts().toList() } }
    }

    override fun addScanProduct(product: ScanProduct): Completable {
        return Completable.fromAction {
            val products = getProducts().toMutableList()
            products.add(product)
            saveProducts(products)
        }
    }

    override fun removeScanProduct(l2Id: String): Completable {
        return Completable.fromAction {
            val products = getProducts().toMutableList()
            // Drops every product whose l2IdWithoutColor equals l2Id, so two matching entries are
            // both removed; when nothing matches, the unchanged list is still rewritten.
            products.removeAll { it.l2IdWithoutColor == l2Id }
            saveProducts(products)
        }
    }

    override fun clearScanProducts(): Completable {
        return Completable.fromAction {
            saveProducts(emptyList())
        }
    }

    // private

    internal val products: MutableList<ScanProduct> by lazy {
        val type = ScanProductListType().type
        // A missing key falls back to "[]", which parses to an empty list.
        preferences.getString(keyProducts, "[]")?.let { s ->
            gson.fromJson<List<ScanProduct>>(s, type)
        } as MutableList<ScanProduct>
    }

    fun getProducts(): MutableList<ScanProduct> = products

    fun saveProducts(products: List<ScanProduct>) {
        val jsonString = gson.toJson(products)
        preferences.edit().putString(keyProducts, jsonString).apply()
        // The list read once is the one the getters give, so it takes each saved list too.
        if (products !== this.products) synchronized(this.products) { this.products.apply { clear(); addAll(products) } }
    }
}

/**
 * One key holds the whole list, and both the lazy read and saveProducts use it.
 */
private const val keyProducts = "store_mode_products"
