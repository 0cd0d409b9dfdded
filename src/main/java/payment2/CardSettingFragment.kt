package payment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.login2.SessionController

/**
 * The pay settings screen; the analytics screen tables key on its class name.
 */
class CardSettingFragment : Fragment(), FragmentInjectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var paymentHelper: SessionController
}
