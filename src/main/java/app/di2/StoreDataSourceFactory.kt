package app.di2

import app.store.BarcodeHistoryStore
import basket.BasketLocalStore
import app.cms.CmsFileStore
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import app.config.NetworkStateObserver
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

/**
 * There are only two bindings: caseIndex 0 builds LocalDataManagerImpl, and any other value builds
 * StoreListUseCaseImpl. Slot names follow case 0. In the else branch the same slots carry
 * schedulers, repositories and config; for example, cacheDir holds a SiteConfig there.
 */
class StoreDataSourceFactory(
    accountPreferencesDataManager: javax.inject.Provider<*>,
    cookieDataManager: javax.inject.Provider<*>,
    productLocal: javax.inject.Provider<*>,
    barcodeReaderLocal: javax.inject.Provider<*>,
    basketLocal: javax.inject.Provider<*>,
    couponLocal: javax.inject.Provider<*>,
    searchLocal: javax.inject.Provider<*>,
    storeLocal: javax.inject.Provider<*>,
    cmsLocal: javax.inject.Provider<*>,
    linkageLocal: javax.inject.Provider<*>,
    cacheDir: javax.inject.Provider<*>,
    caseIndex: Int
) : dagger.internal.Factory<Any> {
    @JvmField val caseIndex: Int = caseIndex

    @JvmField val accountPreferencesDataManager: javax.inject.Provider<*> = accountPreferencesDataManager

    @JvmField val cookieDataManager: javax.inject.Provider<*> = cookieDataManager

    @JvmField val productLocal: javax.inject.Provider<*> = productLocal

    @JvmField val barcodeReaderLocal: javax.inject.Provider<*> = barcodeReaderLocal

    @JvmField val basketLocal: javax.inject.Provider<*> = basketLocal

    @JvmField val couponLocal: javax.inject.Provider<*> = couponLocal

    @JvmField val searchLocal: javax.inject.Provider<*> = searchLocal

    @JvmField val storeLocal: javax.inject.Provider<*> = storeLocal

    @JvmField val cmsLocal: javax.inject.Provider<*> = cmsLocal

    @JvmField val linkageLocal: javax.inject.Provider<*> = linkageLocal

    @JvmField val cacheDir: javax.inject.Provider<*> = cacheDir

    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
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
                // For this binding cacheDir must yield a File. It is passed on as is, with no
                // check that it exists or is a directory.
                val cacheDir = this.cacheDir.get() as File
                LocalDataManagerImpl(accountPreferencesDataManager, cookieDataManager, productLocal, barcodeReaderLocal, basketLocal, couponLocal, searchLocal, storeLocal, cmsLocal, linkageLocal, cacheDir)
            }
            else -> {
                // Slots are read positionally here: the first two are the schedulers and the
                // eleventh is SiteConfig. Reordering the providers at the wiring site changes
                // which object meets which cast, and a type mismatch throws ClassCastException
                // when get() runs.
                val firstScheduler = accountPreferencesDataManager.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = cookieDataManager.get() as io.reactivex.rxjava3.core.Scheduler
                val networkMonitor = productLocal.get() as NetworkStateObserver
                val storeSearchApi = barcodeReaderLocal.get() as StoreSearchApi
                val storeRepository = basketLocal.get() as StoreRepository
                val appPreferences = couponLocal.get() as AppPreferencesRx
                val searchRepository = searchLocal.get() as SearchRepository
                val inventoryRepository = storeLocal.get() as InventoryRepository
                val syleNexSource = cmsLocal.get() as SyleNexSource
                val remoteConfigSource = linkageLocal.get() as RemoteConfigSource
                val siteConfig = cacheDir.get() as SiteConfig
                StoreListUseCaseImpl(firstScheduler, secondScheduler, networkMonitor, storeSearchApi, storeRepository, appPreferences, searchRepository, inventoryRepository, syleNexSource, remoteConfigSource, siteConfig)
            }
        }
    }
}
