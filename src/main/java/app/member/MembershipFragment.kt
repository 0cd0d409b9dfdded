package app.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.login2.SessionController
import app.preferences.AppPreferencesRx
import navigation.Navigator

/**
 * The membership tab of the home screen; the analytics screen tables key on its class name.
 */
class MembershipFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var paymentHelper: SessionController

    lateinit var colorManager: AppPreferencesRx
}
