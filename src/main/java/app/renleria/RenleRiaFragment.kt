/*
 * Shows the style hints for the product named by the productId argument, under a collapsing header
 * with filter chips and a sticky filter row. A fragment-scoped filter store holds the hint list
 * and event subjects. An activity-scoped filter view model holds committed filter state that other
 * screens share. Committed filters feed the store from onAttach until onDetach, while the list,
 * paging, click, navigation and error streams are wired in onCreateView and dropped in
 * onDestroyView.
 */
package app.renleria

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.CollapsingHeaderBinding
import app.binding2.dp
import app.binding2.requireHostActivity
import app.binding2.showErrorForViewModel
import app.config.NetworkStateObserver
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.filter.hint.RenleRiaFragment as FilterFragment
import app.paging.StickyHeaderView
import app.product.viewmodel.FilterStateUpdater
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.SizeSelectionForwarder as RenleRiaResultHandler
import app.product.viewmodel.RenleRiaViewModel
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import app.product6.StylingItem
import app.product6.UserStyleItem2
import app.productlist2.StickyHeaderDecoration
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import navigation.Navigator

class RenleRiaFragment : Fragment(), FragmentInjectable, TrackableScreen {

    /**
     * Builds every view model here, so it must be injected before onAttach first reads the
     * viewModel delegate, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each RenleRiaFragment instance gets its own filter store.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(RenleRiaFilterStore::class.java) }
    private val viewModel: RenleRiaFilterStore by viewModelLazy

    private val productDetailViewModel: ProductDetailViewModel2 by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
    }

    /**
     * Scoped to the activity, so other screens in the same activity get this same
     * RenleRiaViewModel instance.
     */
    private val filterViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RenleRiaViewModel::class.java)
    }
    private val filterViewModel: RenleRiaViewModel by filterViewModelLazy

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    private lateinit var binding: CollapsingHeaderBinding

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val attachDisposables: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribed in onAttach, before any view exists, and kept until onDetach clears it.
        with(viewModel) {
            // Each committed filter state goes to a FilterStateUpdater bound to this store and
            // product id, on the store's own scheduler; this line also creates the fragment-scoped
            // store.
            filterViewModel.committedState
                .observeOn(observeOnScheduler)
                .subscribeBy(onNext = FilterStateUpdater(this, getProductId()))
                .addTo(attachDisposables)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // clear rather than dispose, so the same composite can take new subscriptions if the
        // fragment is attached again.
        attachDisposables.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A new binding, factory and adapter are built on every view creation, so nothing from an
        // earlier view is reused.
        binding = CollapsingHeaderBinding.inflate(inflater, container, false)
        with(binding) {
            viewModel = this@RenleRiaFragment.viewModel
        }
        filterViewModel.start(getProductId(), RenleRiaFragment::class.java.simpleName)

        requireHostActivity().apply {
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        }

        val factory = StylingHintListFactory(viewModel, filterViewModel, resources)
        val adapter = RenleRiaAdapter(factory, viewModel, filterViewModel)

        // Shows the store's current list at once when it holds one; when it is null, the list
        // stays empty until sizeChipsSubject emits below.
        viewModel.sizeChipsSubject.value?.let {
            adapter.submitContent(it)
        }

        adapter.bindRecyclerView(binding.list)

        // One dp converted to pixels for this screen; toInt drops any fractional pixel.
        binding.list.addItemDecoration(
            SpacingItemDecoration(
            1.dp(resources.displayMetrics).toInt()
        )
        )
        binding.list.addItemDecoration(StickyHeaderDecoration(
            binding.list, StickyHeaderView(binding.list, adapter, binding.container))
        )

        with(viewModel) {
            val productId = getProductId()
            // No observeOn is applied here, so the result handler runs on whatever scheduler the
            // hint stream emits on.
            useCase29.observeStyleHints(productId)
                .subscribeBy(onNext = RenleRiaResultHandler(this))
                .addTo(disposables)

            // Every emitted list replaces the adapter contents wholesale, header and placeholder
            // rows included.
            sizeChipsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { adapter.submitContent(it) })
                .addTo(this@RenleRiaFragment.disposables)

            // Loads the next page of style hints with the current filters
            adapter.pagingEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    useCase29.fetchStyleHints(getProductId(), filterState.selectedFilters, true)
                })
                .addTo(this@RenleRiaFragment.disposables)

            // Fires only when a click is emitted, using the latest list.
            resultSubject.withLatestFrom(sizeChipsSubject, BiFunction<StylingItem, List<UserStyleItem2>, Unit> { clickedItem, list ->
                val styleIds = list.map { it.styleId }
                // indexOf matches by equality against the latest list, and styleIds is mapped from
                // that list in the same order, so index picks the same entry in both; clicking the
                // second of three styles gives 1 and styleIds[1].
                val index = list.indexOf(clickedItem)
                navigator.openStyleByIndex(styleIds, ContentType.HINT, index)
                // Takes the characters at indices 1 through 6, so the product id needs at least
                // seven characters; "A1234567" yields "123456".
                val productIdPrefix = getProductId().substring(1, 7)
                // The same click goes to both trackers; l2Id is null when that argument is absent.
                analyticsManager.sendEvent(
                    eventCategory = "Styling",
                    eventAction = "Click_Styling",
                    eventLabel = "RenleRia",
                    l2Id = arguments?.getString("l2Id"),
                    styleId = styleIds[index]
                )
                firebaseAnalyticsManager.sendEvent(
                    "renleria",
                    "click_styling",
                    styleIds[index],
                    productIdPrefix = productIdPrefix
                )
            }).subscribe()
                .addTo(this@RenleRiaFragment.disposables)
        }

        viewModel.filterSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            navigator.openFilterSheet(getProductId(), it, RenleRiaFragment::class.java.simpleName)
        }).addTo(disposables)

        // A loading emission swaps this screen for the filter-hint fragment of the same product;
        // when getFragNav returns null, nothing happens.
        viewModel.loadingSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            val productId = getProductId()
            navigator.getFragNav()?.run {
                replaceFragment(
                    FilterFragment.newInstance(productId),
                    defaultTransactionOptions
                )
            }
        }).addTo(disposables)

        viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            showErrorForViewModel(it, binding.root, viewModel, networkStateObserver)
        }).addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only view-scoped subscriptions end here, so a recreated view does not stack duplicate
        // subscribers; the onAttach subscription stays until onDetach.
        disposables.clear()
    }

    /**
     * No analytics id or name is reported, but the screen always reports itself trackable and
     * ready.
     */
    override fun getAnalyticsId(): String? = null
    override fun getAnalyticsName(): String? = null
    override fun isTrackable(): Boolean = true
    override fun isReady(): Boolean = true

    /**
     * requireNotNull throws IllegalArgumentException when arguments are missing or lack productId;
     * each call reads the bundle again.
     */
    fun getProductId(): String = requireNotNull(arguments?.getString("productId"))
}
