/*
 * Shows the push-notification onboarding page, with the step from its arguments as the header and
 * the activity-scoped OnboardingViewModel as the footer. The fragment lifecycle runs onAttach
 * before onCreateView reads the view model. This page keeps no subscriptions or adapter.
 */
package onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.OnboardingBinding as FragmentNewOnboardingPushNotificationBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import javax.inject.Inject

class PushNotificationFragment : Fragment(), FragmentInjectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewModels<FragmentNewOnboardingPushNotificationBinding>()

    private lateinit var newOnboardingViewModel: OnboardingViewModel

    companion object {
        fun newInstance(newOnboarding: OnboardingStep) = PushNotificationFragment().apply {
            arguments = Bundle().apply {
                putSerializable("onboarding", newOnboarding)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory must be injected before this runs, or reading the lateinit throws. The
        // activity scope shares one view model instance with the other pages.
        newOnboardingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOnboardingPushNotificationBinding.inflate(inflater, container, false)
        binding.run {
            // newInstance must have stored the step under "onboarding"; with no arguments, casting
            // null throws.
            header = arguments?.getSerializable("onboarding") as OnboardingStep
            footer = newOnboardingViewModel
        }
        return binding.root
    }
}
