/*
 * Builds one dependency per instance. The id fixed at construction picks a branch in get(), which
 * casts the value of the single upstream provider to the type that branch needs, then wraps or
 * configures it. Ids 8, 11 and 12 return strings through provideString, which switches on the same
 * id. Any id outside 0–14, negative ones included, falls through to a ProductStockViewModel.
 * Several branches pass their result through the null check dagger uses for provides methods
 * before returning it.
 */
package app.dialog2

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import app.config.Brand
import app.config.CountryCode
import app.config.HomeRoute
import app.config.MembershipTier
import app.config.MessageType2
import app.config.ScanAction
import app.config.SearchSection
import app.config.Tier
import app.config.WishlistSection
import app.cookie.CookieRepository
import app.data.mapping.DefaultRegionConfig
import app.device.data.RegionRepository
import app.environment.Environment
import app.favorite.FavoriteStorageApi
import app.favorite.FavoriteStorageDelegate
import app.model.selection.ProductStockViewModel
import app.preferences.AccountPreferences
import app.preferences.RegionStore
import app.product5.BackInStockViewModel
import app.product5.ProductViewModel
import app.store.BarcodeHistoryStoreImpl
import app.data.mapping.StorageHolder
import payment.PaymentDataManager
import mirifen.ScanProductRepositoryImpl
import product.selection.ProductSelectionUseCase
import product.selection.ProductSelectionViewModel

/**
 * Provider whose [id] selects which dependency is built from [provider].
 */
class ServiceProvider(
    private val provider: javax.inject.Provider<*>,
    private val id: Int,
) : dagger.internal.Factory<Any> {
    /**
     * The upstream provider must yield the type the chosen branch casts to, otherwise the cast
     * throws ClassCastException. For example, id 2 needs an Environment and ids 1, 9, 10 and 11
     * need an Application.
     */
    override fun get(): Any {
        return when (id) {
            0 ->
                WebPayViewModel(
                    provider.get() as PaymentDataManager,
                )

            1 -> {
                val context: Context = provider.get() as Application
                // The factory keeps one shared instance, built from the application context.
                val manager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context)
                dagger.internal.Preconditions.checkNotNullFromProvides(manager)
                manager
            }

            2 -> {
                val endpoint = provider.get() as Environment
                CookieRepository(
                    CookieManager.getInstance(),
                    endpoint,
                )
            }

            3 -> {
                val regionStore = provider.get() as RegionStore
                // The config starts from the default brand and country codes, with the region
                // store passed in beside them.
                DefaultRegionConfig(
                    Brand.DEFAULT.code,
                    CountryCode.DEFAULT.code,
                    regionStore,
                )
            }

            4 -> {
                val brand = provider.get() as String
                // Only the UQ brand code puts ScanAction fourth; every other brand string puts
                // MessageType2 there. Both lists hold five tiers with the same first three and the
                // same last.
                val list = if (brand == Brand.UQ.code) {
                    listOf<Tier>(
                        HomeRoute.HOME,
                        SearchSection,
                        WishlistSection,
                        ScanAction,
                        MembershipTier,
                    )
                } else {
                    listOf<Tier>(
                        HomeRoute.HOME,
                        SearchSection,
                        WishlistSection,
                        MessageType2,
                        MembershipTier,
                    )
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(list)
                list
            }

            5 -> {
                val storageHolder = provider.get() as StorageHolder
                // Ids 5 and 7 read preferences and gson from a StorageHolder in the same way and
                // differ only in the class they build.
                BarcodeHistoryStoreImpl(
                    storageHolder.preferences,
                    storageHolder.gson,
                )
            }

            6 ->
                FavoriteStorageDelegate(
                    provider.get() as FavoriteStorageApi,
                )

            7 -> {
                val storageHolder = provider.get() as StorageHolder
                ScanProductRepositoryImpl(
                    storageHolder.preferences,
                    storageHolder.gson,
                )
            }

            8 ->
                provideString()

            9 -> {
                val context: Context = provider.get() as Application
                // MODE_PRIVATE keeps the file readable by this app only. Id 9 wraps the
                // "account_data" file in AccountPreferences, while id 10 returns the "uqapp" file
                // as plain SharedPreferences.
                AccountPreferences(context.getSharedPreferences("account_data", Context.MODE_PRIVATE))
            }

            10 -> {
                val context: Context = provider.get() as Application
                val sharedPreferences = context.getSharedPreferences("uqapp", Context.MODE_PRIVATE)
                dagger.internal.Preconditions.checkNotNullFromProvides(sharedPreferences)
                sharedPreferences
            }

            11 ->
                provideString()

            12 ->
                provideString()

            13 ->
                ProductSelectionViewModel(
                    provider.get() as ProductSelectionUseCase,
                )

            14 ->
                BackInStockViewModel(
                    provider.get() as ProductViewModel,
                )

            else ->
                ProductStockViewModel(
                    provider.get() as ProductViewModel,
                )
        }
    }

    /**
     * This method switches on the same id as get(). Only 8 and 11 have their own branch, so id 12
     * and any other id read the region instead.
     */
    fun provideString(): String {
        return when (id) {
            8 -> {
                val endpoint = provider.get() as Environment
                // The environment is reset as a side effect on every call, before the fixed base
                // string is returned.
                endpoint.reset()
                "https://fitfinder.body2fit.bratavio.com/v2/"
            }

            11 -> {
                val context: Context = provider.get() as Application
                // For a files directory of /data/x/files the result is /data/x/files/message.json.
                // The file is neither read nor created here.
                val path = context.filesDir.path + "/message.json"
                dagger.internal.Preconditions.checkNotNullFromProvides(path)
                path
            }

            else -> {
                val regionRepository = provider.get() as RegionRepository
                // The region is always looked up for the default country code, whatever the brand.
                val region = regionRepository.getRegion(CountryCode.DEFAULT.code)
                dagger.internal.Preconditions.checkNotNullFromProvides(region)
                region
            }
        }
    }
}
