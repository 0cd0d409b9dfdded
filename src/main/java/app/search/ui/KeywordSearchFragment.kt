/*
 * Runs the keyword search screen nested in a parent fragment: a words panel of history and
 * trending words, a three-tab typeahead, and a paged product result list with filter and sort
 * overlays. onAttach fetches the view models (suggestion and search ones from the parent fragment,
 * home and store-selection ones from the activity) and starts the search, so it must come before
 * onViewCreated, which subscribes to their streams and routes each emission to the navigator, deep
 * link routers, analytics or child fragments. The subscriptions share one CompositeDisposable that
 * onDestroyView clears. Property callbacks on loadingState2 and hasQuery switch between words
 * panel, typeahead and results.
 */
package app.search.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.banner.BannerController
import app.binding.MainScreenBinding
import app.binding2.dpToPx
import app.binding2.getAppHeight
import app.binding2.getRegionLocale
import app.binding2.hideKeyboard
import app.binding2.isEmptyOrNull
import app.binding2.setBooleanStateValue
import app.binding2.showErrorForViewModel
import app.binding2.throttleClicks
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.config.SharedHolder as ClickSignal
import app.config.CountryCode
import app.config.DeepLinkRouter
import app.search.ui.PickupUriMatcher as FeatureLinkHandler
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.preventDoubleClicks
import app.data.mapping.ImageRatio
import app.category.search.DeepLinkHandler as SearchDeepLinkHandler
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.product2.AlertDialogFragment
import navigation.Navigator
import app.environment.Environment
import app.favorite3.FavoriteSelectionDialog
import app.home.HomeViewModel
import app.paging.PagingScrollListener
import app.preferences.RegionStore
import app.product2.DeepLinkHandler
import app.productlist.ProductAggregations2
import app.productsearch.filter.FilterItemCell
import app.productsearch.filter.FilterFragment as FilterSectionFragment
import app.productsearch.filter.FilterBottomSheet as SearchFilterFragment
import app.search.mapper.SearchSuggestionTab
import filtering.FilterSectionType
import search.suggest.SuggestViewModel
import search.suggest.keyword
import search.suggest.name
import search.suggest.suggestions
import app.search.ui.ListType as SuggestType
import app.search3.SearchViewModel
import sort.SortPopupFragment
import app.store3.StoreKeySet
import app.storeselection2.StoreSelectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Lambda
import app.productlist.ProductListItemData
import app.logging.Logger
import em.OrderSummaries
import em.ProductQueryResult
import app.paging.PagingStatus
import app.search3.CategoryBannerItem
import app.search3.ProductItem
import app.search3.QueryRelaxationProductListItem
import app.search.ui.TabPagerAdapter as SearchTopSectionsAdapter
import app.search.ui.SearchTopSections as PagingItemFactory

/** The suggestion list a tab shows. */
private val SearchSuggestionTab.type: SuggestType get() = listType

class KeywordSearchFragment : Fragment(), FragmentInjectable, TrackableScreen {

    /**
     * These TrackableScreen answers are fixed: the screen is always trackable and ready, and it
     * has no analytics id or name. The search-result screen view is sent by searchStateListener.
     */
    override fun isTrackable() = true
    override fun isReady() = true
    override fun getAnalyticsId(): String? = null
    override fun getAnalyticsName(): String? = null

