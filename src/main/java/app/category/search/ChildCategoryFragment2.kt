/*
 * A fragment that shows gender sections as tabs over a pager of four ChildCategoryFragment pages,
 * and routes clicks, errors and reloads from its view model. onAttach gets a fragment-scoped
 * GenderViewModel and an activity-scoped HomeViewModel. onViewCreated then builds the tabs, picks
 * the first tab and subscribes to the view model streams. Search results from useCase2 pass
 * through GenderSelectedHandler into genderSelectSubject, which refills the child pages. The
 * selected tab index is kept in the static GenderViewModel.instanceCount, and onDestroyView hands
 * it back to both view models so the next view can reopen that tab.
 */
package app.category.search

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.binding.TabbedShimmerBinding
import app.binding2.addOnTabSelectedListener
import app.binding2.showErrorForViewModel
import app.catalogue.Failure
import category.GenderErrorHandler
import category.GenderIndexResolver
import category.GenderListMapper
import category.GenderSelectedHandler
import category.GenderViewModel
import category.getGenderTextIds
import category.ContentAvailableHandler
import app.cms.layout.CmsERItem
import app.cms.layout.CmsERBusinessModelMap
import app.remoteconfig2.RemoteConfigBusinessModel
import app.cms.layout.CmsERNavigationBusinessModel
import app.cms.layout.ContentNavigationEvent
import app.config.DeepLinkRouter
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.environment.Environment
import app.home.HomeViewModel
import app.home2.PagerFragmentAdapter
import app.search.mapper.SuggestType
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import dialog.ConfirmDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.Navigator

/**
 * Every subscription made in onViewCreated is held in disposables or destinationDisposables, and
 * both are cleared in onDestroyView.
 */
class ChildCategoryFragment2 : Fragment(), FragmentInjectable, TrackableScreen {
    /**
     * Both view models are built from this factory in onAttach, so it must be injected by then.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject internal lateinit var navigator: Navigator

    @Inject internal lateinit var networkStateObserver: NetworkStateObserver

    @Inject internal lateinit var analyticsManager: AnalyticsTracker

    /**
     * endpoint and featureFlagsConfiguration are only used to build the DeepLinkHandler for
     * content clicks.
     */
    @Inject internal lateinit var endpoint: Environment

    @Inject internal lateinit var featureFlagsConfiguration: SiteConfig

