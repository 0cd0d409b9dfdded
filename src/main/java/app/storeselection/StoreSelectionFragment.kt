package app.storeselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import navigation.Navigator

/**
 * The store selector; the analytics screen tables key on its class name.
 */
class StoreSelectionFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker
}