    companion object {

        /** The first position of the screen's lists. */
        const val DEFAULT_INDEX = 0

        /** The keyword search of the screen whose results cache is [parentType]. */
        fun createInstance(parentType: String): KeywordSearchFragment = KeywordSearchFragment().apply {
            // onAttach reads parent_type back and hands it to SearchViewModel.start. An instance
            // made without this argument fails there with an IllegalStateException.
            arguments = Bundle().apply { putString("parent_type", parentType) }
        }

        /**
         * Sends a typeahead UA event whose action follows the currently selected tab, not the kind
         * of suggestion tapped. The category becomes the label and the section becomes the query.
         * Example: tapping keyword "shirt" while the Category tab is selected sends action
         * click_typeahead_category_tab, label keywords and query shirt.
         */
        private fun trackTypeaheadClick(
            fragment: KeywordSearchFragment,
            section: String?,
            category: String
        ) {
            // Indexes tabs by the TabLayout position. This matches because the pager pages are
            // built from the same tabs list, in the same order.
            when (fragment.tabs[fragment.binding.tabs.selectedTabPosition].type) {
                SuggestType.KEYWORDS -> Pair(category, "click_typeahead_all_tab")
                SuggestType.CATEGORY -> Pair(category, "click_typeahead_category_tab")
                SuggestType.FEATURES -> Pair(category, "click_typeahead_feature_tab")
            }.let {
                fragment.firebaseAnalyticsManager.sendUaEvent(
                    category = "typeahead",
                    action = it.second,
                    label = it.first,
                    query = section
                )
            }
        }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    /**
     * Its observe() subscription lives in disposables, and preventDoubleClicks hands it to each
     * click stream below.
     */
    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    /**
     * Source of region, which is read once in onAttach.
     */
    @Inject
    lateinit var regionPreferences: RegionStore

    /**
     * Set in onAttach and passed to every filter row, so it keeps the region as it was at attach
     * time.
     */
    lateinit var region: CountryCode

    /**
     * Checked for query relaxation and trending words, and passed to the search deep link
     * handlers.
     */
    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    /**
     * Handed to each deep link handler this class builds.
     */
    @Inject
    lateinit var endpoint: Environment

    /**
     * Comes from the parent fragment's ViewModelStore, so the parent's other children share this
     * instance. It drives the typeahead, history, trending words and the words panel's clicks.
     */
    lateinit var viewModel: SuggestViewModel

    /**
     * Also parent-scoped. It holds the results, filters, sort state and the loadingState2 flag
     * that switches the screen into results.
     */
    lateinit var keywordProductListViewModel: SearchViewModel

    /**
     * Activity-scoped. It supplies previousTab for the home click and receives setSelectedTab(-1)
     * on pause and when results show.
     */
    lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * Activity-scoped. Only storeRepository.updateSelection(false) is called on it, at the end of
     * onViewCreated.
     */
    lateinit var storeSelectionViewModel: StoreSelectionViewModel

    /**
     * Resolves all four view models and the region before any view exists, then starts the search
     * view model with the parent type. requireParentFragment throws if this fragment is not nested
     * in another fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(SuggestViewModel::class.java)
        keywordProductListViewModel =
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(SearchViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        storeSelectionViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSelectionViewModel::class.java)
        region = regionPreferences.getRegionLocale()

        keywordProductListViewModel.start(
            arguments?.getString("parent_type") ?: error("Required value was null.")
        )
        keywordProductListViewModel.observeRepository()
    }

    /**
     * Holds every subscription made in onViewCreated and is also handed to each FilterItemCell.
     * onDestroyView calls clear rather than dispose, so the same container accepts the
     * subscriptions of a recreated view.
     */
    val disposables = CompositeDisposable()

    /**
     * Set in onCreateView. This class, its listeners and the posted runnables reach views only
     * through it, so none of them may run before onCreateView.
     */
    lateinit var binding: MainScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the parent, since the fragment manager adds the returned
        // root to the container itself.
        binding = MainScreenBinding.inflate(LayoutInflater.from(context), container, false)

        binding.swipeRefresh.setColorSchemeResources(android.R.color.black)

        return binding.root
    }

    /**
     * Clears subscriptions and removes both property callbacks before calling super. The view
     * models belong to the parent fragment and outlive this view, so without removal their changes
     * would keep driving the old binding, and a recreated view would add a second callback.
     */
    override fun onDestroyView() {
        disposables.clear()
        keywordProductListViewModel.loadingState2.removeOnPropertyChangedCallback(searchStateListener)
        viewModel.hasQuery.removeOnPropertyChangedCallback(queryStateListener)
        super.onDestroyView()
    }

    /**
     * Saves the first visible row and its top edge for restoreScrollPosition. Example: row 12 with
     * its top 40 px above the list gives 12 and -40. With no visible row, the position is -1 and
     * the offset is 0. If the layout manager is not a ScrollControlLayoutManager, the previous
     * values stay.
     */
    override fun onPause() {
        val manager = binding.productSearchList.layoutManager as? PagingAdapter.ScrollControlLayoutManager
        if (manager != null) {
            scrollPosition = manager.findFirstVisibleItemPosition()
            scrollOffset = if (scrollPosition >= 0)
                manager.findViewByPosition(scrollPosition)?.top ?: 0 else 0
        }
        activity?.hideKeyboard()

        // Passes -1 to the activity's HomeViewModel, as the results branch of searchStateListener
        // also does.
        bottomNavigationViewModel.setSelectedTab(-1)
        super.onPause()
    }

    /**
     * Created and set up in onViewCreated before the history and trending-word subscriptions that
     * feed it.
     */
    lateinit var helper: PagingItemFactory

