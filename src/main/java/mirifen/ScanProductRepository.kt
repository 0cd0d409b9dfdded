/*
 * Contract for a stored list of scanned products: read the whole list, append one product, remove
 * by ID, or empty the list. The four default methods only forward to those four, so an
 * implementation needs to override just the core methods.
 */
package mirifen

import com.quamenix.data.mirifen.entity.ScanProduct
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ScanProductRepository {
    fun getScanProducts(): Single<List<ScanProduct>>

    fun addScanProduct(product: ScanProduct): Completable

    fun removeScanProduct(l2Id: String): Completable

    fun clearScanProducts(): Completable

    /** As clearScanProducts. */
    fun clearAll(): Completable = clearScanProducts()

    /** As removeScanProduct. */
    fun delete(l2Id: String): Completable = removeScanProduct(l2Id)

    /** As getScanProducts. */
    fun getAll(): Single<List<ScanProduct>> = getScanProducts()

    /** As addScanProduct. */
    fun insert(product: ScanProduct): Completable = addScanProduct(product)
}
