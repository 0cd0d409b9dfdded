/*
 * Builds, per get() call and keyed by id, one of six objects from five providers: an
 * EndpointHeaderInterceptor, an OkHttpClient, or a HomeSectionLoader, LoginUseCaseImpl,
 * RecommendationPresenter or ReviewPresenter. Each branch reads all five providers in slot order
 * and casts their results. The wiring for an id must therefore put the expected type in each slot,
 * or get() fails with ClassCastException. Nothing is cached, and every call asks the providers
 * again.
 */
package app.di2

import android.app.Application
import app.backinstock.viewmodel.ReviewPresenter
import app.config.ApiVersion
import app.config.NetworkMonitor
import app.config.SiteConfig
import app.data.mapping.UserAgentProvider
import app.environment.Environment2
import app.home.HomeSectionLoader
import app.interceptor.EndpointHeaderInterceptor
import app.login3.LoginRepository
import app.login4.LoginUseCaseImpl
import app.preferences.AccountPreferences
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product5.RecommendationPresenter
import app.remoteconfig.RemoteConfigSource
import app.review.ReviewRepository
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.Util
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Builds one of several bindings, selected by [id], from five providers.
 */
class ClientFactory(
    firstProvider: lp.d_2<*>,
    secondProvider: lp.d_2<*>,
    thirdProvider: lp.d_2<*>,
    fourthProvider: lp.d_2<*>,
    fifthProvider: lp.d_2<*>,
    @JvmField val id: Int
) : lp.b_2<Any> {
    /**
     * Slot one must hold SiteConfig for id 0, Cache for id 1, and a wq.o_2 value for all other
     * ids.
     */
    @JvmField
    val firstProvider: wr.a_2<*> = firstProvider

    /**
     * Slot two holds Application for id 0, the cache-control Interceptor for id 1, and wq.o_2
     * otherwise.
     */
    @JvmField
    val secondProvider: wr.a_2<*> = secondProvider

    /**
     * Slot three holds AccountPreferences for id 0, an Interceptor for id 1, NetworkMonitor for
     * ids 2 to 4, and wq.o_2 otherwise.
     */
    @JvmField
    val thirdProvider: wr.a_2<*> = thirdProvider

    /**
     * Slot four holds UserAgentProvider (0), Interceptor (1), RemoteConfigSource (2),
     * LoginRepository (3), AppPreferencesRx (4), and NetworkMonitor otherwise.
     */
    @JvmField
    val fourthProvider: wr.a_2<*> = fourthProvider

    /**
     * Slot five holds Environment2 (0), Interceptor (1), AppPreferencesRx (2), SettingsSource (3),
     * RemoteConfigSource (4), and ReviewRepository otherwise.
     */
    @JvmField
    val fifthProvider: wr.a_2<*> = fifthProvider

    /**
     * Any id outside 0 to 4, negatives included, falls to the else branch and yields a
     * ReviewPresenter instead of an error.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val config = firstProvider.get() as SiteConfig
                val application = secondProvider.get() as Application
                val accountPreferences = thirdProvider.get() as AccountPreferences
                val userAgentProvider = fourthProvider.get() as UserAgentProvider
                val endpoint = fifthProvider.get() as Environment2
                // The flag is true only when apiVersion() is exactly V2, and the user agent is
                // read from its provider now, at build time.
                EndpointHeaderInterceptor(
                    config.apiVersion() == ApiVersion.V2,
                    application,
                    accountPreferences,
                    userAgentProvider.userAgent(),
                    endpoint
                )
            }

            1 -> {
                val cache = firstProvider.get() as Cache
                val cacheControlInterceptor = secondProvider.get() as Interceptor
                // The three extra interceptors follow the cache-control interceptor, in provider order.
                val firstExtraInterceptor = thirdProvider.get() as Interceptor
                val secondExtraInterceptor = fourthProvider.get() as Interceptor
                val thirdExtraInterceptor = fifthProvider.get() as Interceptor
                val builder = OkHttpClient.Builder()
                builder.h = false
                builder.i = false
                val unit = TimeUnit.SECONDS
                builder.y = Util.b(unit)
                builder.z = Util.b(unit)
                builder.A = Util.b(unit)
                val protocol = Protocol.HTTP_1_1
                val protocols: List<Protocol> = zr.o_2.b(protocol)
                val protocolsCopy: ArrayList<Protocol?> = zr.z_2.O(protocols)
                val priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
                // Same protocol list validation as the builder applies
                require(protocolsCopy.contains(priorKnowledge) || protocolsCopy.contains(protocol)) {
                    "protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy"
                }
                // For example, a list of only HTTP_1_1 passes every check, while
                // H2_PRIOR_KNOWLEDGE together with HTTP_1_1 passes the first check but fails here
                // because the size is 2.
                require(!protocolsCopy.contains(priorKnowledge) || protocolsCopy.size <= 1) {
                    "protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy"
                }
                require(!protocolsCopy.contains(Protocol.HTTP_1_0)) {
                    "protocols must not contain http/1.0: $protocolsCopy"
                }
                require(!protocolsCopy.contains(null)) { "protocols must not contain null" }
                // SPDY_3 is dropped only after validation, so its presence never raises an error.
                protocolsCopy.remove(Protocol.SPDY_3)
                // D is cleared only when the new list is not equal to the one already held in t.
                if (protocolsCopy != builder.t) {
                    builder.D = null
                }
                // The cast drops the nullable element type, which the null check above has already
                // excluded, and the unmodifiable wrapper blocks edits through t.
                @Suppress("UNCHECKED_CAST")
                builder.t = Collections.unmodifiableList(protocolsCopy) as List<Protocol>
                builder.k = cache
                builder.d.add(cacheControlInterceptor)
                builder.d.add(firstExtraInterceptor)
                builder.d.add(secondExtraInterceptor)
                builder.d.add(thirdExtraInterceptor)
                // The client takes the builder's state at this point, so every setting has to be
                // applied above this line.
                OkHttpClient(builder)
            }

            // appPreferences, read from slot five, is passed first, while id 4 takes the same two
            // types from slots four and five in reverse.
            2 -> {
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val remoteConfigSource = fourthProvider.get() as RemoteConfigSource
                val appPreferences = fifthProvider.get() as AppPreferencesRx
                HomeSectionLoader(appPreferences, remoteConfigSource, networkMonitor, ioScheduler, uiScheduler)
            }

            3 -> {
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val loginRepository = fourthProvider.get() as LoginRepository
                val settingsSource = fifthProvider.get() as SettingsSource
                LoginUseCaseImpl(ioScheduler, uiScheduler, networkMonitor, loginRepository, settingsSource)
            }

            4 -> {
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val networkMonitor = thirdProvider.get() as NetworkMonitor
                val appPreferences = fourthProvider.get() as AppPreferencesRx
                val remoteConfigSource = fifthProvider.get() as RemoteConfigSource
                RecommendationPresenter(appPreferences, remoteConfigSource, networkMonitor, ioScheduler, uiScheduler)
            }

            else -> {
                // Three slots all cast to wq.o_2, so swapping any two still passes the casts and
                // changes only which value ReviewPresenter receives in each position.
                val ioScheduler = firstProvider.get() as wq.o_2
                val uiScheduler = secondProvider.get() as wq.o_2
                val computationScheduler = thirdProvider.get() as wq.o_2
                val networkMonitor = fourthProvider.get() as NetworkMonitor
                val reviewRepository = fifthProvider.get() as ReviewRepository
                ReviewPresenter(ioScheduler, uiScheduler, computationScheduler, networkMonitor, reviewRepository)
            }
        }
    }
}
