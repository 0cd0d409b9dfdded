/*
 * Serves as one factory class for five unrelated objects, chosen by caseId: an inventory
 * repository, a message repository, an account settings view model, an item list view model and a
 * message list presenter. Each get() call resolves all six providers, casts each value to what the
 * chosen case expects and passes them to one constructor. The meaning of each dependency slot
 * therefore depends entirely on caseId, so the providers must be wired in the order that case
 * reads them.
 */
package app.di2

import app.data.mapping.Converter
import app.device.data.DeviceInfoSource
import app.device.data.SessionStateSource
import app.analytics.AnalyticsTracker3
import membership.MembershipView
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.cms.CmsRepository
import app.inventory.store.InventoryClient
import app.inventory.store.InventoryRepository2
import app.itemlist.ItemListViewModelImpl
import app.login2.SessionController
import app.message.MessageDataSource
import app.message.MessageLocalDataSource
import app.message.MessageRepositoryImpl
import app.message.MessageService
import app.message2.MessageListPresenter
import app.preferences.AppPreferencesRx
import app.product4.ProductCacheDao
import app.product4.ProductSpaRepository
import app.remoteconfig.RemoteConfigSource
import account.settings.AccountSettingsViewModel

/**
 * caseId is fixed for the life of the instance; 0 to 3 select named cases, and any other value,
 * including negatives, falls through to the message list presenter.
 */
class IndexedProviderFactory(
    val dependency1: javax.inject.Provider<*>,
    val dependency2: javax.inject.Provider<*>,
    val dependency3: javax.inject.Provider<*>,
    val dependency4: javax.inject.Provider<*>,
    val dependency5: javax.inject.Provider<*>,
    val dependency6: javax.inject.Provider<*>,
    val caseId: Int,
) : dagger.internal.Factory<Any> {

    /**
     * Casts to generic types such as Converter<Any, ...> check only the raw class at run time, so
     * a converter with the wrong type arguments passes here and fails later where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // The value of the when expression is the returned object; each branch ends with its
        // constructor call.
        return when (caseId) {
            0 -> {
                val inventoryClient = dependency1.get() as app.inventory.store.InventoryClient
                val productSpaRepository = dependency2.get() as ProductSpaRepository
                val productCacheDao = dependency3.get() as app.product4.ProductCacheDao
                val inventoryStoreMapper =
                    dependency4.get() as app.data.mapping.Converter<Any, com.quamenix.data.inventory.entity.StoreInventoryV2>

                val inventoryItemMapper =
                    dependency5.get() as app.data.mapping.Converter<Any, com.quamenix.data.common.entity.SPAResponseT<Map<String, com.quamenix.data.product.entity.ProductStock>>>
                // Slots 5 and 6 are cast to the same Converter type, so swapping their providers
                // raises no error here and only changes which converter the repository gets for
                // each role.
                val inventoryL2sMapper =
                    dependency6.get() as app.data.mapping.Converter<Any, com.quamenix.data.common.entity.SPAResponseT<Map<String, com.quamenix.data.product.entity.ProductStock>>>

                InventoryRepository2(
                    inventoryClient,
                    productSpaRepository,
                    productCacheDao,
                    inventoryStoreMapper,
                    inventoryItemMapper,
                    inventoryL2sMapper,
                )
            }
            1 -> {
                // The named arguments below let the constructor take these values in its own
                // order, so only the slot-to-type mapping read here has to match the wiring.
                val remote = dependency1.get() as MessageDataSource
                val local = dependency2.get() as MessageLocalDataSource
                val commonPreferencesDataManager = dependency3.get() as AppPreferencesRx
                val messageMapper = dependency4.get() as Converter<Any, com.quamenix.data.message.entity.Message>
                val devicesDataManager = dependency5.get() as SessionStateSource
                val deviceNameProvider = dependency6.get() as DeviceInfoSource
                MessageRepositoryImpl(
                    messageMapper = messageMapper,
                    deviceNameProvider = deviceNameProvider,
                    devicesDataManager = devicesDataManager,
                    local = local,
                    remote = remote,
                    commonPreferencesDataManager = commonPreferencesDataManager
                )
            }
            2 -> {
                val membershipView = dependency1.get() as MembershipView
                val siteConfig = dependency2.get() as SiteConfig
                val analyticsTracker = dependency3.get() as AnalyticsTracker3
                val sessionController = dependency4.get() as SessionController
                // Both schedulers share one type and are passed positionally, so slot 5 must hold
                // the one the view model expects fifth; swapping them is not caught by the cast.
                val scheduler1 = dependency5.get() as io.reactivex.rxjava3.core.Scheduler
                val scheduler2 = dependency6.get() as io.reactivex.rxjava3.core.Scheduler

                AccountSettingsViewModel(
                    membershipView,
                    siteConfig,
                    analyticsTracker,
                    sessionController,
                    scheduler1,
                    scheduler2
                )

            }
            3 -> {
                val scheduler1 = dependency1.get() as io.reactivex.rxjava3.core.Scheduler
                val scheduler2 = dependency2.get() as io.reactivex.rxjava3.core.Scheduler
                // Slot 3 must supply a boxed Integer; any other type throws ClassCastException.
                val intValue = dependency3.get() as Int
                val networkMonitor = dependency4.get() as NetworkStateObserver
                val sessionStateSource = dependency5.get() as SessionStateSource
                // The type argument of RemoteConfigSource is not checked at run time, as with the
                // converters in case 0.
                val remoteConfigSource = dependency6.get() as RemoteConfigSource<app.remoteconfig2.RemoteConfigBusinessModel>
                ItemListViewModelImpl(
                    scheduler1, scheduler2, intValue, networkMonitor, sessionStateSource,remoteConfigSource
                )
            }

            else -> {
                // dependency1 → scheduler
                val scheduler1 = dependency1.get() as io.reactivex.rxjava3.core.Scheduler

                // dependency2 → scheduler
                val scheduler2 = dependency2.get() as io.reactivex.rxjava3.core.Scheduler

                // dependency3 → NetworkStateObserver
                val networkMonitor = dependency3.get() as NetworkStateObserver

                // dependency4 → AppPreferencesRx
                val appPreferencesRx = dependency4.get() as AppPreferencesRx

                // dependency5 → CmsRepository
                val cmsRepository = dependency5.get() as CmsRepository<*, *, *, *, *>

                // dependency6 → MessageService
                val messageService = dependency6.get() as MessageService<*>

                // Build and return the presenter
                MessageListPresenter(
                    scheduler1,
                    scheduler2,
                    networkMonitor,
                    appPreferencesRx,
                    cmsRepository,
                    messageService
                )
            }
        }
    }
}
