package account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.NetworkStateObserver
import app.di.FragmentInjectable

/**
 * The logout screen of the membership menu; the analytics screen tables key on its class name.
 */
class LogoutFragment : Fragment(), FragmentInjectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkStateObserver: NetworkStateObserver
}
