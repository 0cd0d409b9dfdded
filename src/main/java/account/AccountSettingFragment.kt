package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.di.ViewModelFactory
import com.dorritor.my.catalogue.R
import navigation.Navigator

/**
 * The account settings screen. Its fields are set by AccountSettingFragmentInjector; the arguments
 * say whether logout and login are offered.
 */
class AccountSettingFragment : Fragment(), FragmentInjectable {

    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var doubleClickPreventer: VisibilityTracker
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: Navigator
    lateinit var settingsRouter: AnalyticsTracker3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_setting, container, false)
}
