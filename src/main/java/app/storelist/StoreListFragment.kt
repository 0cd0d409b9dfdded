package app.storelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import navigation.Navigator

/**
 * The list of other stores that stock a product; the analytics screen tables key on its class name.
 */
class StoreListFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker
}
