package productsetup

import androidx.fragment.app.Fragment

/**
 * The screen that lets the user pick one product of a set.
 */
class ProductSetupFragment : Fragment() {

    lateinit var viewModel: ProductSetupViewModel
}
