package app.product2

import androidx.fragment.app.DialogFragment
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.di.ViewModelFactory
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
}
