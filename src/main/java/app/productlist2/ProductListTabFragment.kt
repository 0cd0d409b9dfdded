/*
 * Shows a product list split into tabs, with a toolbar, a view pager, a chat button and a banner.
 * onAttach chooses one of three search view models by which serialized argument is present and
 * starts the search. onViewCreated then builds the pager adapter from the first result, selects
 * the initial tab and wires the tab events once. A second, fragment-scoped view model (tabListVm)
 * drives the chat button: its URL, its session cookie and its visibility across pause and resume.
 * Banner subscriptions sit in their own CompositeDisposable so they can be reset without touching
 * the rest, and both sets are cleared in onDestroyView.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.environment.Environment as Endpoint
import banner.BannerLayoutListener
import app.menu2.BaseMenuFragment
import app.viewmodel.ChatViewModel.ChatEvent

import app.store3.StoreKeySet as StoreSelectionScenario
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.databinding.FragmentProductListTabBinding
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R

import app.config.BundleArgumentDelegate as ArgumentDelegate
import app.config.SiteConfig as FeatureFlagsConfiguration
import app.config.NavigationTab
import app.config.NetworkStateObserver as SessionManager
import app.config.Signal
import app.config.autoCleared

import extensions.addPageSelectedListener
import extensions.requireAppCompatActivity
import extensions.screenState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

import iqchat.IqChatHelper

import java.net.URLEncoder
import java.util.concurrent.TimeUnit


import solvoria.QuaroVexViewModel as DrateLixViewModel
import solvoria.QuaroVexDestination as QuaroVexPage

import app.search3.ProductCatalogL3ListViewModel as CatalogL3TabsViewModel
import app.search3.ProductCategoryTabViewModel as CategoryTabsViewModel
import product.CookieSavedAction
import app.search3.SizeSelectionCache as FilterManager
import product.IqChatErrorHandler
import app.search3.IqChatStateHandler as IqChatSettingObserver
import app.search3.ProductPickUpTabViewModel as PickupTabsViewModel
import product.PopEventSource
import app.search3.ProductCatalogL3List as ProductCatalogL3
import app.search3.PickupTarget as ProductPickupList
import app.search3.ProductTabList
import app.search3.ProductTabViewModel as ProductTabListViewModel
import app.search3.SearchDataSource as ProductTabsViewModel

import app.search.mapper.SuggestType as SearchKind

import timber.log.Timber

/**
 * Having a pickup list argument switches the screen into a pickup mode: the chat button is turned
 * off, the tab mode is not changed, and screens are tracked per page.
 */
class ProductListTabFragment : BaseMenuFragment() {

    companion object {}

    lateinit var endpoint: Endpoint

    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration
    private var binding: FragmentProductListTabBinding by autoCleared()

    /**
     * While this is 0 the chat URL sends an empty subCategory, and any other value sends
     * subCategoryName.
     */
    var subCategoryMode = 0

    /**
     * The name depends only on the view model's type, so the pickup and catalog L3 variants both
     * report "ProductPickUp". It reads the lateinit viewModel, so it needs onAttach to have run
     * first.
     */
    override fun getScreenName() = if (viewModel is CategoryTabsViewModel) {
        "ProductCategory"
    } else {
        "ProductPickUp"
    }

    fun showHeader() = false

    /** The tabs build their content themselves once the tab list arrives. */
    override fun setupContent() {}

    /**
     * This is a fragment field and onDestroyView does not reset it. A recreated view therefore
     * reuses the old adapter, and the null check in onCreateView no longer clears filters.
     */
    private var productTabAdapter: ProductTabAdapter? = null
    private lateinit var viewModel: ProductTabsViewModel
    lateinit var tabListVm: ProductTabListViewModel
    /**
     * This is set only when the adapter is first built, from the title or else the title resource.
     * It may end up null, and encodeQuery then sends it as an empty string.
     */
    private var categoryName: String? = ""
    var subCategoryName: String = ""
    var genderName: String = ""

