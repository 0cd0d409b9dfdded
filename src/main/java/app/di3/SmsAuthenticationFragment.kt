package app.di3

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The SMS code screen of the pay onboarding; the analytics screen tables key on its class name.
 */
class SmsAuthenticationFragment : Fragment(), FragmentInjectable
