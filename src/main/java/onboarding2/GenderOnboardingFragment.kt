/*
 * Shows the gender step of onboarding as a list whose rows are rebuilt from the shared
 * OnboardingViewModel. onAttach fetches the view model from the activity. onCreateView then
 * inflates the binding, gives it the step from the arguments and subscribes to three view-model
 * streams on the main thread. Each selection event rebuilds the rows from genderItems, and each
 * page-count emission refreshes one row position. All subscriptions live in one
 * CompositeDisposable that onDestroyView clears.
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
import app.binding.FragmentNewOnboardingGenderBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import onboarding.CategoryListConsumer
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class GenderOnboardingFragment : Fragment(), FragmentInjectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewModels<FragmentNewOnboardingGenderBinding>()

    private val disposables = CompositeDisposable()

    private lateinit var viewModel: OnboardingViewModel

    private val adapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        fun newInstance(onboarding: OnboardingStep) = GenderOnboardingFragment().apply {
            arguments = Bundle().apply {
                putSerializable("onboarding", onboarding)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the activity gives every onboarding page the same OnboardingViewModel
        // instance. viewModelFactory must already be injected here, or reading the lateinit
        // throws.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOnboardingGenderBinding.inflate(inflater, container, false)
        binding.run {
            // The step is read back from the "onboarding" key that newInstance writes. With no
            // arguments, casting null to OnboardingStep throws.
            listModel = arguments?.getSerializable("onboarding") as OnboardingStep
            listItemModel = viewModel
            // This subscription goes into this fragment's disposables, so
            // onDestroyView releases it. Each new view adds one, released with that view.
            viewModel.repository.observeOnboardingData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoryListConsumer(viewModel))
                .addTo(disposables)
            viewModel.selectionChangedEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The layout manager and adapter are reassigned on every emission. update then
                    // diffs the new GenderOptionItem list against the current rows, so only rows
                    // that differ are rebound.
                    recyclerView.run {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@GenderOnboardingFragment.adapter
                    }
                    this@GenderOnboardingFragment.adapter.update(viewModel.genderItems.map {
                        GenderOptionItem(
                            it,
                            viewModel
                        )
                    })
                }
                .addTo(disposables)
            viewModel.pageCountSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The emitted value is used as the row position to refresh, so 2 redraws the
                    // third row.
                    adapter.notifyItemChanged(it)
                }
                .addTo(disposables)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the container open, so the next onCreateView can add new
        // subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }
}
