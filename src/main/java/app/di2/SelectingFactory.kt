/*
 * Chooses what get() builds from two providers by the type value fixed at construction: types 0
 * and 1 go through create() for a mapper, type 2 picks an analytics tracker, type 3 builds a
 * NetworkDataSource, and any other value builds a CookieInterceptor. Each branch casts the
 * providers' values unchecked, so the two providers must match the chosen type, or get() throws
 * ClassCastException.
 */
package app.di2

import android.app.Application
import app.analytics.AppsFlyerTracker
import app.analytics.NoOpTracker
import app.catalogue.StringProvider
import app.config.SiteConfig
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider
import app.environment.Environment
import app.environment.ErrorHolder
import app.interceptor.CookieInterceptor
import app.network.NetworkDataSource
import app.preferences.SettingsStore
import app.product5.ProductCacheMapper2
import app.search3.CmsSpaMapper

class SelectingFactory(private val firstProvider: Provider<*>, private val secondProvider: Provider<*>,
                       private val type: Int) : Factory<Any> {

    /**
     * Any type other than 0 builds ProductCacheMapper2, so type 1 from get() lands here, as does a
     * direct call to create() with type 2 or more.
     */
    fun create(): Any {
        when (type) {
            0 -> {
                return CmsSpaMapper(
                    firstProvider.get() as Environment, secondProvider.get() as RegionConfig
                )
            }
            else -> {
                return ProductCacheMapper2(
                    firstProvider.get() as SiteConfig, secondProvider.get() as StringProvider
                )
            }
        }
    }

    override fun get(): Any {
        when (type) {
            0 -> {
                return create()
            }
            1 -> {
                return create()
            }
            2 -> {
                val application = firstProvider.get() as Application
                // The guest-checkout flag of SiteConfig, read anew on each get(), selects
                // AppsFlyerTracker when true and NoOpTracker otherwise. The Application is fetched
                // first in both cases.
                if ((secondProvider.get() as SiteConfig).isGuestCheckoutEnabled) {
                    return AppsFlyerTracker(application)
                } else {
                    return NoOpTracker()
                }
            }
            3 -> {
                return NetworkDataSource(
                    (firstProvider.get() as Application).applicationContext,
                    secondProvider.get() as ErrorHolder
                )
            }
            else -> {
                // Types 4 and above, and negatives, build CookieInterceptor; providers must then
                // yield SettingsStore and Environment.
                return CookieInterceptor(
                    firstProvider.get() as SettingsStore,
                    secondProvider.get() as Environment
                )
            }
        }
    }
}
