/*
 * Selects, by id, one of six constructions from six providers: FavoriteRepository,
 * DeviceAuthRepository, DefaultSyleNexRepository, HomeUseCaseImpl, ProductPresenter, or
 * MySizeAssistViewModel for any id outside 0 to 4. Each branch reads all six providers in slot
 * order, casts each result, then passes the values on, for ids 0 and 1 in an order unlike the
 * slots. A provider of the wrong type surfaces as ClassCastException inside get(), and each call
 * builds a new object.
 */
package app.di2

import app.affiliate.AffiliateDataSource
import app.bratavio.support.GarmentSupportApi
import app.config.NetworkMonitor
import app.config.SiteConfig
import app.data.collection.FavoritesService
import app.data.mapping.Converter
import app.device.data.DeviceAuthApi
import app.device.data.DeviceAuthRepository
import app.device.data.DeviceNameProvider
import app.device.data.DevicesDataManager
import app.device.data.LoginHashProvider
import app.favorite.FavoriteDataManager
import app.favorite.FavoriteRepository
import app.favorite.FavoriteStorage
import app.favorites3.ProductPresenter
import app.home.usecase.HomeUseCaseImpl
import app.preferences.AccountPreferences
import app.preferences.AppPreferencesRx
import app.preferences.OldAccountPreferences
import app.product4.ProductCacheDao
import app.product4.ProductDataSource
import app.product5.MySizeAssistViewModel
import app.remoteconfig.RemoteConfigSource
import app.sylenex.BasketCountRemote
import app.sylenex.DefaultSyleNexRepository
import app.sylenex.SyleNexRemote

/**
 * Builds one of several bindings, selected by [id], from six providers.
 */
class ProviderSwitch(
    firstProvider: lp.d_2<*>,
    secondProvider: lp.d_2<*>,
    thirdProvider: lp.d_2<*>,
    fourthProvider: lp.d_2<*>,
    fifthProvider: lp.d_2<*>,
    sixthProvider: lp.d_2<*>,
    @JvmField val id: Int
) : lp.b_2<Any> {
    /**
     * Slot one holds FavoritesService (0), DeviceAuthApi (1), SyleNexRemote (2), and wq.o_2
     * otherwise.
     */
    @JvmField
    val firstProvider: wr.a_2<*> = firstProvider

    /**
     * Slot two holds ProductCacheDao (0), AccountPreferences (1), BasketCountRemote (2), and
     * wq.o_2 otherwise.
     */
    @JvmField
    val secondProvider: wr.a_2<*> = secondProvider

    /**
     * Slot three holds DevicesDataManager (0 and 2), OldAccountPreferences (1), and NetworkMonitor
     * otherwise.
     */
    @JvmField
    val thirdProvider: wr.a_2<*> = thirdProvider

    /**
     * Slot four holds a Converter (0 and 2), DeviceNameProvider (1), AppPreferencesRx (3),
     * ProductDataSource (4), and GarmentSupportApi otherwise.
     */
    @JvmField
    val fourthProvider: wr.a_2<*> = fourthProvider

    /**
     * Slot five holds a Converter (0 and 2), LoginHashProvider (1), RemoteConfigSource (3),
     * FavoriteDataManager (4), and SiteConfig otherwise.
     */
    @JvmField
    val fifthProvider: wr.a_2<*> = fifthProvider

    /**
     * Slot six holds FavoriteStorage (0), a String (1), a Converter (2), AffiliateDataSource (3),
     * and AppPreferencesRx (4 and otherwise).
     */
    @JvmField
    val sixthProvider: wr.a_2<*> = sixthProvider

    override fun get(): Any {
        return when (id) {
            0 -> {
                val collectionRemote = firstProvider.get() as FavoritesService
                val productLocal = secondProvider.get() as ProductCacheDao
                val devicesDataManager = thirdProvider.get() as DevicesDataManager
                // Both mappers cast to Converter<*, *>, so swapping slots four and five passes
                // every cast and only swaps the mappers' roles.
                val favoriteProductMapper = fourthProvider.get() as Converter<*, *>
                val favoriteAllMapper = fifthProvider.get() as Converter<*, *>
                val favoriteAllLocal = sixthProvider.get() as FavoriteStorage
                // Constructor order differs from slot order: the two mappers move up to second and
                // third, and productLocal from slot two goes last.
                FavoriteRepository(
                    collectionRemote,
                    favoriteProductMapper,
                    favoriteAllMapper,
                    devicesDataManager,
                    favoriteAllLocal,
                    productLocal
                )
            }

            1 -> {
                val remote = firstProvider.get() as DeviceAuthApi
                val accountPreferences = secondProvider.get() as AccountPreferences
                val oldAccountPreferences = thirdProvider.get() as OldAccountPreferences
                val deviceNameProvider = fourthProvider.get() as DeviceNameProvider
                val loginHashProvider = fifthProvider.get() as LoginHashProvider
                // The String from slot six ends up last, while deviceNameProvider from slot four
                // goes first.
                val channelKey = sixthProvider.get() as String
                DeviceAuthRepository(
                    deviceNameProvider,
                    remote,
                    loginHashProvider,
                    accountPreferences,
                    oldAccountPreferences,
                    channelKey
                )
            }

            2 -> {
                val syleNexRemote = firstProvider.get() as SyleNexRemote
                val syleNexCount = secondProvider.get() as BasketCountRemote
                val devicesDataManager = thirdProvider.get() as DevicesDataManager
                // Slots four to six all cast to Converter<*, *>, so their relative order is held
                // only by how the providers are wired.
                val basketProductCountMapper = fourthProvider.get() as Converter<*, *>
                val l2SyleNexResultMapper = fifthProvider.get() as Converter<*, *>
                val l2StoreBasketsResultMapper = sixthProvider.get() as Converter<*, *>
                DefaultSyleNexRepository(
                    syleNexRemote,
                    syleNexCount,
                    devicesDataManager,
                    basketProductCountMapper,
                    l2SyleNexResultMapper,
                    l2StoreBasketsResultMapper
                )
            }

            3 -> {
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val appPreferences = fourthProvider.get() as AppPreferencesRx
                val remoteConfigSource = fifthProvider.get() as RemoteConfigSource
                val affiliateDataSource = sixthProvider.get() as AffiliateDataSource
                // HomeUseCaseImpl takes its arguments in slot order, as do ProductPresenter and
                // MySizeAssistViewModel below.
                HomeUseCaseImpl(
                    ioScheduler,
                    uiScheduler,
                    networkMonitor,
                    appPreferences,
                    remoteConfigSource,
                    affiliateDataSource
                )
            }

            4 -> {
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val productDataSource = fourthProvider.get() as ProductDataSource
                val favoriteDataManager = fifthProvider.get() as FavoriteDataManager
                val appPreferences = sixthProvider.get() as AppPreferencesRx
                ProductPresenter(
                    ioScheduler,
                    uiScheduler,
                    networkMonitor,
                    productDataSource,
                    favoriteDataManager,
                    appPreferences
                )
            }

            else -> {
                // Reached by id 5 and by any other id above 4 or below 0.
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val garmentSupportApi = fourthProvider.get() as GarmentSupportApi
                val siteConfig = fifthProvider.get() as SiteConfig
                val appPreferences = sixthProvider.get() as AppPreferencesRx
                MySizeAssistViewModel(
                    ioScheduler,
                    uiScheduler,
                    networkMonitor,
                    garmentSupportApi,
                    siteConfig,
                    appPreferences
                )
            }
        }
    }
}
