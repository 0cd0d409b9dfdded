package payment2

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The pay settings screen; the analytics screen tables key on its class name.
 */
class CardSettingFragment : Fragment(), FragmentInjectable
