package app.storeselection

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The store selector; the analytics screen tables key on its class name.
 */
class StoreSelectionFragment : Fragment(), FragmentInjectable
