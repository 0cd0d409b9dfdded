package app.product2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import okhttp3.OkHttpClient

/**
 * The zoomed product image screen; the analytics screen tables key on its class name.
 */
class ProductImageFragment : Fragment(), FragmentInjectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var videoOkHttpClient: OkHttpClient

    lateinit var networkStateObserver: NetworkStateObserver
}