    /**
     * Each provider reads its argument once, on first access. The safe cast yields null both when
     * the key is missing and when the stored value has another type.
     */
    val productTabListProvider = lazy {
        arguments?.getSerializable("productTabList") as? ProductTabList
    }
    private val productPickupListProvider = lazy {
        arguments?.getSerializable("productPickupList") as? ProductPickupList
    }
    private val productCatalogL3Provider = lazy {
        arguments?.getSerializable("productCatalogL3") as? ProductCatalogL3
    }
    private val searchKindProvider = lazy {
        arguments?.getSerializable("search_kind") as? SearchKind
    }

    /**
     * The scenario is read from the "store_selection_scenario" argument, and O2O is handed to the
     * delegate together with the key.
     */
    private val storeSelectionScenario: StoreSelectionScenario by
        ArgumentDelegate("store_selection_scenario", StoreSelectionScenario.O2O)

    /** Shows the given page of the tab pager. */
    fun selectPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    /**
     * This one check decides pickup mode everywhere in the class: chat hiding, tab mode, per-page
     * tracking and the page listener.
     */
    fun hasProductPickupList(): Boolean =
        productPickupListProvider.value != null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val pickupList = productPickupListProvider.value
        val tabList = productTabListProvider.value
        val catalogL3 = productCatalogL3Provider.value

        // The order of the branches sets precedence. If both a pickup list and a catalog L3 are
        // given, PickupTabsViewModel wins. With only a tab list, or with no arguments at all,
        // CategoryTabsViewModel is used.
        viewModel = when {
            pickupList != null -> ViewModelProvider(this, viewModelFactory)[PickupTabsViewModel::class.java]
            catalogL3 != null -> ViewModelProvider(this, viewModelFactory)[CatalogL3TabsViewModel::class.java]
            else -> ViewModelProvider(this, viewModelFactory)[CategoryTabsViewModel::class.java]
        }