    /**
     * Wires the bindings, adapters and every subscription. loadInitialData, focus and scroll
     * restore come last, after all subscribers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The layout's feed, cart and store variables expose the suggestion, search and home view
        // models to data binding expressions.
        binding.feed = viewModel
        binding.cart = keywordProductListViewModel
        binding.store = bottomNavigationViewModel

        binding.bannerView.header.viewModel = viewModel
        binding.bannerView.viewModel = viewModel

        helper = PagingItemFactory()
        helper.setup(binding.bannerView.trendingWordsList, binding.bannerView.historyList)

        // Product rows are drawn with the image ratio named by the search view model's
        // imageRatioKey.
        val staggerItemFactory = ProductListItemFactory(
            keywordProductListViewModel, resources,
            ImageRatio.valueForKey(keywordProductListViewModel.imageRatioKey())
        )
        // The observer sends the list to its top whenever a change, insert or removal starts at
        // row 0, so a fresh first page is not shown mid-scroll.
        val staggerPagingAdapter = PagingAdapter(staggerItemFactory, false).apply {
            attachTo(binding.productSearchList)
            registerAdapterDataObserver(ScrollToTopObserver(binding.productSearchList))
        }

        // Alternative-results adapter. It receives data only when query relaxation is enabled; see
        // alternativeProducts below.
        val alternativePageFactory = QueryRelaxationItemFactory(keywordProductListViewModel, viewModel)

        val alternateProductsAdapter = PagingAdapter(alternativePageFactory, false)

        binding.productSearchList.addOnScrollListener(ScrollListener())

        // Using the child fragment manager keeps the tab pages nested in this fragment.
        // setupWithViewPager makes the tabs follow the pager, and setTabItems then fills the three
        // pages whose titles the tabs show.
        val adapter = SearchTopSectionsAdapter(requireContext(), childFragmentManager)
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)

        adapter.setTabItems(tabs.toList())

        doubleClickPreventer.observe().addTo(disposables)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only the Category and Features tabs send click_tab. The All (KEYWORDS) tab sends
            // nothing, and a null tab counts as position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tabs[tab?.position ?: 0].type) {
                    SuggestType.CATEGORY -> firebaseAnalyticsManager.sendUaEvent(
                        category = "typeahead", action = "click_tab", label = "categories")
                    SuggestType.FEATURES -> firebaseAnalyticsManager.sendUaEvent(
                        category = "typeahead", action = "click_tab", label = "features")
                    else -> {
                    }
                }
            }

        })

        // Each emission is a (type, query) pair. Both trackers log the query, the search runs with
        // its third argument false, and the keyboard closes.
        viewModel.searchSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                it.let { (type, query) ->
                    analyticsManager.sendClickEvent(category = "Search", action = "Search", event = query)
                    firebaseAnalyticsManager.logSearch(this, query)

                    keywordProductListViewModel.search(type, query, false)
                    requireActivity().hideKeyboard()
                }
            }.addTo(disposables)
        // Turned on before any results arrive. The same flag decides below whether
        // alternativeProducts is observed.
        if (featureFlagsConfiguration.isQueryRelaxationEnabled()) {
            keywordProductListViewModel.enableQueryRelaxation()
        }

        // Logs the feature name; a null name becomes "" for logSearch only. When the feature
        // carries a non-empty URL, it is routed through PickupUriMatcher with the name as search
        // keyword. The keyboard closes either way.
        viewModel.featureSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                analyticsManager.sendClickEvent(category = "Search", action = "Search", event = it.name)
                firebaseAnalyticsManager.logSearch(this, it.name ?: "")

                val route = it.url
                if (route != null && route.isNotEmpty()) {
                    DeepLinkRouter(
                        FeatureLinkHandler(endpoint, navigator, it.name)
                    ).route(Uri.parse(it.url))
                }
                requireActivity().hideKeyboard()
            }.addTo(disposables)

        // Nearing the end of the list loads the next page, keeping pagination state, with
        // isLoadMore true and no new query.
        staggerPagingAdapter.onReachThreshold
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                keywordProductListViewModel.refresh(
                    resetPaginationState = false,
                    isLoadMore = true,
                    isRetry = null,
                    searchQuery = null
                )
            }.addTo(disposables)

        // Local to this view. The first non-empty banner data builds and sets up a controller with
        // that data. Later non-empty data only restarts its auto-scroll on rvBanner, and empty
        // data hides the container. A recreated view starts with no controller.
        var bannerController: BannerController? = null
        keywordProductListViewModel.categoryBanners.observeOn(AndroidSchedulers.mainThread()).subscribeBy { bannerData ->
            if (bannerData.items.isNotEmpty()) {
                binding.bannerContainer.visibility = View.VISIBLE
                val controller = bannerController
                if (controller == null) {
                    val newController =
                        BannerController(keywordProductListViewModel, firebaseAnalyticsManager, bannerData)
                    newController.setup(binding)
                    bannerController = newController
                } else {
                    controller.startAutoScroll(binding.rvBanner, true)
                }
            } else {
                binding.bannerContainer.visibility = View.GONE
            }
        }.addTo(disposables)

        // Double clicks are filtered first, then only the first link in each 400 ms window is
        // routed. The empty onError keeps an error from reaching RxJava's global error handler,
        // though the stream still ends.
        keywordProductListViewModel.linkClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = { }, onNext = {
                DeepLinkRouter(SearchDeepLinkHandler(navigator, requireActivity(),
                    featureFlagsConfiguration, endpoint)
                ).route(Uri.parse(it))
            })
            .addTo(disposables)

        // Whole result lists replace the paging adapter's data, while productUpdates below changes
        // single items.
        keywordProductListViewModel.products.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { staggerPagingAdapter.update(it) }
            .addTo(disposables)
        if (featureFlagsConfiguration.isQueryRelaxationEnabled()) {
            keywordProductListViewModel.alternativeProducts.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { alternateProductsAdapter.update(it) }.addTo(disposables)
        }
        keywordProductListViewModel.productUpdates.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { staggerPagingAdapter.updateItem(it) }
            .addTo(disposables)

        // Added here and removed in onDestroyView, so there is one of each per view.
        keywordProductListViewModel.loadingState2.addOnPropertyChangedCallback(searchStateListener)
        viewModel.hasQuery.addOnPropertyChangedCallback(queryStateListener)
        // A search started before this view existed (a search link's preset) reaches the listener once laid out; a view
        // opened while a search's results show (a tap on the Search tab's box) does not list that search again.
        if (keywordProductListViewModel.presetAggregations != null || !keywordProductListViewModel.loadingState2.get())
            binding.root.post(SearchScreenRunnable(this, 0))
        // A view made again while a search's results show (back from a product) hides the words panel, as the listener's results branch does.
        else binding.bannerView.root.apply { alpha = 0f; visibility = View.GONE }

        // Starts a new product search screen with the keyword preset and from_deep_link true. A
        // null keyword throws at the !!.
        keywordProductListViewModel.keywordSearchSubject
            .preventDoubleClicks(doubleClickPreventer)
            .throttleClicks(resources)
            .subscribeBy {
                startActivity(
                    Intent(
                        this@KeywordSearchFragment.requireContext(),
                        ProductSearchActivity::class.java
                    ).apply {
                        putExtra("preset_aggregations", SearchViewModel.PresetAggregations(search = it!!))
                        putExtra("from_deep_link", true)
                    }
                )
            }.addTo(disposables)

        // Opens the store screen for StoreKeySet.O2O. The suggestion view model's
        // storeClickSubject below does the same.
        keywordProductListViewModel.storeClickSubject
            .preventDoubleClicks(doubleClickPreventer)
            .throttleClicks(resources)
            .subscribeBy {
                navigator.run {
                    activity.startActivity(
                        StoreActivity.newIntent(
                            activity,
                            storeType = StoreKeySet.O2O)
                    )
                }
            }.addTo(disposables)

        // Opens the FAQ URL from the navigator's endpoint, titled with text_faq.
        viewModel.faqClickSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                navigator.run {
                    openStyleByIndex(navigator.endpoint.faqUrl(), navigator.activity.getString(
                        R.string.text_faq))
                }
            }.addTo(disposables)

        viewModel.scanClickSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                navigator.openBarcodeReader()
            }.addTo(disposables)

        // Mirrors the else branch of searchStateListener but does not clear errorState. The chip
        // layout slides down by the app height and is then hidden. The words panel content fades
        // in after 100 ms, with its root made visible and opaque when the fade starts.
        viewModel.closeResultsSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Reset the product list and bring the search contents back
                keywordProductListViewModel.resetResults()
                binding.chipLayout
                    .animate()
                    ?.translationY(requireContext().getAppHeight().toFloat())
                    ?.withEndAction {
                        binding.chipLayout.visibility = View.GONE
                    }
                    ?.setInterpolator(
                        AccelerateDecelerateInterpolator())

                binding.bannerView
                    .contentLayout.animate()
                    ?.alpha(1f)
                    ?.setStartDelay(100)?.withStartAction {
                        binding.bannerView.root.alpha = 1f
                        binding.bannerView.root.visibility = View.VISIBLE
                    }
            }.addTo(disposables)

        keywordProductListViewModel.productClickSubject.preventDoubleClicks(doubleClickPreventer)
            .throttleClicks(resources)
            .subscribeBy {
                val layoutManager = binding.productSearchList.layoutManager
                // it.first is the adapter position and it.second the product. A click counts only
                // if that row's view is still attached. Otherwise no event is sent and nothing
                // opens. A null product code is sent as "".
                // Only the top keyword screen opens it: the tab stacks one per tap on its box, all sharing the click.
                if (layoutManager != null && layoutManager.findViewByPosition(it.first) != null &&
                    parentFragmentManager.findFragmentById(R.id.container) == this@KeywordSearchFragment) {
                    analyticsManager.sendClickEvent(
                        category = "Search",
                        action = "click_product",
                        label = it.second.name,
                        dimension = it.second.code ?: "")

                    navigator.openProductDetail(productId = it.second.productId,
                            category = "Search",
                            priceGroupSequence = it.second.priceGroup)
                }
            }.addTo(disposables)

        // Image taps open the same detail as row taps, but without the attached-row check, the
        // top-screen check or the click event.
        keywordProductListViewModel.productImageClickSubject.preventDoubleClicks(doubleClickPreventer)
            .throttleClicks(resources)
            .subscribeBy {
                navigator.openProductDetail(productId = it.second.productId,
                    category = "Search",
                    priceGroupSequence = it.second.priceGroup)
            }.addTo(disposables)

        // Opens the favorite selection dialog with the pair's two values, in this fragment's child
        // fragment manager.
        keywordProductListViewModel.favoriteSelectionSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                FavoriteSelectionDialog.newInstance(it.first, it.second)
                    .show(childFragmentManager, "")
            }.addTo(disposables)

        // A single Section holds all typeahead cells, and SuggestionsHandler replaces its contents
        // on each suggestions emission.
        val suggestionSection = Section()
        val suggestionAdapter = GroupAdapter<GroupieViewHolder>()
        suggestionAdapter.add(suggestionSection)

        binding.searchResults.adapter = suggestionAdapter

        viewModel.suggestionRepository.suggestions().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SuggestionsHandler(suggestionSection, this)).addTo(disposables)

        // Each history list replaces the helper's history rows.
        viewModel.history().subscribeBy { list ->
            helper.updateHistory(list, viewModel)
        }.addTo(disposables)

        // Runs only with the flag on. The words are fetched on the io scheduler and shown on the
        // main thread. A null result returns early and leaves the rows as they were.
        if (featureFlagsConfiguration.isTrendingWordsEnabled()) {
            viewModel.trendingWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    val result = it.result ?: return@subscribeBy
                    helper.updateTrendingWords(
                        result.getItems(),
                        keywordProductListViewModel,
                        requireActivity(),
                        viewModel)
                }).addTo(disposables)
        }

        viewModel.trendWordClickSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            firebaseAnalyticsManager.sendUaEvent(category = "search_by_trendword",
                action = "click_search_box", label = it)
        }.addTo(disposables)

        // Opens the tapped history entry. A null entry throws at the !!.
        viewModel.historyClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                viewModel.openHistory(it!!)
            }.addTo(disposables)

        viewModel.storeClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                navigator.run {
                    activity.startActivity(
                        StoreActivity.newIntent(
                            activity,
                            storeType = StoreKeySet.O2O)
                    )
                }
            }.addTo(disposables)

        viewModel.categorySuggestionClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                viewModel.selectCategorySuggestion(it!!)
            }.addTo(disposables)

        // keywordSelected is set before the tracking call and selectKeywordSuggestion, so the flag
        // is already true when the selection runs.
        viewModel.keywordSuggestionClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                viewModel.keywordSelected.set(true)
                trackTypeaheadClick(this, it.keyword, "keywords")
                viewModel.selectKeywordSuggestion(it)
            }.addTo(disposables)

        // Feature taps are tracked under features with the feature name as query, then selected.
        viewModel.featureSuggestionClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                trackTypeaheadClick(this, it.name, "features")
                viewModel.selectFeatureSuggestion(it)
            }.addTo(disposables)

        // Category taps are tracked under categories with the name as query, then passed to
        // selectCategory with false.
        viewModel.categoryClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                trackTypeaheadClick(this, it.name, "categories")
                viewModel.selectCategory(it, false)
            }.addTo(disposables)

        // sectionsList is a fragment field that outlives the view, so it is cleared first;
        // otherwise a recreated view would add its cells twice. The order is STORE (when flagged),
        // TAXONOMY, OTHER, SIZE, COLOR, PRICE (when flagged). With both flags off there are four
        // rows and TAXONOMY is row 0; with the store flag on, STORE is row 0.
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        sectionsList.clear()

        if (keywordProductListViewModel.featureFlags.isStoreFilterEnabled()) {
            sectionsList.add(FilterItemCell(FilterSectionType.STORE, keywordProductListViewModel, region, disposables))
        }
        sectionsList.add(FilterItemCell(FilterSectionType.TAXONOMY, keywordProductListViewModel, region, disposables))
        sectionsList.add(FilterItemCell(FilterSectionType.OTHER, keywordProductListViewModel, region, disposables))
        sectionsList.add(FilterItemCell(FilterSectionType.SIZE, keywordProductListViewModel, region, disposables))
        sectionsList.add(FilterItemCell(FilterSectionType.COLOR, keywordProductListViewModel, region, disposables))
        if (keywordProductListViewModel.featureFlags.isPriceFilterEnabled()) {
            sectionsList.add(FilterItemCell(FilterSectionType.PRICE, keywordProductListViewModel, region, disposables))
        }
        groupAdapter.addAll(sectionsList)
        binding.navBar.recyclerView.adapter = groupAdapter

        // When no filters are chosen yet (null or empty), the view model's initial filters are
        // taken and written back to it before the sheet opens. The sheet goes into the parent
        // fragment's child manager, with its arguments set to a bundle holding the two flags.
        keywordProductListViewModel.filterClickSubject
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                if (selectedFilters.isEmptyOrNull()) {
                    selectedFilters = keywordProductListViewModel.initialFilters
                    keywordProductListViewModel.selectedFilters = selectedFilters
                }
                SearchFilterFragment.newInstance(selectedFilters).apply {
                    val bundle = Bundle().apply {
                        putBoolean("from_text_search", true)
                        putBoolean("form_target_Key_search", false)
                    }
                    arguments = bundle
                }.show(requireParentFragment().childFragmentManager, "")
            }
            .addTo(disposables)

        // Each section replaces the previous one: old views are removed, and the new
        // FilterSectionFragment goes into filterContainer through the parent fragment's child
        // manager. A null section throws at the !!.
        keywordProductListViewModel.filterSectionSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                binding.filterContainer.removeAllViews()

                val fragment = FilterSectionFragment.newInstance(it!!, true, false)
                requireParentFragment().childFragmentManager
                    .beginTransaction()
                    .replace(binding.filterContainer.id,
                        fragment,
                        null)
                    .commit()
            }
            .addTo(disposables)

        // Places the dropdown overlay just below the filter bar by setting its top margin to the
        // bar's height, and marks the anchor bold with an up arrow. It then stops list scrolling
        // on the next frame and relayouts the overlay after the anchor's pending work.
        keywordProductListViewModel.dropdownOpenSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { anchor ->
                binding.dropdownOverlay.visibility = View.VISIBLE
                val params = binding.dropdownOverlay.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.navBar.filterBarLayout.height
                binding.dropdownOverlay.layoutParams = params
                anchor.setTypeface(null, Typeface.BOLD)
                anchor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
                binding.productSearchList.post { binding.productSearchList.stopScroll() }
                anchor.post { binding.dropdownOverlay.requestLayout() }
            }.addTo(disposables)

        keywordProductListViewModel.sortOpenSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { anchor ->
                binding.sortOverlay.visibility = View.VISIBLE
                anchor.post { binding.sortOverlay.requestLayout() }
            }.addTo(disposables)

        binding.dropdownOverlay.setOnTouchListener(SearchTouchListener(this))
        // The sort overlay consumes every touch, so nothing beneath it reacts while sort is open.
        binding.sortOverlay.setOnTouchListener { _, _ -> true }

        keywordProductListViewModel.dropdownCloseSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                binding.dropdownOverlay.visibility = View.GONE
            }.addTo(disposables)

        // The sort row's label names the results' order; a tap on it opens the sort popup, a picked order closes it.
        val sortLabel = { binding.filterBar.subtitleText.setText((keywordProductListViewModel.sortOrderState.get() ?: app.catalogue.SortOrder.RECOMMENDED).label) }
        sortLabel()
        // Taps on the sort label are pushed into textClickSubject as the TextView itself.
        binding.filterBar.subtitleText.setOnClickListener { keywordProductListViewModel.textClickSubject.onNext(it as android.widget.TextView) }

        // Closing sort empties the container, hides the overlay and updates the label to the order
        // now chosen.
        keywordProductListViewModel.sortCloseSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                binding.sortContainer.removeAllViews()
                binding.sortOverlay.visibility = View.GONE
                sortLabel()
            }.addTo(disposables)

        // Throttled like the other bar buttons. It puts a SortPopupFragment for keyword search
        // into sortContainer through the parent's child manager.
        keywordProductListViewModel.sortClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                val fragment = SortPopupFragment.newInstance("keyword")
                requireParentFragment().childFragmentManager
                    .beginTransaction()
                    .replace(binding.sortContainer.id, fragment, null)
                    .commit()
            }.addTo(disposables)

        // Returns to the previous bottom tab only when the host is HomeActivity and a previous tab
        // is known; otherwise the tap does nothing.
        keywordProductListViewModel.homeClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                val previousTab = bottomNavigationViewModel.previousTab
                if (navigator.activity is HomeActivity && previousTab != null) {
                    navigator.selectBottomTab(previousTab)
                }
            }.addTo(disposables)

        keywordProductListViewModel.cartClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                navigator.openCart()
            }.addTo(disposables)

        keywordProductListViewModel.scanClickSubject.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                navigator.openBarcodeReader()
            }.addTo(disposables)

        keywordProductListViewModel.hideKeyboardSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                requireActivity().hideKeyboard()
            }.addTo(disposables)

        // Throttling happens before the switch to the main thread. The first two paths of the
        // first taxonomy become extra arguments, with "" where absent. Example: paths [women,
        // tops] give women and tops, while [women] gives women and "".
        viewModel.categorySearchSubject.throttleClicks(resources)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (type, params) ->
                val title = context?.getString(R.string.text_app_search_tab_category_all, params.categoryName)
                val taxonomies = params.taxonomies
                navigator.openCategory(
                    params.parentId,
                    params.categoryId,
                    type,
                    params.childId,
                    params.categoryName,
                    if (taxonomies.isNotEmpty() && taxonomies[0].paths.isNotEmpty()) taxonomies[0].paths[0] else "",
                    if (taxonomies.isNotEmpty() && taxonomies[0].paths.size > 1) taxonomies[0].paths[1] else "",
                    title,
                    taxonomies
                )
            }.addTo(disposables)

        viewModel.featureLinkSubject.throttleClicks(resources)
            .subscribeBy {
                DeepLinkRouter(
                    SearchDeepLinkHandler(navigator, requireActivity(), featureFlagsConfiguration, endpoint, null)
                ).route(Uri.parse(it))
            }.addTo(disposables)

        // The pair's first value is the URI to route, and its second is passed to the handler.
        // featureLink above and link below pass null there.
        viewModel.titledLinkSubject.throttleClicks(resources)
            .subscribeBy {
                DeepLinkRouter(
                    SearchDeepLinkHandler(navigator, requireActivity(), featureFlagsConfiguration, endpoint, it.second)
                ).route(Uri.parse(it.first))
            }.addTo(disposables)

        viewModel.linkSubject.throttleClicks(resources)
            .subscribeBy {
                DeepLinkRouter(
                    SearchDeepLinkHandler(navigator, requireActivity(), featureFlagsConfiguration, endpoint, null)
                ).route(Uri.parse(it))
            }.addTo(disposables)

        // Redraws only the STORE row. With the store filter off there is no such row, index is -1,
        // and nothing is notified.
        keywordProductListViewModel.storeFilterChanged.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                val index = sectionsList.indexOfFirst { section -> section.sectionType == FilterSectionType.STORE }
                if (index >= 0) {
                    binding.navBar.recyclerView.adapter?.notifyItemChanged(index)
                }
            }.addTo(disposables)

        // Takes back requests from this fragment's own subject. The first in each 400 ms window
        // presses back on the activity.
        backClickSubject.observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                requireActivity().onBackPressed()
            }.addTo(disposables)

        keywordProductListViewModel.errors().subscribe { failure ->
            when (failure.errorType) {
                // Access restriction shows a dialog that touches outside it do not dismiss. It
                // uses the view model's message, or the resource text when that message is empty.
                Failure.FailureType.ACCESS_RESTRICTION -> {
                    val bundle = Bundle()
                    bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                    var message = keywordProductListViewModel.messageProvider.excessiveAccessMessage()
                    if (message.isEmpty()) {
                        message = requireContext()
                            .getString(R.string.text_app_error_excessive_access_dialog_description)
                    }
                    bundle.putString("message_string", message)
                    bundle.putBoolean("should_dismiss_on_touched_outside", false)
                    // Registered before the dialog shows and tied to the view's lifecycle. The
                    // dialog's positive result presses back.
                    childFragmentManager.setFragmentResultListener("positive_listener", viewLifecycleOwner) { _, _ ->
                        requireActivity().onBackPressed()
                    }
                    bundle.putInt("positive_label", R.string.text_ok)
                    AlertDialogFragment().apply {
                        arguments = bundle
                    }.show(childFragmentManager, "")
                }
                else -> showErrorForViewModel(
                    failure,
                    binding.root,
                    keywordProductListViewModel,
                    networkStateObserver
                )
            }
        }.addTo(disposables)

        // Runs after every subscription above exists. Focus is then requested after layout, and
        // the saved scroll position is restored.
        viewModel.loadInitialData()
        binding.root.post { binding.root.requestFocus() }
        storeSelectionViewModel.storeRepository.updateSelection(false)
        restoreScrollPosition()
    }

    /**
     * This order sets the pager pages and tab positions: 0 is KEYWORDS (All), 1 is CATEGORY and 2
     * is FEATURES. trackTypeaheadClick and onTabSelected index this list by tab position.
     */
    val tabs = listOf(
        SearchSuggestionTab(R.string.text_all, SuggestType.KEYWORDS),
        SearchSuggestionTab(R.string.text_category, SuggestType.CATEGORY),
        SearchSuggestionTab(R.string.text_search_feature_tab, SuggestType.FEATURES)
    )

