package app.store

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores scanned barcode history. Completables defer the work until subscription.
 */
interface BarcodeHistoryStore {

    fun addProduct(product: BarcodeHistory): Completable

    fun getProducts(): Single<List<BarcodeHistory>>

    fun clearProducts(): Completable
}
