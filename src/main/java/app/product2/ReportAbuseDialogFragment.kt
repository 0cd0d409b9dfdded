package app.product2

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.di.ViewModelFactory
import app.di.inject
import app.product5.ProductDetailViewModel2
import navigation.Navigator

/**
 * The dialog that reports abuse on a review. The activity components' injectors fill its fields
 * when it is created.
 */
class ReportAbuseDialogFragment : DialogFragment(), FragmentInjectable {

    lateinit var visibilityTracker: VisibilityTracker

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var apiClient: SiteConfig

    /** The activity's product view model, which DialogClickHandler's third branch sends the report through. */
    lateinit var productViewModel: ProductDetailViewModel2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductDetailViewModel2::class.java]
    }
}
