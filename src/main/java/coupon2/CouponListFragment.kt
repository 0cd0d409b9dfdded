package coupon2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.di.ViewModelFactory
import com.dorritor.my.catalogue.R
import navigation.Navigator

/**
 * The coupon list screen. Its fields are set by CouponListFragmentInjector; the arguments carry
 * the coupon id and section it was opened for.
 */
class CouponListFragment : Fragment(), FragmentInjectable {

    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var doubleClickPreventer: VisibilityTracker
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupon_list, container, false)
}
