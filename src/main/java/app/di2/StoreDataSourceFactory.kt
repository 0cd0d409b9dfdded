/*
 * One factory class serves two bindings chosen by caseIndex: LocalDataManagerImpl for 0 and
 * StoreListUseCaseImpl for any other value. Every get() call reads the eleven untyped holders in
 * slot order, casts them to the types the selected case needs and passes them positionally to one
 * constructor, returning the result as Any. The field names fit only case 0. In the other case the
 * same slots carry different dependencies; for example, cacheDir supplies the SiteConfig.
 */
package app.di2

import app.store.BarcodeHistoryStore
import basket.BasketLocalStore
import app.cms.CmsFileStore
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import app.config.NetworkMonitor
import app.config.SiteConfig
import app.remoteconfig.RemoteConfigSource
import cookie.CookieDataManager
import app.coupon4.CouponLocalStore
import app.device.data.LocalDataManagerImpl
import app.inventory.store.InventoryRepository
import account.linkage.LinkageLocalDataSource
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductCacheDao
import searchdata.SearchRepository
import app.search.history.SearchHistoryLocal
import app.store2.StoreLocalDataSource
import app.store2.StoreRepository
import app.sylenex.SyleNexSource
import app.data.search.StoreSearchApi
import java.io.File

class StoreDataSourceFactory(
    accountPreferencesDataManager: lp.d_2<*>,
    cookieDataManager: lp.d_2<*>,
    productLocal: lp.d_2<*>,
    barcodeReaderLocal: lp.d_2<*>,
    basketLocal: lp.d_2<*>,
    couponLocal: lp.d_2<*>,
    searchLocal: lp.d_2<*>,
    storeLocal: lp.d_2<*>,
    cmsLocal: lp.d_2<*>,
    linkageLocal: lp.d_2<*>,
    cacheDir: lp.d_2<*>,
    caseIndex: Int
) : lp.b_2<Any> {
    /**
     * A value of 0 builds LocalDataManagerImpl, and every other value, such as 1 or -1, builds
     * StoreListUseCaseImpl.
     */
    @JvmField val caseIndex: Int = caseIndex

    /**
     * Slots 1 and 2 hold a SettingsSource and a CookieDataManager in case 0, and two wq.o_2 values
     * otherwise.
     */
    @JvmField val accountPreferencesDataManager: wr.a_2<*> = accountPreferencesDataManager

    @JvmField val cookieDataManager: wr.a_2<*> = cookieDataManager

    /**
     * Slots 3 to 5 hold ProductCacheDao, BarcodeHistoryStore and BasketLocalStore in case 0, and
     * NetworkMonitor, StoreSearchApi and StoreRepository otherwise.
     */
    @JvmField val productLocal: wr.a_2<*> = productLocal

    @JvmField val barcodeReaderLocal: wr.a_2<*> = barcodeReaderLocal

    @JvmField val basketLocal: wr.a_2<*> = basketLocal

    /**
     * Slots 6 to 8 hold CouponLocalStore, SearchHistoryLocal and StoreLocalDataSource in case 0,
     * and AppPreferencesRx, SearchRepository and InventoryRepository otherwise.
     */
    @JvmField val couponLocal: wr.a_2<*> = couponLocal

    @JvmField val searchLocal: wr.a_2<*> = searchLocal

    @JvmField val storeLocal: wr.a_2<*> = storeLocal

    /**
     * Slots 9 to 11 hold CmsFileStore, LinkageLocalDataSource and a File in case 0, and
     * SyleNexSource, RemoteConfigSource and SiteConfig otherwise.
     */
    @JvmField val cmsLocal: wr.a_2<*> = cmsLocal

    @JvmField val linkageLocal: wr.a_2<*> = linkageLocal

    @JvmField val cacheDir: wr.a_2<*> = cacheDir

    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
                // Each cast throws ClassCastException if the holder's value has another type. A
                // caseIndex that does not match the holders wired in therefore fails here, before
                // anything is constructed.
                val accountPreferencesDataManager = this.accountPreferencesDataManager.get() as SettingsSource
                val cookieDataManager = this.cookieDataManager.get() as CookieDataManager
                val productLocal = this.productLocal.get() as ProductCacheDao
                val barcodeReaderLocal = this.barcodeReaderLocal.get() as BarcodeHistoryStore
                val basketLocal = this.basketLocal.get() as BasketLocalStore
                val couponLocal = this.couponLocal.get() as CouponLocalStore
                val searchLocal = this.searchLocal.get() as SearchHistoryLocal
                val storeLocal = this.storeLocal.get() as StoreLocalDataSource
                val cmsLocal = this.cmsLocal.get() as CmsFileStore
                val linkageLocal = this.linkageLocal.get() as LinkageLocalDataSource
                val cacheDir = this.cacheDir.get() as File
                LocalDataManagerImpl(accountPreferencesDataManager, cookieDataManager, productLocal, barcodeReaderLocal, basketLocal, couponLocal, searchLocal, storeLocal, cmsLocal, linkageLocal, cacheDir)
            }
            else -> {
                // Both values are cast to wq.o_2 and passed as the first two arguments, so only
                // their order tells them apart.
                val firstScheduler = accountPreferencesDataManager.get() as wq.o_2
                val secondScheduler = cookieDataManager.get() as wq.o_2
                val networkMonitor = productLocal.get() as NetworkMonitor
                val storeSearchApi = barcodeReaderLocal.get() as StoreSearchApi
                val storeRepository = basketLocal.get() as StoreRepository
                val appPreferences = couponLocal.get() as AppPreferencesRx
                val searchRepository = searchLocal.get() as SearchRepository
                val inventoryRepository = storeLocal.get() as InventoryRepository
                val syleNexSource = cmsLocal.get() as SyleNexSource
                val remoteConfigSource = linkageLocal.get() as RemoteConfigSource
                val siteConfig = cacheDir.get() as SiteConfig
                // The arguments follow slots 1 to 11, the same order as the fields.
                StoreListUseCaseImpl(firstScheduler, secondScheduler, networkMonitor, storeSearchApi, storeRepository, appPreferences, searchRepository, inventoryRepository, syleNexSource, remoteConfigSource, siteConfig)
            }
        }
    }
}
