package app.product2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker3
import app.binding.BannerBinding
import androidx.databinding.DataBindingUtil
import com.dorritor.my.catalogue.R
import app.config.SiteConfig
import app.config.bindingDelegate
import app.di.FragmentInjectable
import app.environment.Environment2
import app.payment.dialog.ClickHandler
import javax.inject.Inject
import navigation.Navigator

class PromotionalInfoBannerDialogFragment : DialogFragment(), FragmentInjectable {
    companion object {

    }

    @Inject lateinit var environment: Environment2
    @Inject lateinit var siteConfig: SiteConfig
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analyticsTracker: AnalyticsTracker3

    /** The analytics tracker, as the banner click handler names it. */
    val firebaseAnalyticsManager: AnalyticsTracker3
        get() = analyticsTracker

    val featureFlagsConfiguration: SiteConfig
        get() = siteConfig

    val endPoint: Environment2
        get() = environment

    private var binding: BannerBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the window size set in onStart() decides the dialog's size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_promotional_info_banner, null, false)
        // Null when i is null or has no imageUrl entry.
        binding.setImageUrl(arguments?.getString("imageUrl"))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This window setup follows super.onStart(), so the transparent background and wrap-content size
        // are what remain.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping the close button closes the dialog; the banner image opens the campaign's link.
        binding.imageView.setOnClickListener { dismiss() }
        binding.titleImageView.setOnClickListener(ClickHandler(this, 3))
    }
}
