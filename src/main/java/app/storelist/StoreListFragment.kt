package app.storelist

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The list of other stores that stock a product; the analytics screen tables key on its class name.
 */
class StoreListFragment : Fragment(), FragmentInjectable
