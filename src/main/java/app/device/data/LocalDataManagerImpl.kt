package app.device.data

import account.linkage.LinkageLocalDataSource
import app.cms.CmsFileStore
import app.coupon4.CouponLocalStore
import app.preferences.SettingsSource
import app.product4.ProductCacheDao
import app.search.history.SearchHistoryLocal
import app.store.BarcodeHistoryStore
import app.store2.StoreLocalDataSource
import basket.PreferencesHolder
import cookie.CookieDataManager
import java.io.File

/**
 * The data the app keeps on the device: the account store, the cookies, the local stores of
 * products, scanned barcodes, the basket, coupons, search history, stores and the home CMS file,
 * and the cache directory. clearLocalData empties them on the calling thread.
 */
internal class LocalDataManagerImpl(
    private val accountPreferencesDataManager: SettingsSource,
    private val cookieDataManager: CookieDataManager,
    private val productLocal: ProductCacheDao,
    private val barcodeReaderLocal: BarcodeHistoryStore,
    private val basketLocal: PreferencesHolder,
    private val couponLocal: CouponLocalStore,
    private val searchLocal: SearchHistoryLocal,
    private val storeLocal: StoreLocalDataSource,
    private val cmsLocal: CmsFileStore,
    @Suppress("UNUSED_PARAMETER") linkageLocal: LinkageLocalDataSource,
    private val cacheDir: File
) : DeviceStatusCallbacks {

    /** The local stores need nothing opened when the app starts. */
    override fun onStart() = Unit

    /** The local stores need nothing released when the app stops. */
    override fun onStop() = Unit

    /**
     * The account store drops the member id and linkage (observeAll is its clearMemberData); the
     * basket keeps only its item count in shared preferences, so only that key goes. The cache
     * directory itself stays, its contents are deleted.
     */
    override fun clearLocalData() {
        accountPreferencesDataManager.observeAll().blockingAwait()
        cookieDataManager.clearCookies()
        productLocal.clear()
        barcodeReaderLocal.clearProducts().blockingAwait()
        basketLocal.preferences.edit().remove("basket_item_count").apply()
        couponLocal.couponBox.removeAll()
        searchLocal.clear()
        storeLocal.clearStoreCache()
        cmsLocal.homeFile.delete()
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
