package account.settings

import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.config.SiteConfig
import app.login2.SessionController
import app.viewmodel.BaseViewModel
import membership.MembershipView

import h1.n_2

import tr.b_2

import wq.o_2

/**
 * Holds the account settings state and one-shot signals. Subscriptions are added to disposables.
 */
class AccountSettingsViewModel(
    val useCase: MembershipView,
    val featureFlagsConfiguration: SiteConfig,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val paymentHelper: SessionController,
    val observeOnScheduler: o_2,
    val subscribeOnScheduler: o_2
) : BaseViewModel(useCase) {

    val loadingState: n_2 = n_2(false)

    val toastMessage: h1.o_2<String> = h1.o_2()

    // each signal is a fresh subject
    val logoutSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val cancelSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val reauthSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val dialogSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val itemClickSubject: b_2<AccountSettingItem> = androidx.activity.b_2.p("create(...)")

    val launchSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val closeSignal: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /**
     * Built once, when the view model is created.
     */
    val settingsGroup: SettingGroup = useCase.createSettingGroup()

    // set in bindStreams and cleared by ViewStateConsumer once the account state arrives
    var pendingRefresh: Boolean = false
    var pendingSync: Boolean = false
    var pendingAlert: Boolean = false

    /**
     * showLoading and refreshOnStart seed the flags that ViewStateConsumer reads and then clears.
     * isLogoutFallback decides whether preference emissions trigger a refresh.
     */
    fun bindStreams(showLoading: Boolean = false, refreshOnStart: Boolean = false, isLogoutFallback: Boolean = true) {
        pendingSync = showLoading
        pendingRefresh = refreshOnStart
        or.a_2.a(useCase.observeAccount().v(ViewStateConsumer(this), ar.a_2.e, ar.a_2.c), disposables)
        or.a_2.a(useCase.observeAccountPreference().j().r(observeOnScheduler).x(subscribeOnScheduler).v(ToggleConsumer(this, isLogoutFallback), ar.a_2.e, ar.a_2.c), disposables)
    }

    /**
     * isLogoutFallback defaults to false here but to true in bindStreams.
     */
    fun refresh(isSyncLogin: Boolean = false, isLogoutFallback: Boolean = false) {
        this.useCase.refreshAccount(isSyncLogin, isLogoutFallback = isLogoutFallback)
    }
}
