/*
 * Holds bindable fields and Rx subjects for the membership view, and reports menu clicks to two
 * analytics trackers. Separate handler classes take this view model and write its fields directly:
 * BadgeCountHandler sets badgeCount and hasNotifications, MemberIdChangeHandler sets
 * memberIdState, and TickerUpdateHandler and TickerChangeHandler set the ticker fields.
 * Subscriptions those handlers add to disposables last until onCleared. refreshMembership starts
 * the syncs that feature flags allow, then asks the use case to load membership.
 */
package app.checkout

import app.config.Signal
import app.config.SiteConfig
import com.dorritor.my.catalogue.R
import app.login2.SessionController
import app.analytics.AnalyticsTracker
import app.analytics.trackEvent
import app.analytics.AnalyticsTracker3
import membership.MembershipView
import app.notification.NotificationUseCase
import app.viewmodel.BaseViewModel
import app.storeselection2.StoreSelection

class MembershipViewModel(
    val useCase: MemberUseCase,
    val membershipUseCase: MembershipView,
    val notificationUseCase: NotificationUseCase,
    @JvmField
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val analyticsManager: AnalyticsTracker,
    val paymentHelper: SessionController,
    val storeSelectionUseCase: StoreSelection,
    val observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
    val subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
    val featureFlagsConfiguration: SiteConfig
) : BaseViewModel(useCase) {
    /**
     * As a PublishSubject, it delivers a click only to subscribers present when
     * onMemberMenuClicked runs; nothing is replayed.
     */
    @JvmField
    val memberMenuSubject: io.reactivex.rxjava3.subjects.PublishSubject<ClickTarget> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val stringSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /**
     * As a BehaviorSubject, a late subscriber still gets the last Signal that BadgeCountHandler
     * pushed after a badge update.
     */
    val refreshSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Signal> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    val loginStateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    /**
     * MemberIdChangeHandler writes every ID it receives here, blank ones included.
     */
    @JvmField
    val memberIdState: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    val flagSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /**
     * Holds "" until BadgeCountHandler writes a count such as "3", or "9+" for 10 and above.
     */
    @JvmField
    val badgeCount: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    val titleText: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")

    /**
     * TickerChangeHandler sets this to true when the ticker string stream emits something other
     * than the current message-url key.
     */
    @JvmField
    val isTickerChanged: androidx.databinding.ObservableField<Boolean> = androidx.databinding.ObservableField(false)
    @JvmField
    val tickerMessage: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    @JvmField
    val tickerSubtitle: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    /** The member use case, under the name the ticker cell's close button uses. */
    @JvmField
    val memberUseCase: MemberUseCase = useCase
    val tickerKey: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    @JvmField
    val isTickerVisible: androidx.databinding.ObservableField<Boolean> = androidx.databinding.ObservableField(false)

    @JvmField
    val tickerCacheKey: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField("")
    var versionName: String = ""
    val isEnabled: androidx.databinding.ObservableField<Boolean> = androidx.databinding.ObservableField(false)
    val isRefreshing: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false)
    val titleResId: androidx.databinding.ObservableField<Int> = androidx.databinding.ObservableField(R.string.text_brighten_display)
    /** True while the member barcode is shown at full brightness. */
    val isBrightening: androidx.databinding.ObservableField<Boolean> = androidx.databinding.ObservableField(false)
    /**
     * Both menu lists are read from the use case once, at construction, and never reloaded.
     */
    val primaryMenuItems: List<ClickTarget> = useCase.primaryMenuItems()
    val secondaryMenuItems: List<ClickTarget> = useCase.secondaryMenuItems()

    var tags: List<String> = emptyList()
    var isLoading: Boolean = false
    var memberLink: n9.MemberLink? = null
    var hasNotifications: Boolean = false
    var linkStatus: n9.MemberLink.Status? = null

    /**
     * Disposes the subscriptions collected in disposables, including any ticker subscription
     * TickerUpdateHandler added, before the base class clears.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each sync its flag allows is started before the load. The callback given to loadMembership
     * calls this method again, so the flag checks and syncs repeat each time that callback runs.
     */
    fun refreshMembership() {
        featureFlagsConfiguration.run {
            if (isProfileSyncEnabled()) useCase.syncProfile()
            if (isMembershipSyncEnabled()) useCase.syncMembership()
        }
        useCase.loadMembership { refreshMembership() }
    }

    /**
     * A click has three outputs: an event to analyticsManager, an event to
     * firebaseAnalyticsManager, and the target on memberMenuSubject. A target missing from a
     * mapping gets null, which skips only that tracker; the subject emission always happens.
     */
    fun onMemberMenuClicked(memberMenu: ClickTarget) {
        (
            when (memberMenu) {
                ClickTarget.COUPON -> "Coupon"
                ClickTarget.FUN_CONTENTS -> "FunContents"
                ClickTarget.QUESTIONNAIRE -> "QuestionnaireForStoreService"
                ClickTarget.PURCHASE_HISTORY -> "PurchaseHistory"
                // ORDER_HISTORY and ORDER_HISTORY_PLST report the same label, so neither tracker
                // can tell them apart.
                ClickTarget.ORDER_HISTORY,
                ClickTarget.ORDER_HISTORY_PLST -> "OrderHistory"
                ClickTarget.INFORMATION_SETTING -> "ProfileSettings"
                else -> null
            }
            )?.let {
            analyticsManager.trackEvent("Membership", "Click", it)
        }

        (
            when (memberMenu) {
                ClickTarget.COUPON -> "coupon"
                ClickTarget.FUN_CONTENTS -> "fun_contents"
                ClickTarget.QUESTIONNAIRE -> "questionnaire_for_store_service"
                ClickTarget.PURCHASE_HISTORY -> "purchase_history"
                ClickTarget.ORDER_HISTORY,
                ClickTarget.ORDER_HISTORY_PLST -> "online_orders"
                ClickTarget.INFORMATION_SETTING -> "profile_settings"
                // For example, APP_SETTING has no entry in the first mapping, so it reaches
                // firebase as "app_settings" but sends nothing to analyticsManager.
                ClickTarget.APP_SETTING -> "app_settings"
                ClickTarget.FAQ -> "contact"
                ClickTarget.HOW_TO_USE -> "on_boarding"
                ClickTarget.IQ_CHAT -> "iq_chat_support"
                ClickTarget.STORE_LOCATOR -> "store_locator"
                ClickTarget.SHOPPING_GUIDE -> "shopping_guide"
                ClickTarget.TERMS_AND_CONDITIONS -> "terms_conditions"
                ClickTarget.PRIVACY_POLICY -> "privacy_policy"
                ClickTarget.ONLINE_STORE_SERVEY -> "online_store_survey"
                else -> null
            }
            )?.let {
            firebaseAnalyticsManager.logEvent("membership", "click_menu", it)
        }
        memberMenuSubject.onNext(memberMenu)
    }
}
