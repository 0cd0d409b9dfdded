/*
 * Declares what a scan checkout screen needs: remote config and store mode, store products and
 * scanned items, scanning, removing, updating and clearing. getStoreModeStatus is the only default
 * method, built on observeRemoteConfig.
 */
package app.checkout2

import app.catalogue.UseCase
import app.storemode.StoreModeBusinessModel
import com.quamenix.data.preferences.entity.StoreMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ScanContract : UseCase {

    /**
     * getStoreModeStatus casts this Single's item to StoreModeMaintenance, so an implementation
     * must emit that type or the status Single fails with ClassCastException.
     */
    fun observeRemoteConfig(): Single<*>

    fun observeProducts(): Observable<MutableList<StoreModeBusinessModel>>

    fun loadInitialState(): Completable

    fun observeScannedItems(): Observable<StoreModeBusinessModel>

    fun removeItem(item: ScanProductItem)

    fun setStoreMode(storeId: String, storeName: String): StoreMode

    fun updateItems(updatedList: MutableList<ScanProductItem>, needUpdateBackend: Boolean)

    fun scanItem(epc: String)

    fun getStoreMode(): Single<StoreMode>

    /**
     * Whether store mode is on, and its maintenance message, from remote config.
     */
    fun getStoreModeStatus(): Single<app.storemode.StoreModeMaintenance> =
        observeRemoteConfig().map { it as app.storemode.StoreModeMaintenance }

    fun clearStoreMode()

}