    /**
     * A PublishSubject keeps nothing, so back requests pushed while no view is subscribed are
     * lost.
     */
    val backClickSubject: PublishSubject<ClickSignal> = PublishSubject.create()
    /**
     * Written by onPause and read by restoreScrollPosition and ListUpdateRunnable. Both values
     * start at 0, the top of the list.
     */
    var scrollPosition = 0
    var scrollOffset = 0

    // Brings the product list back to where it was when the fragment was paused
    fun restoreScrollPosition() {
        binding.productSearchList.post {
            (binding.productSearchList.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(scrollPosition, scrollOffset)
        }
    }

    /**
     * Null until the first filter tap, then seeded from initialFilters whenever it is still null
     * or empty.
     */
    var selectedFilters: List<ProductAggregations2.Color2>? = null
    /**
     * Filter bar cells in display order. storeFilterChanged looks up the STORE row here.
     */
    val sectionsList = ArrayList<FilterItemCell>()

    /**
     * Runs on each change of hasQuery (re-notified with loadingState2 once the view is laid out): while no results show,
     * the words panel (history, trending words) gives way to the typeahead under it as the box holds a query, and shows
     * again when the box is emptied or back closes the suggestions.
     */
    val queryStateListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // While results show, hasQuery changes leave the panel alone; searchStateListener
            // controls it then.
            if (!keywordProductListViewModel.loadingState2.get())
                binding.bannerView.root.visibility = if (viewModel.hasQuery.get()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reacts to loadingState2: true switches the screen to results, and false switches it back to
     * the words panel.
     */
    val searchStateListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            with(keywordProductListViewModel) {
                if (loadingState2.get()) {
                    analyticsManager.sendScreenView(getString(R.string.ProductSearchFragment_SearchResult), null)
                    // The words panel fades out and is then removed. The chip layout is moved to
                    // the app height, below the screen, and after 100 ms slides to translation 0,
                    // its laid-out place.
                    binding.bannerView.root.animate().alpha(0f)?.withEndAction {
                        binding.bannerView.root.visibility = View.GONE
                    }
                    binding.chipLayout.y = requireContext().getAppHeight().toFloat()
                    binding.chipLayout.animate()
                        ?.translationY(0f)
                        ?.setStartDelay(100)?.withStartAction {
                            binding.chipLayout.visibility = View.VISIBLE
                        }
                        ?.setInterpolator(
                            AccelerateDecelerateInterpolator())
                    bottomNavigationViewModel.setSelectedTab(-1)
                    // The header shows before the first page is requested.
                    binding.headerLayout.visibility = View.VISIBLE

                        // Each new loading state asks the first page of lastSearchQuery; with query
                        // relaxation enabled, its relaxed results follow it.
                        refresh(
                            resetPaginationState = true,
                            isLoadMore = false,
                            isRetry = false,
                            searchQuery = lastSearchQuery)
                } else {
                    // When leaving results, the error flag is cleared and the results reset before
                    // the chip layout slides away and the words panel fades back in.
                    errorState.setBooleanStateValue(false)
                    resetResults()
                    binding.chipLayout
                        .animate()
                        ?.translationY(requireContext().getAppHeight().toFloat())
                        ?.withEndAction {
                            binding.chipLayout.visibility = View.GONE
                        }
                        ?.setInterpolator(
                            AccelerateDecelerateInterpolator())

                    binding.bannerView
                        .contentLayout.animate()
                        ?.alpha(1f)
                        ?.setStartDelay(100)?.withStartAction {
                            binding.bannerView.root.alpha = 1f
                            binding.bannerView.root.visibility = View.VISIBLE
                        }
                }
            }
        }
    }

