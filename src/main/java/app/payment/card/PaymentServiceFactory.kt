/*
 * Builds one of eleven kinds of object from the values of its three providers, picked by
 * providerIndex, which is fixed at construction. Each get call reads the providers it needs again
 * and casts their values, so a provider of the wrong type throws ClassCastException. Indexes 1 to
 * 5 pass the result to rg.b_2.m before returning it, and the others return it directly. The return
 * type is Any, so callers must cast it.
 */
package app.payment.card

import app.account.usecase.AccountUseCase
import app.analytics.AnalyticsTracker3
import account.linkage.PaymentService
import app.coupon4.CouponRepository
import app.config.ApiVersion
import app.config.SiteConfig
import app.data.mapping.UserAgent
import app.di2.RetrofitFactory
import app.interceptor.AppBffHeaderInterceptor
import app.preferences.SettingsStore
import app.product4.StylesV2Api
import app.review.ReviewRepository
import app.login2.SessionController
import basket.BasketRepository
import category.GenderProvider
import category.CategoryViewModel
import search.SearchUseCase
import search.SearchViewModel
import search.suggest.FilterViewModel2
import search.suggest.SearchView
import app.search3.AppService
import app.search3.SizeSelectionCache
import onboarding.OnboardingView
import onboarding.OnboardingViewModel
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import android.app.Application
import okhttp3.OkHttpClient

class PaymentServiceFactory(
    private val provider1:wr.a_2<*>,
    private val provider2:wr.a_2<*>,
    private val provider3:wr.a_2<*>,
    private val providerIndex: Int
) : lp.b_2<Any>{

    override fun get(): Any {
        when(providerIndex){
            0 ->{
                // The order differs from the constructor's: provider2's service goes first and
                // provider1's PaymentDataManager goes last.
                val dataManager = provider1.get() as PaymentDataManager
                val accountDataManager = provider2.get() as PaymentService<PaymentMemberModel, PaymentAccountSettingModel>
                val paymentHelper  =  provider3.get() as SessionController
                return CardRegisterViewModel(
                    accountDataManager,paymentHelper, dataManager)
            }
            // For indexes 1 to 4, provider1 must supply the SiteConfig, provider2 the object used
            // for other countries and provider3 the V2 one.
            1 ->{
                val siteConfig = provider1.get() as SiteConfig
                val v1Provider = lp.a_2.a(provider2)
                val v2Provider = lp.a_2.a(provider3)
                // Only one of the two get calls runs; for example, a V2 country reads the
                // provider3 side and never the provider2 side.
                val dataManager =   when (siteConfig.country) {
                    ApiVersion.V2 -> v2Provider.get() as PaymentService<*,*>
                    else -> v1Provider.get() as PaymentService<*,*>
                    }
                rg.b_2.m(dataManager)
                return dataManager
            }
            2 ->{
                val siteConfig = provider1.get() as SiteConfig
                val v1Provider = lp.a_2.a(provider2)
                val v2Provider = lp.a_2.a(provider3)
                val dataManager =   when (siteConfig.country) {
                    // This makes the same choice as index 1 with BasketRepository as the expected
                    // type; indexes 3 and 4 repeat it for coupons and reviews.
                    ApiVersion.V2 -> v2Provider.get() as BasketRepository
                    else -> v1Provider.get() as BasketRepository
                }
                rg.b_2.m(dataManager)
                return dataManager
            }
            3 ->{
                val siteConfig = provider1.get() as SiteConfig
                val v1Provider = lp.a_2.a(provider2)
                val v2Provider = lp.a_2.a(provider3)
                val dataManager =   when (siteConfig.country) {
                    ApiVersion.V2 -> v2Provider.get() as CouponRepository
                    else -> v1Provider.get() as CouponRepository
                }
                rg.b_2.m(dataManager)
                return dataManager
            }
            4 ->{
                val siteConfig = provider1.get() as SiteConfig
                val v1Provider = lp.a_2.a(provider2)
                val v2Provider = lp.a_2.a(provider3)
                val dataManager =   when (siteConfig.country) {
                    ApiVersion.V2 -> v2Provider.get() as ReviewRepository
                    else -> v1Provider.get() as ReviewRepository
                }
                rg.b_2.m(dataManager)
                return dataManager
            }
            5 ->{
                val factory = provider1.get() as RetrofitFactory
                val okHttpClient = provider2.get() as OkHttpClient
                val baseUrl = provider3.get() as String
                // provider3 supplies the base URL string, and the API interface is always
                // StylesV2Api.
                val api = factory.create(okHttpClient, baseUrl, StylesV2Api::class.java)
                rg.b_2.m(api)
                return api
            }
            6 -> {
                val application  = provider1.get()  as Application
                val settingsStore = provider2.get() as SettingsStore
                val userAgent = provider3.get() as UserAgent
                // The user agent string is built once here and passed as a value, so the
                // interceptor keeps the string from this call.
                return AppBffHeaderInterceptor(application,settingsStore,userAgent.buildUserAgent())
            }
            7 -> {
                val genderProvider=provider1.get()as GenderProvider
                val searchView=provider2.get()as SearchView
                val backgroundScheduler=provider3.get()as wq.o_2
                // As with index 0, a new view model is built on every get call for this index and
                // those after it.
                return CategoryViewModel(genderProvider,searchView,backgroundScheduler)
            }
            8 -> {
                val view=provider1.get()as OnboardingView
                val useCase=provider2.get()as AccountUseCase
                val tracker=provider3.get()as AnalyticsTracker3
                return OnboardingViewModel(view,useCase,tracker)
            }
            9->{
                val appService=provider1.get()as AppService
                val config=provider2.get()as SiteConfig
                val cache=provider3.get()as SizeSelectionCache
               return FilterViewModel2(appService,config,cache)
            }
            else -> {
                // Reached for every providerIndex above 9 or below 0.
                val searchUseCase=provider1.get()as SearchUseCase
                // Both schedulers share one type, so swapping provider2 and provider3 would still
                // compile but swap the background and main-thread roles.
                val backgroundScheduler=provider2.get()as wq.o_2
                val mainThreadScheduler=provider3.get()as wq.o_2
                return SearchViewModel(searchUseCase,backgroundScheduler,mainThreadScheduler)
            }
        }
    }
}
