package account

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The logout screen of the membership menu; the analytics screen tables key on its class name.
 */
class LogoutFragment : Fragment(), FragmentInjectable