    // Jumps back to the top when items change at the start of the list
    class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
        /**
         * Scrolls to the top only when the change starts at position 0.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView.scrollToPosition(0)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // Also scrolls to the top when itemCount is 0, whatever the start position.
            if (positionStart == 0 || itemCount == 0) {
                recyclerView.scrollToPosition(0)
            }
        }

        /**
         * A first page inserted at 0 scrolls to the top. A page appended at, say, position 20
         * leaves the scroll where it is.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Drops relaxed-result groups with no products before submitting. Example: groups of 0, 5 and
     * 2 products submit two groups and send display_queryrelaxation once. If every group is empty,
     * an empty list is submitted and nothing is sent.
     */
    private class NonEmptyResultsCallback(
        private val adapter: PagingAdapter<QueryRelaxationProductListItem>,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<List<QueryRelaxationProductListItem>, Unit> {

        override fun invoke(list: List<QueryRelaxationProductListItem>) {
            // Actual rendered products
            val nonEmptyResults =
                list.filter { it.productList.isNotEmpty() }
            if (nonEmptyResults.isNotEmpty()) {
                fragment.firebaseAnalyticsManager
                    .sendUaEvent("queryrelaxation", "display_queryrelaxation",
                        query = fragment.keywordProductListViewModel.query)
            }
            adapter.submitContents(nonEmptyResults, true)
        }
    }

    /**
     * Passes each paging status to the adapter with true.
     */
    private class SingleItemCallback(
        private val adapter: PagingAdapter<ProductItem>
    ): Lambda<Unit>(1), Function1<PagingStatus, Unit> {

        override fun invoke(status: PagingStatus) {
            adapter.updateStatus(status, true)
        }
    }

    /**
     * Fills the typeahead section. A first value of false means product suggestions; true means
     * keyword, category and feature sets.
     */
    private class SuggestionsHandler(
        private val section: Section,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<Pair<Boolean, OrderSummaries>, Unit> {


        override fun invoke(data: Pair<Boolean, OrderSummaries>) {
            val isFeature = data.first
            val output = data.second
            if (!isFeature) {
                section.update(
                    output.items.map {
                        ProductSuggestionItem(fragment.viewModel, it)
                    }, true
                )
            } else { // keyword, category and feature suggestions
                with (output) {
                    // Do nothing if none sets are available
                    if (keywords.isNullOrEmpty() && categories.isNullOrEmpty() && features.isNullOrEmpty() ) {
                        return
                    }
                    // The label joins the non-empty sets in a fixed order. Example: keywords and
                    // features present give keywords_features.
                    val message = mutableListOf<String>()
                    if (keywords.isNullOrEmpty().not()) {
                        message.add("keywords")
                    }
                    if (categories.isNullOrEmpty().not()) {
                        message.add("categories")
                    }
                    if (features.isNullOrEmpty().not()) {
                        message.add("features")
                    }
                    val viewModel = fragment.viewModel
                    // show_typeahead is skipped while isRefreshing is true, and the flag is then
                    // reset, so only that one emission goes untracked.
                    if (viewModel.isRefreshing.get().not()) {
                        fragment.firebaseAnalyticsManager.sendUaEvent(
                            "typeahead","show_typeahead",
                            label = message.joinToString("_")
                        )
                    }
                    viewModel.isRefreshing.set(false)
                    // Filter the output of avid the failure cases (i.e. no matching for a category entry)
                    val validCategories = mutableListOf<OrderSummaries.CategoryItem>()
                    // A category is kept only if items holds an entry with its id, and it takes
                    // that entry's parent and child names. Example: category ids 7 and 9 with only
                    // item 7 present keep category 7, while 9's NoSuchElementException is printed
                    // and skipped.
                    categories?.forEach { category ->
                        try {
                            validCategories.add(
                                OrderSummaries.CategoryItem.withNames(
                                    category,
                                    items.first { it.id == category.id }.parent.name,
                                    items.first { it.id == category.id }.child.name
                                )
                            )
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                    // The suggestion tabs show the categories with the names of their taxonomy nodes.
                    fragment.viewModel.suggestionResult.onNext(copy(categories = validCategories))
                    val keywordCells = keywords?.map { item ->
                        KeywordSuggestionCell(viewModel, item)
                    } ?: emptyList()
                    val categoryCells = validCategories.map {
                        CategorySuggestionCell(viewModel, it)
                    }
                    val featureCells =
                        features?.map { FeatureSuggestionCell(viewModel, it) }
                            ?: emptyList()
                    // Cells go in as features first, then categories, then keywords.
                    section.update(featureCells + categoryCells + keywordCells, true)
                }
            }
        }
    }

    /**
     * Logs an error with its message at debug level through Logger.FOREST.
     */
    private object ErrorLogger: Lambda<Unit>(1), Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            Logger.FOREST.d(error, error.message)
        }
    }

    /**
     * Keeps only items whose layoutData is a ProductItem; for example, 10 items of which 2 are
     * other layouts submit 8. It then sets hasQuery to isLoading's current value.
     */
    private class ProductItemsCallback(
        private val adapter: PagingAdapter<ProductItem>,
        private val fragment: KeywordSearchFragment
    ): Lambda<Unit>(1), Function1<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>, Unit> {

        override fun invoke(result: Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>) {
            val output = result.third
            val products = output.items.filter { it.layoutData is ProductItem }
                .map { it.layoutData as ProductItem }
            adapter.submitContents(products, true)
            fragment.viewModel.run { hasQuery.set(isLoading.get()) }
        }
    }

    /** The result list's scroll listener, which hides and shows this screen's header. */
    inner class ScrollListener : PagingScrollListener() {
        /**
         * Gives the enclosing fragment to whatever holds the listener. As an inner class, each
         * listener keeps a reference to that fragment.
         */
        val outer: KeywordSearchFragment
            get() = this@KeywordSearchFragment
    }
}
