/*
 * One Dagger Factory that builds a different object depending on caseId, using two untyped
 * providers whose meaning changes with the case. Each get() creates and returns a new value
 * without caching it. Case 3 also has side effects on StateComparator and the stored environment.
 * Each provider must supply the type that its case casts to, or get() throws ClassCastException.
 */
package payment2

import app.config.AppConfig
import app.config.Brand
import app.config.CaRegionConfig
import app.config.CountryCode
import app.config.IdStoreConfig
import app.config.PhilippinesConfig
import app.config.RegionConfig
import app.config.RegionConfig2
import app.config.SiteConfig
import app.config.SiteConfig2
import app.config.StoreConfig
import app.config.StoreConfig2
import app.config.StoreConfig3
import app.config.SingaporeConfig
import app.config.ThailandConfig
import app.config.ApiVersion
import android.app.Application
import app.state.StateComparator
import app.state.ViewState
import app.search.history.SearchHistoryLocal
import app.search.history.SearchHistoryRepositoryImpl
import app.login2.SessionController
import app.catalogue.StringProvider
import payment.PaymentDataManager
import app.binding2.getLocaleOrDefault
import app.favorites.ProductCacheMapper
import app.favorites.ProductEntityMapper
import app.preferences.EnvironmentPreferenceAccessor
import app.preferences.RegionStore
import app.product4.ProductSpaRepository
import app.product4.StylesProductStore
import app.logging.Logger
import app.data.mapping.Converter
import app.data.mapping.RegionConfig as BrandRegionConfig
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The casts from Provider<*> are unchecked, so a wrong provider shows up only at get() time.
 */
@Suppress("UNCHECKED_CAST")
class DependencyFactory(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    private val caseId: Int,
) : Factory<Any> {

    private val firstProvider: Provider<*> = firstProvider
    private val secondProvider: Provider<*> = secondProvider

    /**
     * 0 builds CardListViewModel, 1 StylesProductStore, 2 SearchHistoryRepositoryImpl, 3 a region
     * config object, 4 a product mapper; any other value returns an asset file name String.
     */
    override fun get(): Any = when (caseId) {
        0 -> CardListViewModel(
            firstProvider.get() as PaymentDataManager,
            secondProvider.get() as SessionController
        )
        1 -> StylesProductStore(
            firstProvider.get() as ProductSpaRepository,
            secondProvider.get() as Converter<Any, com.quamenix.data.product.entity.ProductStyleResultV2>
        )
        2 -> SearchHistoryRepositoryImpl(
            firstProvider.get() as SearchHistoryLocal,
            secondProvider.get() as Converter<Any, List<com.quamenix.data.history.entity.SearchHistory>>
        )
        3 -> {
            val regionInfoHandler = firstProvider.get() as RegionStore
            val envHandler = secondProvider.get() as EnvironmentPreferenceAccessor
            // The accessor is installed on StateComparator before the null check, so when
            // nothing is stored yet, ErrorState's code becomes the initial environment.
            StateComparator.cachedState = envHandler
            // Writes a default only when nothing is stored, so an existing environment is kept.
            if (envHandler.get() == null) {
                envHandler.setEnvironment(ViewState.ErrorState.code)
            }

            // Brand.DEFAULT chooses the table. Under UQ each listed country maps to its config and
            // any other country falls back to CaRegionConfig. Every other brand supports only JP
            // and throws UnsupportedOperationException naming the brand code and region.
            val config = when (Brand.DEFAULT) {
                Brand.UQ -> when (regionInfoHandler.getLocaleOrDefault()) {
                    CountryCode.JP -> AppConfig
                    CountryCode.PH -> PhilippinesConfig
                    CountryCode.SG -> SingaporeConfig
                    CountryCode.MY -> RegionConfig2
                    CountryCode.AU -> RegionConfig
                    CountryCode.TH -> ThailandConfig
                    CountryCode.IN -> StoreConfig3
                    CountryCode.ID -> IdStoreConfig
                    CountryCode.VN -> StoreConfig
                    CountryCode.US -> SiteConfig2
                    else -> CaRegionConfig
                }
                else -> when (regionInfoHandler.getLocaleOrDefault()) {
                    CountryCode.JP -> StoreConfig2
                    else -> throw UnsupportedOperationException("No definition found. brand: ${Brand.DEFAULT.code} region: ${regionInfoHandler.getLocaleOrDefault()}")
                }
            }
            // The chosen config is logged before it is returned.
            Logger
                .log(config)
            config
        }
        4 -> {
            val siteConfig = firstProvider.get() as SiteConfig
            val stringProvider = secondProvider.get() as StringProvider
            // When country equals ApiVersion.V2, the mapper also takes the StringProvider;
            // otherwise it is built from siteConfig alone.
            when (siteConfig.country) {
                ApiVersion.V2 -> ProductCacheMapper(siteConfig, stringProvider)
                else -> ProductEntityMapper(siteConfig)
            }
        }
        else -> {
            val regionConfig = firstProvider.get() as BrandRegionConfig
            val context = secondProvider.get() as Application
            // Lists the root of the assets folder; a null listing becomes empty, which leads to
            // the default file name.
            val assets = context.assets.list("") ?: emptyArray()
            // Example: for "product_category_keys_th.json", the part before the first dot is
            // "product_category_keys_th" and its last "_" segment is "th", so it matches locale
            // "th". The default file yields "keys" and is reached only through the fallback.
            val locale = regionConfig.locale
            // Picks the category keys asset whose locale suffix matches, falling back to the default file.
            val filteredFile = assets.firstOrNull { file ->
                file.startsWith("product_category_keys") &&
                        file.split(".").firstOrNull()?.split("_")?.last() == locale
            }
            // Returns only the file name, not its contents; when several files match, the first in
            // listing order wins.
            filteredFile
                ?: "product_category_keys.json"
        }
    }

}
