package app.checkout

import app.config.ProductInfoFragment
import app.config.SiteConfig
import com.dorritor.my.catalogue.R
import app.login2.SessionController
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import membership.MembershipView
import app.notification.NotificationUseCase
import app.viewmodel.BaseViewModel
import app.storeselection2.StoreSelection

class MembershipViewModel(
    val useCase: MemberUseCase,
    val membershipUseCase: MembershipView,
    val notificationUseCase: NotificationUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val analyticsManager: AnalyticsTracker,
    val paymentHelper: SessionController,
    val storeSelectionUseCase: StoreSelection,
    val observeOnScheduler: wq.o_2,
    val subscribeOnScheduler: wq.o_2,
    val featureFlagsConfiguration: SiteConfig
) : BaseViewModel(useCase) {
    val memberMenuSubject: tr.b_2<ClickTarget> = tr.b_2.create()
    val stringSubject: tr.b_2<String> = tr.b_2.create()
    val refreshSubject: tr.a_2<ProductInfoFragment> = tr.a_2.D()

    val loginStateSubject: tr.a_2<Boolean> = tr.a_2.D()
    val memberIdState: h1.o_2<String> = h1.o_2("")
    val flagSubject: tr.b_2<Boolean> = tr.b_2.create()
    val badgeCount: h1.o_2<String> = h1.o_2("")
    val titleText: h1.o_2<String> = h1.o_2("")

    val isTickerChanged: h1.o_2<Boolean> = h1.o_2(false)
    val tickerMessage: h1.o_2<String> = h1.o_2("")
    val tickerSubtitle: h1.o_2<String> = h1.o_2("")
    val tickerKey: h1.o_2<String> = h1.o_2("")
    val isTickerVisible: h1.o_2<Boolean> = h1.o_2(false)

    val tickerCacheKey: h1.o_2<String> = h1.o_2("")
    var versionName: String = ""
    val isEnabled: h1.o_2<Boolean> = h1.o_2(false)
    val isRefreshing: h1.n_2 = h1.n_2(false)
    val titleResId: h1.o_2<Int> = h1.o_2(R.string.text_brighten_display)
    /**
     * Both menu lists are read once, at construction.
     */
    val primaryMenuItems: List<ClickTarget> = useCase.primaryMenuItems()
    val secondaryMenuItems: List<ClickTarget> = useCase.secondaryMenuItems()

    var tags: List<String> = emptyList()
    var isLoading: Boolean = false
    var memberLink: n9.MemberLink? = null
    var hasNotifications: Boolean = false
    var linkStatus: n9.MemberLink.Status? = null

    override fun onCleared() {
        // Subscriptions are disposed before the base class clears.
        disposables.d()
        super.onCleared()
    }

    fun refreshMembership() {
        featureFlagsConfiguration.run {
            if (isProfileSyncEnabled()) useCase.syncProfile()
            if (isMembershipSyncEnabled()) useCase.syncMembership()
        }
        // The callback re-enters refreshMembership, so each time it fires the flag-gated sync
        // calls run again.
        useCase.loadMembership { refreshMembership() }
    }

    fun onMemberMenuClicked(memberMenu: ClickTarget) {
        (
            when (memberMenu) {
                ClickTarget.COUPON -> "Coupon"
                ClickTarget.FUN_CONTENTS -> "FunContents"
                ClickTarget.QUESTIONNAIRE -> "QuestionnaireForStoreService"
                ClickTarget.PURCHASE_HISTORY -> "PurchaseHistory"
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
        // Every click reaches memberMenuSubject, even when neither map produced an event.
        memberMenuSubject.c(memberMenu)
    }
}
