/*
 * Builds the style-hint filter screen of one product as four expandable sections (gender, model
 * height, size, colour), each a FilterHeaderItem over its list cell, in one Groupie adapter.
 * onAttach gets the fragment's own IqChatEventViewModel and the activity-wide filter and product
 * view models, and feeds the product's colour and variant states into the filter. onCreateView
 * starts the filter for the product id, builds the sections and subscribes on the main thread to
 * header events, the loading subject and the view state. onDestroyView clears those subscriptions.
 */
package app.filter.hint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import app.config.NetworkStateObserver
import app.binding.ProgressListBinding
import app.di.FragmentInjectable
import javax.inject.Inject
import app.model.review.FilterType
import app.product5.ProductDetailViewModel2
import app.binding2.showErrorForViewModel
import app.product.viewmodel.IqChatEventViewModel
import app.product.viewmodel.RenleRiaViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RenleRiaFragment : Fragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    private lateinit var viewModel: IqChatEventViewModel

    private lateinit var filterViewModel: RenleRiaViewModel
    private lateinit var productViewModel: ProductDetailViewModel2

    private lateinit var binding: ProgressListBinding

    /**
     * Holds the view's subscriptions; cleared, not disposed, in onDestroyView, so a recreated view
     * can add new ones.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment; the two view models below are scoped to the activity, so any
        // fragment of that activity asking for them gets the same instances.
        viewModel = ViewModelProvider(this, viewModelFactory).get(IqChatEventViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RenleRiaViewModel::class.java)
            .also {
                // Fetched before the update calls below read its states; onAttach runs before
                // onCreateView, so the filter has them before start.
                productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)

                it.updateColorChips(productViewModel.colorListState)
                it.updateSizeChips(productViewModel.colorVariantsState)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment built without newInstance has no product id and fails here with an
        // IllegalStateException.
        val productId = arguments?.getString("product_id") ?: error("Required value was null.")

        // Called on every view creation, so it runs again when the view is recreated.
        filterViewModel.start(productId, RenleRiaFragment::class.java.simpleName)

        binding = ProgressListBinding.inflate(LayoutInflater.from(context), container, false)
        binding.viewModel = filterViewModel

        // All headers share the fragment's viewModel, so a click on any of them arrives in the one
        // chatEvents stream below.
        val genderFilterHeaderItem = FilterHeaderItem(viewModel, FilterType.GENDER)
        val genderExpandableItem = ExpandableGroup(genderFilterHeaderItem).apply {
            add(GenderFilterListCell(filterViewModel))
        }

        val modelHeightFilterHeaderItem = FilterHeaderItem(viewModel, FilterType.HEIGHT)
        val modelHeightExpandableItem = ExpandableGroup(modelHeightFilterHeaderItem).apply {
            add(ModelHeightFilterListCell(filterViewModel))
        }

        val sizeFilterHeaderItem = FilterHeaderItem(viewModel, FilterType.SIZE)
        val sizeExpandableItem = ExpandableGroup(sizeFilterHeaderItem).apply {
            add(FilterSizeListItem(filterViewModel))
        }

        val colorFilterHeaderItem = FilterHeaderItem(viewModel, FilterType.COLOR)
        val colorExpandableItem = ExpandableGroup(colorFilterHeaderItem).apply {
            add(ColorFilterListCell(filterViewModel))
        }

        // This order is the order on screen; the list in the collapse handler may differ, since it
        // only checks each header.
        val groupAdapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
            add(genderExpandableItem)
            add(modelHeightExpandableItem)
            add(sizeExpandableItem)
            add(colorExpandableItem)
        }

        binding.recyclerView.adapter = groupAdapter

        // Collapse every other expanded section when one filter type is chosen
        viewModel.chatEvents.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(onNext = { type ->
                listOf(
                    sizeFilterHeaderItem,
                    colorFilterHeaderItem,
                    modelHeightFilterHeaderItem,
                    genderFilterHeaderItem
                ).forEach {
                    // Example: with SIZE and COLOR open, an event for COLOR toggles SIZE shut and
                    // redraws its arrow and title, and COLOR stays as it is. The header is redrawn
                    // by hand so its icon and weight match the new state.
                    if (it.filterType != type && it.expandableGroup.isExpanded) {
                        it.expandableGroup.onToggleExpanded()
                        it.updateArrow()
                        it.updateTypeface()
                    }
                }
            }).addTo(disposables)

        // Any value on loadingSubject closes the screen through the activity's back handling; the
        // value itself is ignored.
        filterViewModel.loadingSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                requireActivity().onBackPressed()
            }).addTo(disposables)

        // Each state goes to showErrorForViewModel with the root view and the network observer;
        // what it shows is up to that helper.
        filterViewModel.observeState().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                showErrorForViewModel(it, binding.root, filterViewModel, networkStateObserver)
            }).addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
    }

    companion object {
        /** The filter screen of the style hints of the product. */
        fun newInstance(productId: String): RenleRiaFragment = RenleRiaFragment().apply {
            // Stored under the same key onCreateView reads; renaming one key without the other
            // makes onCreateView throw.
            arguments = Bundle().apply { putString("product_id", productId) }
        }
    }
}