    /**
     * Scoped to this fragment. bottomNavigationViewModel is scoped to the activity, so its
     * pageIndex and subjects outlive this view.
     */
    private lateinit var viewModel: GenderViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel
    /**
     * Replaced by each onCreateView and never reset, so it always refers to the latest inflated
     * view.
     */
    private lateinit var binding: TabbedShimmerBinding
    /**
     * clear() disposes the held subscriptions but keeps the composite usable, so a recreated view
     * can add to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lazy values are read from the arguments once per fragment instance. shouldSendEvent falls
     * back to false when there are no arguments.
     */
    private val genderKey: String? by lazy { arguments?.getString("arg_gender_key") }
    private val shouldSendEvent: Boolean by lazy {
        arguments?.getBoolean("arg_should_send_event") ?: false
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all. A missing position therefore reads as 0.
     */
    private val genderPosition: Int? by lazy { arguments?.getInt("arg_gender_position") }
    /**
     * Passed to PagerFragmentAdapter when it is built, and refilled in place by the
     * genderSelectSubject handler.
     */
    private val childFragments = ArrayList<ChildCategoryFragment>()
    /**
     * Holds only the content-click subscription, apart from the other view subscriptions.
     */
    private val destinationDisposables = CompositeDisposable()
    /**
     * Backs reloadEvents. Its throttle and forwarding are set up in onViewCreated.
     */
    private val throttleSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /** Reload requests (a confirm dialog's OK): each reloads the current section, at most one per 400 ms. */
    val reloadEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> get() = throttleSubject
    override fun isTrackable(): Boolean {
        return false
    }

    /**
     * onAttach runs before onCreateView, so viewModel is ready when it is bound as the layout
     * state.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[GenderViewModel::class.java]
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = TabbedShimmerBinding.inflate(inflater, container, false)
        binding.state = viewModel
        return binding.root
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Subscriptions are cleared first, so no callback touches the old view. The last tab index
     * then goes to both view models. For example, if the user leaves on tab 2, pageIndex becomes
     * 2, and the next onViewCreated selects tab 2 unless a nonzero position argument overrides it.
     */
    override fun onDestroyView() {
        disposables.clear()
        destinationDisposables.clear()
        viewModel.onGenderClicked(GenderViewModel.instanceCount)
        bottomNavigationViewModel.productCountSubject.onNext(GenderViewModel.instanceCount)
        bottomNavigationViewModel.pageIndex = GenderViewModel.instanceCount
        super.onDestroyView()
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each retry waits 300 ms and then asks HomeActivity's view model for a section click.
        // Nothing happens when the host is another activity.
        viewModel.retrySubject
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).viewModel.sectionClickSubject.onNext(SharedHolder)
                    }
                }
            )
            .apply { disposables.add(this) }
        // debounce emits only after 200 ms of quiet, so a burst of product events opens the
        // product tabs once, labelled with the "all" tab text. tabAllText is null if the fragment
        // has no context.
        viewModel.productsSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (shouldSendEvent) {
                        analyticsManager.sendCategorySearchPressedUaEvent(
                            "Search",
                            "Click_Category",
                            "Category",
                            categoryName = null,
                        )
                    }
                    val tabAllText =
                        context?.getString(R.string.text_app_search_tab_category_all, null)
                    navigator.openProductTabs(
                        0,
                        0,
                        SuggestType.Category,
                        null,
                        null,
                        null,
                        null,
                        tabAllText,
                        null,
                    )
                }
            )
            .apply { disposables.add(this) }

        // Tabs are removed before being added, so a recreated view never doubles them. Each tab is
        // tagged with its index. Locale.ROOT keeps the upper-casing the same on every device
        // locale.
        binding.genderTab.run {
            removeAllTabs()
            viewModel.getGenderTextIds().forEachIndexed { index, textId ->
                newTab()
                    .setText(resources.getText(textId).toString().uppercase(Locale.ROOT))
                    .setContentDescription(
                        resources.getText(textId).toString().uppercase(Locale.ROOT)
                    )
                    .setTag(index)
                    .let { addTab(it) }
            }
        }
        (if (genderPosition != null && genderPosition != 0) genderPosition
            else bottomNavigationViewModel.pageIndex)
            .apply {
                // This value is genderPosition when it is neither null nor 0, otherwise pageIndex.
                // For example, position 3 picks tab 3, while position 0 or a missing position
                // falls back to pageIndex. A non-null result is stored as the shared tab index.
                if (this != null) {
                    GenderViewModel.instanceCount = this
                }
                // Out-of-range indexes get no tab, so nothing is selected. This runs before the
                // listener below is added, so the initial pick sends no analytics and does not
                // move the pager.
                this?.let { binding.genderTab.getTabAt(it) }?.select()
            }
        with(binding.viewPager) {
            // The adapter and page callback are set up only while no adapter exists, so the
            // callback is not registered twice. offscreenPageLimit equals the tab count, keeping
            // every page alive.
            if (adapter == null) {
                adapter = PagerFragmentAdapter(childFragments, this@ChildCategoryFragment2)
                registerOnPageChangeCallback(TabSyncPageCallback(binding))
                offscreenPageLimit = viewModel.getGenderTextIds().size
            }
        }
        // Each user tab selection stores the index in the static instanceCount. It also scrolls
        // the view model, emits the index and sends a screen_view event named "/app/" plus the
        // tab's label in its original case.
        binding.genderTab.addOnTabSelectedListener {
            val selectedPosition = it.position
            GenderViewModel.instanceCount = selectedPosition
            viewModel.scrollToPosition(selectedPosition)
            viewModel.genderIndexSubject.onNext(selectedPosition)
            viewModel.analyticsManager.sendUaEvent(
                "cms",
                "click_cms_content",
                eventLabel = "l2",
                eventName = "screen_view",
                screenName = "/app/" + getString(viewModel.getGenderTextIds()[selectedPosition]),
            )
            val position = it.position
            binding.viewPager.apply {
                // The pager moves only when the page exists and is not already current. For
                // example, while childFragments is still empty, itemCount is 0 and the pager is
                // left alone.
                if ((adapter?.itemCount ?: 0) > position && currentItem != position) {
                    setCurrentItem(position, false)
                }
            }
        }
        // throttleFirst lets the first reload through and drops others for 400 ms. Two OK taps 100
        // ms apart reload once, by forwarding to the activity's section click.
        throttleSubject
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = { bottomNavigationViewModel.sectionClickSubject.onNext(SharedHolder) },
            )
            .apply { disposables.add(this) }

        // An access-restriction failure shows a confirm dialog. Every other emitted state goes to
        // showErrorForViewModel with retry shown.
        viewModel
            .observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.errorType == Failure.FailureType.ACCESS_RESTRICTION) {
                        // Too many requests: show a dialog whose OK button reloads the content
                        val manager = requireNotNull(parentFragmentManager)
                        val lifecycle = requireNotNull(viewLifecycleOwner)

                        val bundle =
                            Bundle().apply {
                                putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                                val description =
                                    viewModel.getQuery().ifEmpty {
                                        requireContext()
                                            .getString(
                                                R.string
                                                    .text_app_error_excessive_access_dialog_description
                                            )
                                    }
                                putString("message_string", description)
                                putBoolean(
                                    "should_dismiss_on_touched_outside",
                                    false,
                                )
                            }
                        val onPositive = CategoryReloadAction(this@ChildCategoryFragment2)
                        // The listener is tied to the view lifecycle, so it is dropped with the
                        // view. Registering again under "positive_listener" replaces the earlier
                        // listener.
                        manager.setFragmentResultListener(
                            "positive_listener",
                            lifecycle,
                        ) { _, _ -> onPositive() }
                        bundle.putInt("positive_label", R.string.text_ok)
                        ConfirmDialogFragment().apply {
                            arguments = bundle
                            show(this@ChildCategoryFragment2.parentFragmentManager, "")
                        }
                    } else {
                        showErrorForViewModel(
                            error = it,
                            binder = binding.root,
                            viewModel = viewModel,
                            networkMonitor = networkStateObserver,
                            showRetry = true,
                        )
                    }
                }
            )
            .apply { disposables.add(this) }
        // Each emission replaces all pages with exactly four new children and jumps without
        // animation to the pair's second value, or 0 if that is null. Child i then gets the
        // non-null items of map entry i. A null map or an empty entry leaves that child without
        // items.
        viewModel.genderSelectSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                childFragments.clear()
                repeat(4) { childFragments.add(ChildCategoryFragment()) }
                binding.viewPager.adapter?.notifyDataSetChanged()
                val genderPosition = viewModel.genderSelectSubject.value?.second ?: 0
                binding.viewPager.setCurrentItem(genderPosition, false)
                childFragments.forEachIndexed { index, child ->
                    val items: List<CmsERItem>? =
                        viewModel.genderSelectSubject.value?.let { pairValue ->
                            val dataMap = pairValue.first
                            dataMap?.let { map ->
                                val businessModel =
                                    map.items[index] ?: CmsERNavigationBusinessModel(emptyList())
                                businessModel.items.filterNotNull()
                            }
                        }
                    if (items != null && items.isNotEmpty()) {
                        // Items are shown at once only if the child already has a view.
                        // pendingItems is always set, so a child whose view appears later still
                        // has them.
                        if (child.view != null) {
                            child.showItems(items)
                        }
                        child.pendingItems = items
                    }
                }
            }
            .apply { disposables.add(this) }

        // A click stops swipe paging until refreshSubject re-enables it below.
        viewModel.clickSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.viewPager.isUserInputEnabled = false }
            .apply { disposables.add(this) }

        // Register refreshSubject observer to re-enable swipe input
        viewModel.refreshSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.viewPager.isUserInputEnabled = true }
            .apply { disposables.add(this) }

        // Content clicks are throttled to one per 400 ms, then delayed by R.integer.delay_ripple
        // milliseconds before routing. They live in destinationDisposables, which is cleared
        // separately.
        resources.getInteger(R.integer.delay_ripple).toLong().let { delay ->
            viewModel
                .contentClickSubject
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = OpenDestinationErrorHandler,
                    onNext = {
                        if (it is ContentNavigationEvent) {
                            // Only ContentNavigationEvent clicks are routed: the URL is parsed and
                            // handed to a DeepLinkHandler carrying the event title. An error ends
                            // this subscription, after OpenDestinationErrorHandler logs it.
                            DeepLinkRouter(
                                    DeepLinkHandler(
                                        navigator,
                                        requireActivity(),
                                        featureFlagsConfiguration,
                                        endpoint,
                                        it.title,
                                    )
                                )
                                .route(Uri.parse(it.url))
                        }
                    },
                )
                .apply { destinationDisposables.add(this) }
        }

        // combineLatest waits until both streams have emitted. Results of any other type reach
        // GenderSelectedHandler as null through the safe cast.
        val searchResultStream =
            viewModel.useCase2

        // This re-emits whenever either the results or the category id change, and passes on the
        // results with the category id as the page they belong to. It is kept in this view's disposables, so its lifetime follows the
        // view rather than the view model.
        Observable.combineLatest(
                searchResultStream.searchResults(),
                searchResultStream.categoryIdStream(),
            ) { results, genderIndex -> Pair(results as? CmsERBusinessModelMap, genderIndex) }
            .subscribeBy(
                onNext = GenderSelectedHandler(viewModel),
            )
            .apply { disposables.add(this) }
        // The lazy argument is read once here, and GenderIndexResolver gets that value.
        val genderKey = genderKey

        val searchStream =
            viewModel.useCase2

        searchStream.onBackPressed()
        searchStream.refreshResults()

        val genderIndexResolver: GenderIndexResolver = GenderIndexResolver(genderKey, viewModel)

        // firstOrError keeps only the first combined triple, once all three streams have emitted.
        // Later changes to filters, search id or category id are not mapped again.
        Observables.combineLatest(
                searchStream.filterStream(),
                searchStream.lastSearchIdSingle().toObservable(),
                searchStream.categoryIdStream(),
            )
            .firstOrError()
            .subscribeOn(viewModel.subscribeScheduler)
            .observeOn(viewModel.observeScheduler)
            .subscribeBy(onSuccess = GenderListMapper(viewModel, genderIndexResolver))
            .apply { disposables.add(this) }
        // cast fails with ClassCastException on any other model type. That error goes to
        // GenderErrorHandler, and each model that passes goes to ContentAvailableHandler.
        searchStream
            .historyStream()
            .cast(RemoteConfigBusinessModel::class.java)
            .observeOn(viewModel.observeScheduler)
            .subscribeBy(
                onError = GenderErrorHandler(viewModel),
                onNext = ContentAvailableHandler(viewModel),
            )
            .apply { disposables.add(this) }
        searchStream.showKeyboard()
    }

    /**
     * One shared instance logs content-routing errors at debug level.
     */
    object OpenDestinationErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            timber.log.Timber.d(throwable, "ChildCategoryFragment openDestination")
        }
    }

    companion object {
        /**
         * The category screen opened on [genderKey]'s tab, or at [genderPosition] when it is given;
         * [shouldSendEvent] lets it report its screen events. Null values are left out.
         */
        fun createInstance(genderKey: String?, shouldSendEvent: Boolean, genderPosition: Int?): ChildCategoryFragment2 =
            ChildCategoryFragment2().apply {
                // Null keys are not put at all. An omitted position reads back as 0 and so falls
                // back to pageIndex: createInstance(null, true, null) opens the tab last stored by
                // onDestroyView.
                arguments = android.os.Bundle().apply {
                    genderKey?.let { putString("arg_gender_key", it) }
                    putBoolean("arg_should_send_event", shouldSendEvent)
                    genderPosition?.let { putInt("arg_gender_position", it) }
                }
            }
    }
}
