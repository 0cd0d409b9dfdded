/*
 * One Dagger Factory that builds one of four unrelated objects, picked by the switchIndex fixed at
 * construction. The six providers are untyped, so get() casts each resolved value to the type its
 * slot needs in the chosen branch, and the same slot means a different dependency for each index.
 * Every branch resolves all six providers in the order the arguments are written. The new object
 * is returned typed only as Any, so the caller must cast it.
 */
package app.di2

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponUnreads
import app.home.model.MessageBusinessModel
import app.remoteconfig2.RemoteConfigBusinessModel
import app.config.NetworkStateObserver
import app.config.StyleUrlBuilder
import app.coupon4.CouponLocalStore
import app.coupon4.CouponRepository2
import app.coupon4.CouponSpaDataSource
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.devices.DevicesUseCaseImpl
import app.iq.IqChatPresenter
import app.login.LoginUseCase
import app.login.LoginViewModel
import app.login2.SessionController
import app.message.MessageService
import app.notification.NotificationUseCaseImpl
import app.preferences.AppPreferencesRx
import app.remoteconfig.RemoteConfigSource
import app.webview2.WebBrowserUseCase
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.rxjava3.core.Scheduler
import cookie.CookieDataManager

/**
 * Callers must pass providers whose values match the chosen index. A mismatch shows up only when
 * get() runs, as a cast failure.
 */
class CouponListSwitchProvider(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    fifthProvider: Provider<*>,
    sixthProvider: Provider<*>,
    switchIndex: Int,
) : Factory<Any> {
    /**
     * Selects the branch in get(). Values 0, 1 and 2 pick fixed classes, and any other value,
     * negative ones included, builds the login view model.
     */
    @JvmField
    val switchIndex: Int = switchIndex

    @JvmField
    val firstProvider: Provider<*> = firstProvider

    @JvmField
    val secondProvider: Provider<*> = secondProvider

    @JvmField
    val thirdProvider: Provider<*> = thirdProvider

    @JvmField
    val fourthProvider: Provider<*> = fourthProvider

    @JvmField
    val fifthProvider: Provider<*> = fifthProvider

    @JvmField
    val sixthProvider: Provider<*> = sixthProvider

    /**
     * Casts to generic types such as Converter<Any, List<CouponItem>> check only the raw class at
     * runtime because of type erasure, so a wrong type argument is not caught here.
     */
    override fun get(): Any {
        return when (switchIndex) {
            0 -> {
                CouponRepository2(
                    remote = firstProvider.get() as CouponSpaDataSource,
                    couponLocal = secondProvider.get() as CouponLocalStore,
                    couponListMapper = thirdProvider.get() as Converter<Any, List<CouponItem>>,
                    couponUnreadsMapper = fourthProvider.get() as Converter<Any, CouponUnreads>,
                    couponMapper = fifthProvider.get() as Converter<Any, CouponItemSpa>,
                    devicesDataManager = sixthProvider.get() as SessionStateSource,
                )
            }
            // Here the second provider is the subscribe-on scheduler and the first is the
            // observe-on one, the reverse of index 2. Kotlin evaluates named arguments in the
            // written order, so the second provider is resolved first.
            1 -> {
                NotificationUseCaseImpl(
                    subscribeOnScheduler = secondProvider.get() as Scheduler,
                    observeOnScheduler = firstProvider.get() as Scheduler,
                    networkStateObserver = thirdProvider.get() as NetworkStateObserver,
                    messageData = fourthProvider.get() as MessageService<MessageBusinessModel>,
                    commonPreferences = fifthProvider.get() as AppPreferencesRx,
                    devices = sixthProvider.get() as SessionStateSource,
                )
            }
            // maxDevices is cast to Int, so the third provider must yield a non-null integer or
            // the cast throws.
            2 -> {
                DevicesUseCaseImpl(
                    subscribeOnScheduler = firstProvider.get() as Scheduler,
                    observeOnScheduler = secondProvider.get() as Scheduler,
                    maxDevices = thirdProvider.get() as Int,
                    networkStateObserver = fourthProvider.get() as NetworkStateObserver,
                    devicesDataManager = fifthProvider.get() as SessionStateSource,
                    remoteConfigDataManager = sixthProvider.get() as RemoteConfigSource<RemoteConfigBusinessModel>,
                )
            }
            else -> {
                val vm = LoginViewModel(
                    useCase = firstProvider.get() as LoginUseCase,
                    webBrowserUseCase = secondProvider.get() as WebBrowserUseCase,
                    iqUseCase = thirdProvider.get() as IqChatPresenter,
                    paymentHelper = fourthProvider.get() as SessionController,
                )
                // The style URL builder is resolved but not handed to the view model.
                fifthProvider.get() as StyleUrlBuilder
                // eventTracker is set after construction, so the view model's constructor runs
                // without it. apply returns vm itself as the result.
                vm.apply {
                    eventTracker = sixthProvider.get() as CookieDataManager
                }
            }
        }
    }
}
