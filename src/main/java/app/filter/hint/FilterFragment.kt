/*
 * Shows one filter section for a product, chosen by the filter_type argument. onAttach fetches the
 * activity-scoped filter and product view models and seeds the color and size chips. onCreateView
 * starts the filter view model, inflates the layout, adds the one list cell that matches the type
 * and subscribes to the loading and state streams. Those subscriptions share one
 * CompositeDisposable that is cleared in onDestroyView, so they last as long as the fragment's
 * view.
 */
package app.filter.hint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProgressRecyclerBinding
import app.binding2.showErrorForViewModel
import app.config.NetworkStateObserver
import app.di.FragmentInjectable
import app.model.review.FilterType
import app.product5.ProductDetailViewModel2 as ProductViewModel
import app.product.viewmodel.RenleRiaViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class FilterFragment : Fragment(), FragmentInjectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var filterViewModel: RenleRiaViewModel
    lateinit var productViewModel: ProductViewModel
    lateinit var binding: ProgressRecyclerBinding
    val disposables = CompositeDisposable()
    /**
     * Read from the arguments on every access. A missing value throws IllegalStateException
     * through checkNotNull, and a value that is not a FilterType throws ClassCastException.
     */
    val filterType: FilterType
        get() = checkNotNull(arguments?.getSerializable("filter_type")) as FilterType

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoping to requireActivity shares these instances with other fragments of the same
        // activity. viewModelFactory must already be injected when this runs, or the lateinit read
        // throws.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RenleRiaViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductViewModel::class.java)

        filterViewModel.updateColorChips(productViewModel.colorListState)
        filterViewModel.updateSizeChips(productViewModel.colorVariantsState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both arguments are required; a missing one throws before any view is inflated.
        filterViewModel.start(
            checkNotNull(arguments?.getString("product_id")),
            checkNotNull(arguments?.getString("request_from"))
        )

        binding = ProgressRecyclerBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        binding.viewModel = filterViewModel
        binding.uiState = filterType

        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            // A type outside the four handled here leaves the adapter empty, so the screen shows
            // no list.
            when (filterType) {
                FilterType.GENDER -> this.add(GenderFilterListCell(filterViewModel))
                FilterType.HEIGHT -> this.add(ModelHeightFilterListCell(filterViewModel))
                FilterType.COLOR -> this.add(ColorFilterListCell(filterViewModel))
                FilterType.SIZE -> this.add(FilterSizeListItem(filterViewModel))
                else -> {
                }
            }
        }

        binding.itemList.adapter = adapter

        // Any emission on loadingSubject closes this screen through the activity's back handling;
        // the emitted value is ignored.
        filterViewModel.loadingSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                requireActivity().onBackPressed()
            })
            .addTo(disposables)

        filterViewModel.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                showErrorForViewModel(
                    it,
                    binding.root,
                    filterViewModel,
                    networkStateObserver
                )
            })
            .addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear, unlike dispose, keeps the container usable when the view is recreated and
        // subscribes again.
        disposables.clear()
    }

    companion object {
        const val VIEW_TYPE_COUNT = 0
    }
}
