/*
 * Builds one of several app objects on demand, choosing the recipe by an integer type fixed at
 * construction. get casts source to the provider that type expects, takes its value and wraps or
 * converts it; types 6 to 8 go through resolveString, and any other type reads the component of a
 * ComponentHolder. String and component results pass a not-null check before they are returned, so
 * a null from the source throws instead of being handed on.
 */
package app.payment.bank

import app.account.usecase.AccountUseCase
import app.account.usecase.AccountViewModel
import app.app.config.NetworkConnectionChecker
import app.config.SiteConfig
import dagger.internal.Preconditions
import basket.purchase.BasketItemsViewModel
import basket.purchase.PurchaseUseCase
import qg.ComponentHolder
import app.preferences.AccountRepositoryImpl
import app.preferences.SettingsStore
import app.preferences.PreferencesPair
import app.search.history.SearchHistoryBoxLocal
import app.search3.ProductListScreen
import app.search3.ProductPickUpTabViewModel
import app.data.mapping.StorageHolder
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.quamenix.data.history.entity.SearchHistory
import com.dorritor.my.catalogue.R
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import payment.PaymentDataManager

class DependencyProvider : Factory<Any> {

    /**
     * Selects the branch in get and in resolveString; a value with no branch of its own falls to
     * the ComponentHolder case in get and to the files path case in resolveString.
     */
    val type: Int
    /**
     * Must match what the chosen branch casts it to; a mismatched source fails with a
     * ClassCastException when get runs.
     */
    val source: Any

    constructor(source: Any, type: Int) {
        this.source = source
        this.type = type
    }

    override fun get(): Any {
        return when (type) {
            0 -> (source as Provider<PaymentDataManager>).get().let {
                BankAccountListViewModel(it)
            }
            1 -> (source as Provider<SettingsStore>).get().let {
                AccountRepositoryImpl(it)
            }
            2 -> (source as Provider<StorageHolder>).get().let {
                SearchHistoryBoxLocal(it.getBoxStore().boxFor(SearchHistory::class.java))
            }
            // Case 3 follows plain and HTTPS redirects, sets no response cache, and adds the same
            // interceptor both as an application and as a network interceptor, so it runs once per
            // call and again for each network request, redirects included.
            3 -> (source as Provider<Interceptor>).get().let {
                OkHttpClient.Builder()
                    .also { b ->
                        b.followRedirects(true)
                        b.followSslRedirects(true)
                        b.addInterceptor(HttpLoggingInterceptor(androidx.activity.b_2()).apply {
                            // NONE keeps request and response contents out of the log.
                            level = HttpLoggingInterceptor.Level.NONE
                        })
                        b.addInterceptor(it)
                        b.addNetworkInterceptor(it)
                        b.cache(null)
                    }.build()
            }
            4 -> (source as Provider<ConnectivityManager>).get().let {
                NetworkConnectionChecker(it)
            }
            5 -> (source as Provider<Application>).get().let {
                // Case 5 opens two private SharedPreferences files by name and returns them as one
                // pair.
                PreferencesPair(
                    it.getSharedPreferences("uniqlo-app-v4", Context.MODE_PRIVATE),
                    it.getSharedPreferences("barcode-history", Context.MODE_PRIVATE)
                )
            }
            // Types 6, 7 and 8 all produce a String, so they share resolveString.
            6 -> resolveString()
            7 -> resolveString()
            8 -> resolveString()
            9 -> (source as Provider<PurchaseUseCase>).get().let {
                BasketItemsViewModel(it)
            }
            10 -> (source as Provider<ProductListScreen>).get().let {
                ProductPickUpTabViewModel(it)
            }
            11 -> (source as Provider<AccountUseCase>).get().let {
                AccountViewModel(it)
            }
            else -> (source as ComponentHolder).component.also {
                Preconditions.checkNotNullFromComponent(it)
            }
        }
    }

    /**
     * get calls this for types 6 to 8; the else branch serves type 8 and also any other type
     * passed in directly.
     */
    fun resolveString(): String {
        return when (type) {
            6 -> (source as Provider<SiteConfig>).get().let {
                it.apiKey
            }.also {
                Preconditions.checkNotNullFromProvides(it)
            }
            7 -> (source as Provider<Application>).get().let {
                it.getString(R.string.text_app_error_excessive_access_dialog_description)
            }.also {
                Preconditions.checkNotNullFromProvides(it)
            }
            else -> ((source as Provider<Application>).get().filesDir.path + "/product_category_keys_cache.json").also {
                Preconditions.checkNotNullFromProvides(it)
            }
        }
    }
}
