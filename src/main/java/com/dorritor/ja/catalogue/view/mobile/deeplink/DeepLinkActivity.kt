package com.dorritor.ja.catalogue.view.mobile.deeplink

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.category.search.DeepLinkHandler
import app.config.DeepLinkRouter
import app.config.ScreenRoute
import app.config.SiteConfig
import app.di.HasFragmentInjector
import app.environment.Environment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fragnav.CartFragNavController
import javax.inject.Inject
import navigation.Navigator

/**
 * Second entry for links: routes the launching VIEW intent's link. A tab route opens home on that
 * tab and finishes this activity (a tab route with a screen on the tab hands the link to home); screens
 * that the navigator pushes are shown in its own container.
 */
class DeepLinkActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var endpoint: Environment

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var fragNavController: CartFragNavController

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getInjector(): CartFragNavController = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments = emptyList()
            initialize(savedInstanceState)
        }
        // A recreated activity has already handed its link on.
        if (savedInstanceState == null && DeepLinkRouter.matchId(intent.data ?: Uri.EMPTY) in TAB_SCREEN_ROUTES) {
            // A link that opens a tab and a screen on it is handed to home, which routes it in its own tabs; the app's
            // own pending intent marks the link as the app's.
            val own = PendingIntent.getActivity(this, 0, Intent(this, DeepLinkActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            navigator.openHome(intent = Intent(intent).putExtra("sp_key", own))
        } else if (savedInstanceState == null) {
            DeepLinkRouter(DeepLinkHandler(navigator, this, featureFlagsConfiguration, endpoint, null))
                .route(intent.data ?: Uri.EMPTY)
        }
    }

    companion object {
        /** Routes that switch home's tab and then push a screen on it. */
        val TAB_SCREEN_ROUTES = listOf(
            ScreenRoute.SCAN, ScreenRoute.SCAN_MANUAL, ScreenRoute.COUPONS, ScreenRoute.COUPONS_STORE, ScreenRoute.COUPONS_EC,
            ScreenRoute.COUPON_DETAIL, ScreenRoute.MEMBER_ORDER_HISTORY, ScreenRoute.MEMBER_ORDER_HISTORY_DETAIL,
            ScreenRoute.PURCHASE_HISTORY, ScreenRoute.ACCOUNT_SETTINGS, ScreenRoute.ACCOUNT_LINK, ScreenRoute.ACCOUNT_UNLINK,
            ScreenRoute.SELNOLIN_REGISTRATION, ScreenRoute.PAYMENT_STATUS,
        ).map { it.id }
    }

    /**
     * Back from a product screen: pops it, or closes this activity when nothing is left.
     */
    fun handleProductBack() {
        if (fragNavController.isRootFragment || !fragNavController.popFragment()) {
            finish()
        }
    }
}
