/*
 * Builds one service object per call to get, with providerNumber choosing what to build and
 * appInfo supplying its dependency. For numbers 0 to 15, appInfo is cast to a Provider, and its
 * value is cast to the type that case needs, so a wrong pairing fails with ClassCastException at
 * get time. Numbers 7, 9 and 10 return strings through getEndpointUrl, which switches on the same
 * providerNumber.
 */
package app.factory

import app.config.NetworkStateObserver
import app.config.SiteConfig
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.favorite.SharedPreferencesFavoriteStorage
import com.quamenix.data.bratavio.entity.BratavioLocalImpl
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import com.dorritor.my.catalogue.R
import search.suggest.FeatureFlagsViewModel
import app.catalogue.ResourceStringProvider
import payment.ApiErrorClient
import payment.DocomoDataManager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.environment.Environment
import app.navigation.StubNavigationRepository
import app.home.usecase.HomeUseCase
import app.home.usecase.HomeViewModel
import dagger.internal.Factory
import okhttp3.Cache
import mirifen.MiriFenRemote
import mirifen.MiriFenRepositoryImpl
import qg.ComponentHolder
import dagger.internal.Preconditions
import app.cms.CmsPageRemote
import app.menu.AnalyticsViewModel
import app.menu.IqChatViewModel
import app.data.mapping.StorageHolder
import javax.inject.Provider
import java.io.File

/**
 * appInfo is typed Any because it holds either a Provider or, for numbers outside 0 to 15, a
 * ComponentHolder.
 */
class AppServiceFactory(@JvmField val appInfo: Any, @JvmField val providerNumber: Int) :
    Factory<Any> {

    override fun get(): Any {
        return when (providerNumber) {
            0 -> DocomoDataManager((appInfo as Provider<*>).get() as ApiErrorClient)
            1 -> NetworkStateObserver((appInfo as Provider<*>).get() as Application)
            2 -> StubNavigationRepository<Any>((appInfo as Provider<*>).get() as CmsPageRemote)
            3 -> MiriFenRepositoryImpl((appInfo as Provider<*>).get() as MiriFenRemote)
            // getSystemService may return null, and the Kotlin cast then throws instead of passing
            // null on.
            4 -> ((appInfo as Provider<*>).get() as Application).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            5 -> ResourceStringProvider(((appInfo as Provider<*>).get() as Application).resources)
            6 -> BratavioLocalImpl(((appInfo as Provider<*>).get() as StorageHolder).boxStore.boxFor(BrataVioRecommendedSizeCache::class.java))
            7 -> getEndpointUrl()
            8 -> SharedPreferencesFavoriteStorage(((appInfo as Provider<*>).get() as Application).getSharedPreferences("favorite_all", Context.MODE_PRIVATE))
            9 -> getEndpointUrl()
            10 -> getEndpointUrl()
            // The cache limit is 1024 * 1024 * 300 = 314,572,800 bytes, that is 300 MiB, in the
            // directory the provider supplies.
            11 -> Cache((appInfo as Provider<*>).get() as File, 1024L * 1024 * 300)
            12 -> IqChatViewModel((appInfo as Provider<*>).get() as AnalyticsTracker3)
            13 -> AnalyticsViewModel((appInfo as Provider<*>).get() as AnalyticsTracker3)
            14 -> HomeViewModel((appInfo as Provider<*>).get() as HomeUseCase)
            15 -> FeatureFlagsViewModel((appInfo as Provider<*>).get() as SiteConfig)
            else -> (appInfo as ComponentHolder).component.also { Preconditions.checkNotNull(it) }
        }
    }

    /**
     * Called from cases 7, 9 and 10 of get, it reads providerNumber again: 7 and 9 have their own
     * branches, while 10 falls to the file-path branch like any other number.
     */
    fun getEndpointUrl(): String {
        return when (providerNumber) {
            7 -> {
                val envType = (appInfo as Provider<*>).get() as Environment
                // The Environment is only initialized here. The returned URL is a constant and does
                // not depend on it.
                envType.initialize()
                "https://conf.uw.docomo.ne.jp"
            }
            9 -> {
                val context = (appInfo as Provider<*>).get() as Application
                // The string resource is formatted with the app's package name as its argument.
                val playStoreUrl = context.getString(R.string.playstore_default_url, context.packageName)
                Preconditions.checkNotNullFromProvides(playStoreUrl)
                playStoreUrl
            }
            else -> {
                val context = (appInfo as Provider<*>).get() as Application
                // The path points into the app's internal files directory, and the file itself is
                // neither created nor checked here.
                val localPagePath = context.filesDir.path + "/navigation_cms.json"
                Preconditions.checkNotNullFromProvides(localPagePath)
                localPagePath
            }
        }
    }
}
