package app.product2

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The zoomed product image screen; the analytics screen tables key on its class name.
 */
class ProductImageFragment : Fragment(), FragmentInjectable
