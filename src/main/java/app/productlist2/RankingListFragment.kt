/*
 * Shows a product sales ranking in a paged list with a banner header. onAttach gets the ranking
 * presenter from the activity, keyed by gender, the tab view model from the parent fragment and
 * the home view model from the activity. onAttach has to run before onCreateView, which reads
 * these lateinit fields. onCreateView starts loading, sets up a PagingAdapter whose rows are
 * numbered from 1, and subscribes to the presenter's streams for results, banners, errors, link
 * dialogs and product clicks. All of these subscriptions go into one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.SwipeRefreshListBinding
import app.binding2.booleanArgument
import app.binding2.tabEvent
import app.config.BundleArgumentDelegate
import app.config.VisibilityTracker
import app.config.autoCleared
import app.common.throttleDebounced
import app.di.FragmentInjectable
import app.dialog.TrackedLinkDialogFragment
import app.home.HomeViewModel
import navigation.Navigator
import app.search3.ProductItem2 as ProductItem
import app.search3.ProductRankingPresenter
import app.search3.ProductTabViewModel
import app.text.CategoryLabel
import com.quamenix.design.paging.PagingAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class RankingListFragment: Fragment(), FragmentInjectable {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    private lateinit var viewModel: ProductRankingPresenter
    private lateinit var tabListViewModel: ProductTabViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel

    private val storeId: String? by BundleArgumentDelegate("storeId", null)
    /**
     * The key spelling must match the one newInstance writes, or the flag is never found.
     */
    private val isDiscountFiler by lazy { booleanArgument("isDiscountFiler") }
    private val isLimitedOffer by lazy { booleanArgument("isLimitedOffer") }

    private val screenType: String? by BundleArgumentDelegate("screenType", null)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val gender = getGender()
        // Keying by gender gives each gender its own ProductRankingPresenter in the activity's
        // store, so tabs for different genders don't share a ranking.
        viewModel = if (gender == null) {
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ProductRankingPresenter::class.java)
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(gender, ProductRankingPresenter::class.java)
        }

        // Scoped to the parent fragment, so every ranking tab under the same parent shares one
        // ProductTabViewModel for errors and refresh events.
        tabListViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductTabViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        viewModel.initialize()
    }

    /**
     * Created once per fragment instance and only cleared, not disposed, in onDestroyView, so it
     * can take new subscriptions each time the view is created again.
     */
    private val disposables = CompositeDisposable()

    private var binding: SwipeRefreshListBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onCreate(savedInstanceState)
        // The ranking query goes out before the layout is inflated.
        viewModel.loadRanking(getGender(), storeId, isDiscountFiler, screenType ?: "screen_home_best_ranking", isLimitedOffer)
        binding = SwipeRefreshListBinding.inflate(inflater, container, false)
        binding.uiBinder = viewModel
        binding.bottomNavigationViewModel = bottomNavigationViewModel
        binding.refreshLayout.setColorSchemeResources(android.R.color.black)
        viewModel.loadProducts(false, false)
        val adapter = PagingAdapter(
            RankingCellFactory(viewModel, resources, CategoryLabel.from(viewModel.categoryKey())),
            false,
            20
        )
        adapter.setupRecyclerView(binding.productList)
        // Keep the list scrolled to the top when the first rows change
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Rows inserted at index 0 while the list sits at the top would otherwise appear above
            // the visible area and stay hidden.
            override fun onItemRangeInserted(start: Int, count: Int) {
                if (start == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(start: Int, count: Int, itemCount: Int) {
                // Moves are handled like changes at the top when they start at 0 or cover no
                // items.
                if (start == 0 || count == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }

            override fun onItemRangeRemoved(start: Int, count: Int) {
                if (start == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }
        })
        // Its disposable joins the others, so this subscription ends with the view.
        doubleClickPreventer
                .observeDebounced()
                .addTo(disposables)

        viewModel.rankingResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (filters, freshness, pagingResult) ->
                adapter.setItems(
                    pagingResult.items.mapIndexed { index, row -> RankingContentsItem(index + 1, row.content as ProductItem) },
                    false
                )
            })
            .addTo(disposables)

        viewModel.banners
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { banners ->
                adapter.setHeader(banners, true)
            })
            .addTo(disposables)

        // Errors are shown by the shared tab view model, not by this fragment.
        viewModel.errors().subscribe {
            tabListViewModel.showError(it)
        }.addTo(disposables)

        // hide() passes on only the observable side, so this fragment can't push events back into
        // the source; each refresh event reloads this presenter.
        tabListViewModel.refreshEvents.hide()
            .subscribeBy(onNext = {
                viewModel.refresh()
            })
            .addTo(disposables)

        viewModel.linkDialogEvents
            .observeOn(AndroidSchedulers.mainThread())
            .throttleDebounced(doubleClickPreventer)
            .subscribeBy(onNext = { (url, displayName) ->
                TrackedLinkDialogFragment.to(url, displayName).show(parentFragmentManager, "")
            })
            .addTo(disposables)

        viewModel.productClicks
            .tabEvent(resources)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { (row, cell) ->
                binding.productList.layoutManager?.findViewByPosition(row)?.let {
                    // The fragment may have been detached before the click arrives, and then
                    // analytics and navigation are skipped.
                    if (isAdded) {
                        analyticsManager.sendEvent("ProductSalesRanking", "click_product", cell.trackingLabel, 1L)
                        navigator.openProductDetail(cell.productId, category = "ProductSalesRanking")
                    }
                }
            })
            .addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions end before the superclass tears down the view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a product detail records the screen again.
        analyticsManager.trackScreen(this)
    }

    /** The gender argument the screen title and analytics go by. */
    @get:JvmName("genderValue")
    val gender: String get() = getGender()

    /**
     * Bundle.getString returns the default when the key is missing or holds null, and the elvis
     * covers missing arguments, so the result is never null: a null gender gives women.
     */
    private fun getGender() = arguments?.getString("gender", "WOMEN".lowercase(Locale.ROOT)) ?: "WOMEN".lowercase(Locale.ROOT)

    /**
     * This empty companion lets newInstance be declared as an extension on it and called as
     * RankingListFragment.newInstance.
     */
    companion object
}

/**
 * A ranking tab for the given gender key. The nullable flags go into the arguments only when
 * given, so an absent flag stays absent for booleanArgument.
 */
fun RankingListFragment.Companion.newInstance(
    gender: String?,
    storeId: String?,
    isDiscountFilter: Boolean?,
    screenType: String,
    isLimitedOffer: Boolean? = null
): RankingListFragment = RankingListFragment().apply {
    arguments = Bundle().apply {
        // A null gender is stored as an explicit null, which getGender turns into women.
        putString("gender", gender)
        putString("storeId", storeId)
        isDiscountFilter?.let { putBoolean("isDiscountFiler", it) }
        putString("screenType", screenType)
        isLimitedOffer?.let { putBoolean("isLimitedOffer", it) }
    }
}
