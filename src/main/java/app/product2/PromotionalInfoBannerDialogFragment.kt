package app.product2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker3
import app.binding.DialogPromotionalInfoBannerBinding
import app.config.SiteConfig
import app.config.bindingDelegate
import app.di.FragmentInjectable
import app.environment.Environment2
import javax.inject.Inject
import navigation.Navigator

class PromotionalInfoBannerDialogFragment : DialogFragment(), FragmentInjectable {
    companion object {

    }

    @Inject lateinit var environment: Environment2
    @Inject lateinit var siteConfig: SiteConfig
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analyticsTracker: AnalyticsTracker3

    private var binding: DialogPromotionalInfoBannerBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the window size set in X() decides the dialog's size.
        binding = DialogPromotionalInfoBannerBinding.inflate(LayoutInflater.from(g0()))
        // Null when i is null or has no imageUrl entry.
        binding.imageUrl = i?.getString("imageUrl")
        return binding.root
    }

    override fun X() {
        super.X()
        // This window setup follows super.X(), so the transparent background and wrap-content size
        // are what remain.
        q0?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        q0?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping either image closes the dialog.
        binding.imageView.setOnClickListener { dismiss() }
        binding.titleImageView.setOnClickListener {
            dismiss()
        }
    }
}
