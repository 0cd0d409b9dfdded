/*
 * One Dagger Factory serves many bindings, and componentType picks which object get() returns.
 * Each branch casts source to the provider or module it expects, reads from it, and either returns
 * the value or wraps it in a new repository, store or view model. String results go through
 * checkNotNullFromProvides. Any code without a branch falls through to else, which requires source
 * to be FirebasePerformanceModule and returns the RemoteConfigManager singleton. A code paired
 * with the wrong kind of source fails only when get() runs.
 */
package com.quamenix.data.product.entity.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.gson.Gson
import com.dorritor.my.catalogue.R

import app.config.ContextHolder

import app.coupon4.CouponLocalStore

import app.environment.Environment

import solvoria.QuaroVexUseCase
import solvoria.QuaroVexViewModel

import app.login2.SessionController

import app.data.mapping.ApiErrorMapper
import app.data.mapping.GsonJsonCodec
import app.data.mapping.StorageHolder

import payment.PaymentDataManager
import payment2.CardSettingViewModel

import app.preferences.AppPreferenceAccessor
import app.preferences.AppPreferences
import app.preferences.PreferencesRepository
import app.preferences.SharedPreferencesRegionStore

import app.region.setting.VelmeNia
import app.region.setting.VelmeNiaViewModel

import remote.RemoteApi
import remote.RemoteRepository

import app.store2.StoreCacheRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * source is untyped, so nothing checks at construction that it matches componentType; a wrong
 * pairing throws ClassCastException from get().
 */
class ProviderSwitch(private val source: Any, private val componentType: Int) :
    Factory<Any> {

    /**
     * Nothing is memoized: each call reads the provider again, and the object branches build a new
     * instance every time.
     */
    override fun get(): Any? = when (mode) {
        LOGIN_SRTING -> {
            // If the provider returns null, get()!! throws NullPointerException before the
            // precondition check is reached.
            val scheme = (source as Provider<Application?>).get()!!.getString(R.string.login_scheme)
            dagger.internal.Preconditions.checkNotNullFromProvides(scheme)
            scheme
        }
        BUSINESS_APIURL -> {
            val apiUrl = (source as Provider<Environment?>).get()!!.getApiUrl()
            dagger.internal.Preconditions.checkNotNullFromProvides(apiUrl)
            apiUrl
        }
        KNOW_URL -> {
            val baseUrl = (source as Provider<Environment?>).get()!!.getBaseUrl()
            dagger.internal.Preconditions.checkNotNullFromProvides(baseUrl)
            baseUrl
        }
        MODULE_HOME -> {
            // The path is filesDir's path plus a fixed file name; for example, "/files" becomes
            // "/files/cms_new_home.json". String concatenation never yields null, so the following
            // check cannot fail here.
            val useCasePath =
                (source as Provider<Application?>).get()!!
                    .filesDir
                    .path + "/cms_new_home.json"
            dagger.internal.Preconditions.checkNotNullFromProvides(useCasePath)
            useCasePath
        }
        MODULE_APP_PREFERENCE -> AppPreferences(
            (source as Provider<SharedPreferences?>).get()!!
        )
        MODULE_APP_REGION_STORE -> SharedPreferencesRegionStore(
            (source as Provider<Application?>).get()!!.getSharedPreferences(
                "region_data",
                Context.MODE_PRIVATE
            )
        )
        MODULE_REGION_SETTING_VIEWMODEL -> VelmeNiaViewModel(
            (source as Provider<VelmeNia?>).get()!!
        )
        MODULE_SESSION_CONFIG -> ContextHolder(
            (source as Provider<Application?>).get()!!.applicationContext
        )
        MODULE_CARDSETTING_BUILDER -> CardSettingViewModel(
            (source as Provider<PaymentDataManager?>).get()!!
        )
        MODULE_QUAROVEX_BUILDER -> QuaroVexViewModel(
            (source as Provider<QuaroVexUseCase?>).get()!!
        )
        MODULE_BRAZE -> SessionController(
            (source as Provider<PaymentDataManager?>).get()!!
        )
        MODULE_STORE_CACHE -> {
            // A single StorageHolder supplies the StoreCache box and the Gson shared by both
            // codecs, one for Store and one for SearchStoreItem.
            val storageHolder = (source as Provider<StorageHolder?>).get()!!
            val storeBox = storageHolder.getBoxStore().boxFor(
                StoreCache::class.java
            )
            StoreCacheRepository(
                storeBox,
                GsonJsonCodec(
                    Store::class.java,
                    storageHolder.gson
                ),
                GsonJsonCodec(
                    SearchStoreItem::class.java,
                    storageHolder.gson
                )
            )
        }
        DOMAIN_TO_COUPON -> {
            // CouponLocalStore gets both the whole box store and the CouponItem box, and both come
            // from the same holder.
            val couponComponent = (source as Provider<StorageHolder?>).get()!!
            CouponLocalStore(
                couponComponent.getBoxStore(),
                couponComponent.getBoxStore().boxFor(
                    CouponItem::class.java
                )
            )
        }
        MODULE_PREFERENCE -> PreferencesHolder(
            (source as Provider<SharedPreferences?>).get()!!
        )
        MODULE_REMOTE_SERVICE -> RemoteRepository(
            (source as Provider<RemoteApi?>).get()!!
        )
        MODULE_PREFERENCE_REPOSITORY -> PreferencesRepository(
            (source as Provider<AppPreferenceAccessor?>).get()!!
        )
        MODULE_GSON_MAP -> ApiErrorMapper(
            (source as Provider<Gson?>).get()!!
        )
        else -> {
            // The module only hands out the shared RemoteConfigManager instance.
            source as com.google.firebase.perf.injection.modules.FirebasePerformanceModule
            // The else branch catches every unlisted code, not only the module's own code, and the
            // cast above throws if source is anything other than the module.
            val instance: RemoteConfigManager = RemoteConfigManager.getInstance()
            dagger.internal.Preconditions.checkNotNullFromProvides(instance)
            instance
        }
    }

    companion object {
        /**
         * The codes cover 0 to 16 with no duplicates, so each one selects exactly one branch; a
         * new binding needs a new unused value here and a matching branch in get().
         */
        private const val MODULE_QUAROVEX_BUILDER: Int = 15
        private const val MODULE_BRAZE: Int = 1
        private const val KNOW_URL: Int = 10
        private const val MODULE_GSON_MAP: Int = 6
        private const val MODULE_REMOTE_SERVICE: Int = 4
        private const val MODULE_PREFERENCE_REPOSITORY = 5
        private const val MODULE_PREFERENCE: Int = 0
        private const val LOGIN_SRTING: Int = 14
        private const val BUSINESS_APIURL: Int = 9
        private const val DOMAIN_TO_COUPON: Int = 7
        private const val MODULE_HOME: Int = 13
        private const val MODULE_APP_PREFERENCE: Int = 11
        private const val MODULE_APP_REGION_STORE: Int = 12
        private const val MODULE_STORE_CACHE: Int = 8
        private const val MODULE_SESSION_CONFIG: Int = 3
        private const val MODULE_CARDSETTING_BUILDER: Int = 2
        private const val MODULE_REGION_SETTING_VIEWMODEL:Int = 16
    }

    /**
     * mode is fixed at construction, so an instance always serves the same binding.
     */
    private val mode: Int = componentType
}
