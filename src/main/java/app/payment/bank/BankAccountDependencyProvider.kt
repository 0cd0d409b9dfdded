/*
 * Builds the object for one Dagger binding, chosen by id: view models, data managers, a
 * repository, network services and a filter store. Every case reads its three inputs from
 * destination, source and target in that order and casts them to the types that case needs, so the
 * providers passed in must match the id. Cases 1 to 3 pick one of two implementations by the
 * site's country setting. Cases 4 and 6 create service interfaces through the factory from a
 * client and a base URL.
 */
package app.payment.bank

import account.linkage.PaymentService
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import appversion.AppVersionManager
import cms.CmsErDataManager
import app.config.ApiVersion
import app.config.SiteConfig
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import app.device.data.SessionStateSource as DevicesDataManager
import app.devicesettings.DeviceSettingsRemote
import app.devicesettings.DeviceSettingsRepositoryImpl
import app.home.AppUpdateViewModel
import app.home.HomeSection
import io.reactivex.rxjava3.core.Scheduler
import app.itemlist.ItemListStateHolder
import app.itemlist.ItemListViewModel
import javax.inject.Provider
import app.menu.DeviceSettingsMapper
import app.message2.MessageDetailViewModel
import app.message2.MessageListContract
import app.di2.RetrofitFactory as ServiceFactory
import okhttp3.OkHttpClient
import app.login2.SessionController
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import phaccount.PhAccountDataManager
import dagger.internal.Preconditions
import remoteconfig.RemoteConfigEndpoint
import selnolin.SelnolinSessionApi
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaUseCase
import app.product4.StylesApi

/**
 * The meaning of each provider changes with id, so one instance serves exactly one binding and its
 * providers must be wired for that case.
 */
class BankAccountDependencyProvider(
    val destination: Provider<*>,
    val source: Provider<*>,
    val target: Provider<*>,
    val id: Int
) : Factory<Any> {
    /**
     * Nothing here caches the result. A provider that returns the wrong type fails with
     * ClassCastException at that case's cast.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val paymentManager = destination.get() as PaymentDataManager
            val paymentHelper = source.get() as SessionController
            // Only the raw PaymentService type is checked at runtime; the type arguments are
            // erased, so a wrongly typed service would pass this cast.
            val accountDataManager = target.get() as PaymentService<PaymentMemberModel, PaymentAccountSettingModel>
            BankAccountViewModel(accountDataManager, paymentHelper, paymentManager)
        }
        1 -> {
            val config = destination.get() as SiteConfig
            // Wrapping both providers in Lazy means only the branch picked below calls get(), so
            // the other implementation is not created here.
            val legacy = DoubleCheck.lazy(source)
            val zone = DoubleCheck.lazy(target)
            // Example: a country of ApiVersion.V2 returns target's instance; any other value
            // returns source's.
            val dataManager = when (config.country) { ApiVersion.V2 -> zone.get() else -> legacy.get() } as PaymentService<*, *>
            // A null result throws here instead of being handed to the caller.
            Preconditions.checkNotNullFromProvides(dataManager)
            dataManager
        }
        2 -> {
            val config = destination.get() as SiteConfig
            val legacy = DoubleCheck.lazy(source)
            val zone = DoubleCheck.lazy(target)
            // Same country switch as case 1, here choosing the CMS data manager.
            val dataManager = when (config.country) { ApiVersion.V2 -> zone.get() else -> legacy.get() } as CmsErDataManager
            Preconditions.checkNotNullFromProvides(dataManager)
            dataManager
        }
        3 -> {
            val config = destination.get() as SiteConfig
            val legacy = DoubleCheck.lazy(source)
            val zone = DoubleCheck.lazy(target)
            // Same country switch again, for the account data manager.
            val dataManager = when (config.country) { ApiVersion.V2 -> zone.get() else -> legacy.get() } as PhAccountDataManager
            Preconditions.checkNotNullFromProvides(dataManager)
            dataManager
        }
        4 -> {
            val factory = destination.get() as ServiceFactory
            val client = source.get() as OkHttpClient
            val baseUrl = target.get() as String
            // target must supply the base URL as a String; the factory builds the StylesApi
            // implementation on the given client.
            val service = factory.create(client, baseUrl, StylesApi::class.java)
            Preconditions.checkNotNullFromProvides(service)
            service
        }
        5 -> {
            val remote = destination.get() as DeviceSettingsRemote
            val devicesDataManager = source.get() as DevicesDataManager
            val mapper = target.get() as DeviceSettingsMapper
            DeviceSettingsRepositoryImpl(remote, devicesDataManager, mapper)
        }
        6 -> {
            val factory = destination.get() as ServiceFactory
            val client = source.get() as OkHttpClient
            val baseUrl = target.get() as String
            // Same construction as case 4, producing the session API instead.
            val service = factory.create(client, baseUrl, SelnolinSessionApi::class.java)
            Preconditions.checkNotNullFromProvides(service)
            service
        }
        7 -> {
            val appVersionManager = destination.get() as AppVersionManager
            val homeSection = source.get() as HomeSection
            val remoteConfigEndpoint = target.get() as RemoteConfigEndpoint
            AppUpdateViewModel(appVersionManager, homeSection, remoteConfigEndpoint)
        }
        8 -> {
            val itemListViewModel = destination.get() as ItemListViewModel
            val firstScheduler = source.get() as Scheduler
            val secondScheduler = target.get() as Scheduler
            // The schedulers arrive in source-then-target order; swapping those providers swaps
            // their roles in the state holder.
            ItemListStateHolder(itemListViewModel, firstScheduler, secondScheduler)
        }
        9 -> {
            val messageList = destination.get() as MessageListContract
            val tracker = source.get() as AnalyticsTracker
            val secondTracker = target.get() as AnalyticsTracker3
            MessageDetailViewModel(messageList, tracker, secondTracker)
        }
        else -> {
            // Any id outside 0 to 9, negatives included, lands here and builds the filter store.
            val useCase = destination.get() as RenleRiaUseCase
            val config = source.get() as SiteConfig
            val scheduler = target.get() as Scheduler
            RenleRiaFilterStore(useCase, config, scheduler)
        }
    }
}
