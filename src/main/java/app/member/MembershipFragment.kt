package app.member

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The membership tab of the home screen; the analytics screen tables key on its class name.
 */
class MembershipFragment : Fragment(), FragmentInjectable
