/*
 * Shows the fashion-taste step as a list with one header row per style group, all read from the
 * activity-scoped OnboardingViewModel. onAttach fetches the view model. onCreateView binds the
 * step and view model, asks the view model to load style groups, and subscribes to the load and
 * step-change events on the main thread. Both subscriptions are released together when the view is
 * destroyed.
 */
package onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OnboardingBinding4 as FragmentNewOnboardingFashionTasteBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingFashionTasteFragment : Fragment(), FragmentInjectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewModels<FragmentNewOnboardingFashionTasteBinding>()

    private lateinit var newOnboardingViewModel: OnboardingViewModel

    private val disposables = CompositeDisposable()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        // newInstance and onCreateView share this key for the serialized step, so both must use
        // the same string.
        const val argOnboarding = "onboarding"

        fun newInstance(onboarding: OnboardingStep) = OnboardingFashionTasteFragment().apply {
            arguments = Bundle().apply {
                putSerializable(argOnboarding, onboarding)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        newOnboardingViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOnboardingFashionTasteBinding.inflate(inflater, container, false)
        binding.run {
            // Without the arguments that newInstance sets, casting null to OnboardingStep throws.
            headerModel = arguments?.getSerializable(argOnboarding) as OnboardingStep
            footerModel = newOnboardingViewModel
            // This runs on every view creation, so recreating the view starts another load.
            newOnboardingViewModel.fetchStyleGroups()
            newOnboardingViewModel.fashionTastesLoadedEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    recyclerView.run {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@OnboardingFashionTasteFragment.adapter
                    }
                    // clear runs before update, so the list is replaced whole rather than diffed
                    // against rows from an earlier load.
                    this@OnboardingFashionTasteFragment.adapter.run {
                        clear()
                        update(
                            newOnboardingViewModel.styleGroups.map {
                                FashionTasteHeaderItem(it, newOnboardingViewModel)
                            })
                    }
                }.addTo(disposables)

            newOnboardingViewModel.stepChangedEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Any step change rebinds all rows without diffing; the row list itself is not
                    // rebuilt here.
                    adapter.notifyDataSetChanged()
                }.addTo(disposables)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // clear keeps the container usable for the subscriptions that the next onCreateView adds.
        disposables.clear()
        super.onDestroyView()
    }
}