        // This view model is scoped to the activity, unlike the two fragment-scoped models, so it
        // is shared with whatever else in the activity requests it.
        drateLixViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DrateLixViewModel::class.java]

        tabListVm = ViewModelProvider(this, viewModelFactory)[ProductTabListViewModel::class.java]
        // The search is started before any view exists. Its results are observed only later, in
        // onViewCreated.
        viewModel.launchSearch(
            tabList,
            productPickupListProvider.value,
            catalogL3,
            storeSelectionScenario,
            context
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductListTabBinding.inflate(inflater, container, false)
        binding.setTabsModel(tabListVm)
        // The session id is captured each time the view is created. The chat cookie built later
        // uses this value.
        tabListVm.sessionId = tabListVm.webSession.sessionId()

        // Filters are cleared only on a genuinely first creation. They are kept when the fragment
        // is restored from saved state or when an adapter already exists.
        if (savedInstanceState == null && productTabAdapter == null) {
            filterManager.clearFilters()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireAppCompatActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        // throttleFirst lets only the first back signal in each 400 ms window through. For
        // example, taps at 0 ms and 300 ms cause one back press, while taps at 0 ms and 450 ms
        // cause two.
        backPressSubject.observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                requireActivity().onBackPressed()
            }.addTo(disposables)

        // This flag is local to this view's lifetime. It lets results emit many times while the
        // page listener and the tab-event subscription are each added only once.
        var resultListenersAdded = false
        viewModel.observeResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorPrintingHandler, onNext = { tabList ->
                binding.apply {
                    toolbar.title = tabList.title ?: tabList.titleRes?.let {
                        context?.getString(it)
                    }

                    // This is read before the elvis below creates an adapter. As a result the
                    // initial tab is selected only on first creation, and later emissions leave
                    // the user's tab alone.
                    val isNewAdapter = productTabAdapter == null
                    // Only the first emission's tabs reach the adapter. Later emissions reuse it
                    // and update just the title, the margin and the tracking.
                    val adapter = productTabAdapter ?: ProductTabAdapter(
                        childFragmentManager,
                        searchKindProvider.value,
                        tabList.tabs,
                        productTabListProvider.value != null,
                        storeSelectionScenario
                    ).apply {
                        setTabListener(TabSelectListener(tabList, this@ProductListTabFragment))
                    }.also { newAdapter ->
                        productTabAdapter = newAdapter
                        val context = requireContext()
                        categoryName = tabList.title ?: tabList.titleRes?.let { context.getString(it) }
                    }

                    // setupWithViewPager rebuilds the tab views, so the margin step below runs
                    // again on every emission.
                    binding.viewPager.adapter = adapter
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    if (!tabList.tabs.isNullOrEmpty()) {
                        // Extra end spacing after the last tab
                        val lastIndex = tabList.tabs.size - 1
                        // The code relies on child 0 of the TabLayout being the row of tab views,
                        // indexed the same way as the tabs.
                        val tabsLinearLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                        tabsLinearLayout.getChildAt(lastIndex)?.run {
                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // getDimension already returns pixels.
                                rightMargin = this@ProductListTabFragment.resources.getDimension(R.dimen.xxs_spacer)
                                    .toInt()
                                layoutParams = this
                            }
                        }
                    }
                    // In pickup mode the tab mode is left as the layout set it.
                    if (!hasProductPickupList()) {
                        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                    if (isNewAdapter) {
                        // Every tab whose id matches is selected in turn, so the last match wins.
                        // With no match, the pager's default tab stays selected.
                        tabList.tabs.forEachIndexed { index, item ->
                            if (item.id == tabList.selectedTabId)
                                binding.tabLayout.getTabAt(index)?.select()
                        }
                    }

                    // The screen is tracked here for the tab selected now. Later page changes are
                    // reported by ItemSelectListener.
                    if (hasProductPickupList()) {
                        // Finding by index is the same as getOrNull on the selected position. A
                        // position of -1, meaning nothing is selected, gives null and skips
                        // tracking.
                        val item = tabList.tabs.withIndex()
                            .find { it.index == binding.tabLayout.selectedTabPosition }?.value
                        val screenName = item?.screenName
                        if (item != null && screenName != null) {
                            analyticsManager.trackScreen(this@ProductListTabFragment, screenName, item.name)
                        }
                        if (!resultListenersAdded) {
                            binding.viewPager.addPageSelectedListener(
                                ItemSelectListener(tabList, this@ProductListTabFragment)::onPageSelected
                            )
                        }
                    }

                    if (!resultListenersAdded) {
                        tabListVm.tabEvents().observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = TabEventObserver(this@ProductListTabFragment))
                            .addTo(disposables)
                        resultListenersAdded = true
                    }
                }
            }).addTo(disposables)

        (viewModel as? PopEventSource)?.popEvents()?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = PopFragmentErrorHandler, onNext = { tag ->
                screenState()?.let { state -> state.tracker.update(state.screen) }
                if (activity is HomeActivity) {
                    (activity as? HomeActivity)?.selectTab(NavigationTab.NAVIGATION)
                } else {
                    navigator.popBackStack(tag)
                }
            })?.addTo(disposables)

        tabListVm.chatEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // For example, with subCategoryMode 1, genderName "men" and categoryName "Shirts",
                // the URL ends in "&gender=men&category=Shirts&subCategory=" followed by the
                // encoded subCategoryName.
                val subCategory = if (subCategoryMode == 0) "" else subCategoryName
                // Query values are URL-encoded, and a null categoryName is sent empty.
                tabListVm.chatUrl =
                    featureFlagsConfiguration.iqChatUrl() +
                            "?pageInfo=l3&appType=native_app" +
                            "&gender=${encodeQuery(genderName)}" +
                            "&category=${encodeQuery(categoryName)}&subCategory=${encodeQuery(subCategory)}"

                // The cookie carries the session id captured in onCreateView. Its subscription
                // goes into tabListVm.disposables, so onDestroyView does not clear it.
                val url = endpoint.getSecureHost()
                val cookie = "fr-app-session-id=" + tabListVm.sessionId
                tabListVm.webSession.setCookie(url, cookie)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onComplete = CookieSavedAction(tabListVm))
                    .addTo(tabListVm.disposables)

                // Any chat event rebuilds the URL and the cookie, but only navigate and dismiss
                // events are tracked.
                if (it == ChatEvent.NavigateEvent) {
                    analyticsManager.trackChatNavigate("l3")
                }
                if (it == ChatEvent.DismissEvent) {
                    analyticsManager.trackChatDismiss("l3")
                }
            }.addTo(disposables)

        tabListVm.openChatEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if (requireActivity() is HomeActivity) {
                    navigator.openUrl(tabListVm.chatUrl)
                } else {
                    navigator.openUrl(tabListVm.chatUrl)
                }
            }.addTo(disposables)

        // Each emitted scenario id tears down the chat helper and builds a new one through
        // updateIqChatButton.
        tabListVm.scenarioIds()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                updateIqChatButton(it)
            }.addTo(disposables)

        // distinctUntilChanged keeps repeated true values from being tracked again. In pickup mode
        // nothing is tracked.
        tabListVm.iqChatActive.distinctUntilChanged().subscribe {
            if (it && !hasProductPickupList()) {
                analyticsManager.trackChatButtonShown()
            }
        }.addTo(disposables)

        // When the flag is off, the visible flag, the active stream and the button are all
        // switched off together, so onResume later restores false.
        if (tabListVm.featureFlagsConfiguration.isIqChatEnabled) {
            Observables.combineLatest(
                tabListVm.iqUseCase.observePage("l3"),
                tabListVm.iqUseCase.observeChatSetting()
            ).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = IqChatErrorHandler, onNext = IqChatSettingObserver(tabListVm))
                .addTo(disposables)
        } else {
            tabListVm.iqChatVisible.set(false)
            tabListVm.iqChatActive.onNext(false)
            tabListVm.hideIqChat()
        }

        // Runs on every layout change of the button, with no bounds check.
        binding.headerContainer.fab.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateIqChatButton(tabListVm.chatState())
        }

        // Pickup mode hides the chat. Otherwise fetching the "l3" page feeds the observePage
        // stream combined above.
        if (hasProductPickupList()) {
            tabListVm.iqChatVisible.set(false)
            tabListVm.hideIqChat()
        } else {
            tabListVm.iqUseCase.fetchPage("l3")
        }

        // A lock installs a touch listener that blocks swiping, and an unlock removes it by
        // setting the listener to null.
        tabListVm.lockSwipeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewPager.setOnTouchListener(BlockingTouchListener())
            }.addTo(disposables)

        tabListVm.unlockSwipeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewPager.setOnTouchListener(null)
            }.addTo(disposables)
    }

    /**
     * The toolbar's home button goes through backPressSubject, so it shares the 400 ms throttle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            backPressSubject.onNext(Signal)
            true
        }
        else -> false
    }

    /**
     * This acts only inside a HomeActivity whose quaroVexScreens lists this class's simple name.
     * Hiding dismisses the helper, and showing resubscribes the banner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (activity is HomeActivity &&
            (activity as HomeActivity).quaroVexScreens.contains(ProductListTabFragment::class.java.simpleName)
        ) {
            if (hidden) {
                (activity as HomeActivity).helper.dismiss()
                updateDrateLix(false)
            } else {
                subscribeDrateLix()
            }
        }
    }

    /**
     * Pausing marks the chat inactive. onResume then restores the stored visible value.
     */
    override fun onPause() {
        super.onPause()
        if (!hasProductPickupList()) {
            tabListVm.iqChatActive.onNext(false)
        }
    }

    /**
     * If iqChatVisible holds null, the active stream keeps the false value that onPause sent.
     */
    override fun onResume() {
        super.onResume()
        tabListVm.restoreChatState(tabListVm.chatState())
        if (!hasProductPickupList()) {
            val visible = tabListVm.iqChatVisible.get()
            if (visible != null) {
                tabListVm.iqChatActive.onNext(visible)
            }
        }
        subscribeDrateLix()
    }

    override fun onStop() {
        super.onStop()
        updateDrateLix(false)
    }

    fun onCartClicked() {
        analyticsManager.sendEvent("header_menu", "click_cart", "search_result")
    }

    override fun isTrackable() = false

    var iqChatHelper: IqChatHelper? = null
    /**
     * The previous helper is destroyed on every call, so at most one is attached. A null or empty
     * id, or pickup mode, leaves none. The fab's layout listener also calls this, so each layout
     * pass rebuilds the helper.
     */
    fun updateIqChatButton(scenarioId: String?) {
        iqChatHelper?.destroy()
        iqChatHelper = null
        if (scenarioId == null || scenarioId.isEmpty()) return

        if (hasProductPickupList()) {
            tabListVm.iqChatVisible.set(false)
            return
        }
        iqChatHelper = context?.let { IqChatHelper.create(it, this) }
        iqChatHelper?.attach(
            binding.headerContainer.fab,
            scenarioId,
            {
                tabListVm.onIqChatShown()
            },
            {
                tabListVm.onIqChatHidden()
            }
        )
    }

    /**
     * clear() rather than dispose() keeps both composites usable when the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        bannerDisposables.clear()
        super.onDestroyView()
    }

    private val disposables = CompositeDisposable()

    private val bannerDisposables = CompositeDisposable()

    /**
     * A null value is encoded as an empty string. Other values are encoded as UTF-8 form
     * parameters, so a space becomes "+".
     */
    private fun encodeQuery(value: String?): String = URLEncoder.encode(value.orEmpty(), "UTF-8")

    /**
     * The old banner subscriptions are cleared first, so repeated calls from onResume and from
     * unhiding do not stack. The check uses == true because the argument lazy yields null when
     * there are no arguments.
     */
    private fun subscribeDrateLix() {
        bannerDisposables.clear()
        if (isQuaroVexAvailable.value == true) {
            with(drateLixViewModel) {
                banners.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        result[QuaroVexPage.L3]?.let { banner ->
                            if (isQuaroVexAvailable.value == true && banner.enabled) {
                                loading4.set(isLive)
                                binding.apply {
                                    setQuaroVexViewModel(drateLixViewModel)
                                    setBanner(banner)
                                    with(drateLix) {
                                        setVisibility(View.VISIBLE)
                                        bannerContainer.viewTreeObserver
                                            .addOnGlobalLayoutListener(BannerLayoutListener(this@apply, 1))
                                    }
                                }
                            } else {
                                // The banner is hidden when the L3 entry is missing, disabled, or
                                // availability reads false.
                                updateDrateLix(false)
                            }
                        } ?: updateDrateLix(false)
                    }.addTo(this@ProductListTabFragment.bannerDisposables)

                closeEvents.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { state.set(closedState) }
                    .addTo(this@ProductListTabFragment.bannerDisposables)
                // Both subscriptions are in place before the load and the refresh are triggered.
                loadBanners()
                repository.refresh()
            }
        } else {
            updateDrateLix(false)
        }
    }

    /**
     * This acts only when hosted by HomeActivity, and other hosts are left untouched.
     */
    fun updateDrateLix(isVisible: Boolean) {
        if (activity is HomeActivity) {
            (requireActivity() as HomeActivity).setDrateLixVisible(false)
        }
    }

    /**
     * onOptionsItemSelected feeds this subject, and the throttled subscription in onViewCreated
     * consumes it.
     */
    val backPressSubject: PublishSubject<Signal> = PublishSubject.create()

    /**
     * This reads the "is_live_station_available" argument once. It stays null when the fragment
     * has no arguments.
     */
    val isQuaroVexAvailable = lazy {
        arguments?.getBoolean("is_live_station_available", false)
    }

    lateinit var sessionManager: SessionManager

    private lateinit var drateLixViewModel: DrateLixViewModel

    lateinit var filterManager: FilterManager

    /**
     * Pop-stream errors are logged at info level, while result-stream errors use
     * ErrorPrintingHandler at error level.
     */
    private object PopFragmentErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            Timber.i(p1, "pop fragment error")
        }
    }

    private object ErrorPrintingHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "ProductListTabFragment")
        }
    }
}
