package account.settings

import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.config.SiteConfig
import app.login2.SessionController
import app.viewmodel.BaseViewModel
import membership.MembershipView

import androidx.databinding.ObservableBoolean

import io.reactivex.rxjava3.subjects.PublishSubject

import io.reactivex.rxjava3.core.Scheduler
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Holds the account settings state and one-shot signals. Subscriptions are added to disposables.
 */
class AccountSettingsViewModel(
    val useCase: MembershipView,
    val featureFlagsConfiguration: SiteConfig,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    @JvmField
    val paymentHelper: SessionController,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    /** The membership use case, under the name the dispatched actions use. */
    @JvmField
    val accountUseCase: MembershipView = useCase

    /** The site's configuration, under the name the logout button's binding uses. */
    @JvmField
    val featureFlags: SiteConfig = featureFlagsConfiguration

    /** The Firebase tracker, under the name the logout button's binding uses. */
    @JvmField
    val analyticsManager: AnalyticsTracker3 = firebaseAnalyticsManager

    /** The schedulers, under the names the dialog click handler uses. */
    val subscribeScheduler: Scheduler get() = subscribeOnScheduler

    val observeScheduler: Scheduler get() = observeOnScheduler

    val loadingState: ObservableBoolean = ObservableBoolean(false)

    /** Whether the account is linked (signed in): the same state as loadingState, which the account streams set. */
    @JvmField
    val isLoggedIn: ObservableBoolean = loadingState

    val toastMessage: ObservableField<String> = ObservableField()

    /**
     * The error text shown on the account row of the settings menu.
     */
    val accountError: ObservableField<String> = ObservableField()

    // each signal is a fresh subject
    @JvmField
    val logoutSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    @JvmField
    val cancelSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val reauthSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val dialogSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val itemClickSubject: PublishSubject<AccountSettingItem> = androidx.activity.b_2.p("create(...)")

    @JvmField
    val launchSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /** The withdrawal was confirmed: the withdrawal screen opens. */
    val withdrawSignal: PublishSubject<SharedHolder> = PublishSubject.create()

    @JvmField
    val closeSignal: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /**
     * Built once, when the view model is created.
     */
    val settingsGroup: SettingGroup = useCase.createSettingGroup()

    // set in bindStreams and cleared by ViewStateConsumer once the account state arrives
    var pendingRefresh: Boolean = false
    var pendingSync: Boolean = false
    @JvmField
    var pendingAlert: Boolean = false

    /**
     * showLoading and refreshOnStart seed the flags that ViewStateConsumer reads and then clears.
     * isLogoutFallback decides whether preference emissions trigger a refresh.
     */
    fun bindStreams(showLoading: Boolean = false, refreshOnStart: Boolean = false, isLogoutFallback: Boolean = true) {
        pendingSync = showLoading
        pendingRefresh = refreshOnStart
        useCase.observeAccount().observeOn(observeOnScheduler).subscribe(ViewStateConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
        useCase.observeAccountPreference().distinctUntilChanged().observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler).subscribe(ToggleConsumer(this, isLogoutFallback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
    }

    /**
     * isLogoutFallback defaults to false here but to true in bindStreams.
     */
    fun refresh(isSyncLogin: Boolean = false, isLogoutFallback: Boolean = false) {
        this.useCase.refreshAccount(isSyncLogin, isLogoutFallback = isLogoutFallback)
    }

    /**
     * A tap on a settings row; a tap without an item is ignored.
     */
    fun onItemClicked(item: AccountSettingItem?) {
        item?.let { itemClickSubject.onNext(it) }
    }

    /** The withdrawal from the app membership was confirmed: goes on to the withdrawal screen. */
    fun requestCheckCoupon() = withdrawSignal.onNext(SharedHolder)

    /** Reloads the account; forceRefresh loads it anew. */

    fun refreshAccount(forceRefresh: Boolean = false) = refresh(isSyncLogin = forceRefresh)
}
