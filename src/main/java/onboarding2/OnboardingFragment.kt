/*
 * Shows one onboarding page. The page model arrives serialized in the arguments under
 * ARG_ONBOARDING and is bound as the layout's view model. The adapter sets pendingRefresh on the
 * first page it creates, and onResume uses it once to start that page's animation. Later pages are
 * animated by the page-change listener when scrolling goes idle.
 */
package onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentOnboardingBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import com.dorritor.my.catalogue.R
import onboarding.OnboardingPage as Onboarding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingFragment : Fragment(), FragmentInjectable {

    var binding by fragmentViewModels<FragmentOnboardingBinding>()

    // Set for the first page created; its animation starts once it resumes.
    var pendingRefresh: Boolean = false

    private val disposables = CompositeDisposable()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)

        // Missing arguments leave null here, and casting that to the non-null page type throws.
        binding.setViewModel(arguments?.getSerializable(ARG_ONBOARDING) as Onboarding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            binding.animation.playAnimation()
            // Cleared so that resuming this fragment again later does not restart the animation.
            pendingRefresh = false
        }
    }

    companion object {
        const val ARG_ONBOARDING = "onboarding"
    }
}
