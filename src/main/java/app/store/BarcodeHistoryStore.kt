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

    /** The stored histories, read when subscribed (getProducts). */
    fun getAll(): io.reactivex.rxjava3.core.Single<List<BarcodeHistory>> =
        io.reactivex.rxjava3.core.Single.fromCallable { getProducts().blockingGet() }

    /** Stores one history when subscribed (addProduct). */
    fun insert(product: BarcodeHistory): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { addProduct(product).blockingAwait() }

    /** Removes every history when subscribed (clearProducts). */
    fun clear(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { clearProducts().blockingAwait() }
}
