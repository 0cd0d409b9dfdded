/*
 * Onboarding page that shows category choices in a wrapping flexbox list. It takes the
 * activity-scoped OnboardingViewModel on attach and asks it to fetch categories when the view is
 * created. It rebuilds the list each time categoryItemsLoaded emits, and each pageIndexSubject
 * emission rebinds a single row. Both subscriptions sit in one CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.config.autoCleared
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.OnboardingCategoryBinding as FragmentNewOnboardingCategoryBinding
import onboarding.OnboardingStep as NewOnboarding
import onboarding.OnboardingViewModel
import javax.inject.Inject
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingCategoryFragment : Fragment(), FragmentInjectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var newOnboardingViewModel: OnboardingViewModel

    private var binding: FragmentNewOnboardingCategoryBinding by autoCleared(this)
    private val disposables = CompositeDisposable()

    private val categoryAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val requireActivity = requireActivity()
        // Scoping to the activity shares this view model instance with the activity and with any
        // other fragment scoped the same way.
        newOnboardingViewModel = ViewModelProvider(requireActivity, viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentNewOnboardingCategoryBinding.inflate(inflater, group, false)
        // The "onboarding" argument must be set to this type; a missing or differently typed value
        // makes this cast throw.
        val onboarding = arguments?.getSerializable("onboarding") as NewOnboarding
        binding.contentModel = onboarding
        binding.headerModel = newOnboardingViewModel
        // The loaded signal only triggers the rebuild; the items themselves are read from
        // categoryItems, not from the emitted value.
        newOnboardingViewModel.fetchCategories()

        val categorySubscription = newOnboardingViewModel.categoryItemsLoaded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                categoryAdapter.run {
                    binding.recyclerView.run {
                        // Flex direction 0 is row, so items flow horizontally and wrap.
                        layoutManager = FlexboxLayoutManager(context).apply {
                            setFlexDirection(0)
                        }
                        adapter = categoryAdapter
                    }
                    val items = newOnboardingViewModel.categoryItems
                            .map { OnboardingCategoryItem(newOnboardingViewModel, it) }
                    // Clear then update replaces the whole list instead of diffing it against the
                    // previous items.
                    clear()
                    update(items)
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        categorySubscription.addTo(disposables)

        val pageSubscription = newOnboardingViewModel.pageIndexSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categoryAdapter.notifyItemChanged(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        pageSubscription.addTo(disposables)
        return binding.root
    }

    override fun onDestroyView() {
        // Clear rather than dispose keeps the composite usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object
}
