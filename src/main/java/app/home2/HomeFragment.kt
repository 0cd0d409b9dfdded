package app.home2

import com.quamenix.design.paging.PagingAdapter
import kotlin.jvm.internal.Ref.ObjectRef
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.Pair
import app.catalogue.item.MediaBannerFloatingTicker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.HomeBinding
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.environment.Environment
import app.home.HomeViewModel
import app.home.HomeViewModel2
import com.dorritor.my.catalogue.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import navigation.Navigator

class HomeFragment : Fragment(), FragmentInjectable
{

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var addressProvider: AnalyticsTracker
    @Inject lateinit var bagProvider: AnalyticsTracker3
    @Inject lateinit var injectorMap: ViewModelProvider.Factory
    @Inject lateinit var endpoint: Environment
    @Inject lateinit var networkStateObserver: NetworkStateObserver
    @Inject lateinit var doubleClickPreventer: VisibilityTracker
    @Inject lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var binding: HomeBinding
    lateinit var viewModel: HomeViewModel2
    /** Scoped to the activity and shared with the bottom navigation. */
    lateinit var bottomNavigationViewModel: HomeViewModel
    /** The live station banner at the top of home (its L1 banner). */
    lateinit var quaroVexViewModel: solvoria.QuaroVexViewModel

    /** Shown by the toolbar's info action; null while the screen has nothing to tell. */
    var infoDialog: Dialog? = null

    /** One content page per gender tab, with the last and the first page repeated at the ends. */
    private val pages = ArrayList<HomeContentFragment>()
    private val disposables = CompositeDisposable()
    /** The names the tabs show now. */
    private var tabNames: List<String> = emptyList()

    fun navigator(): Navigator = navigator
    fun analyticsTracker(): AnalyticsTracker = addressProvider
    fun getAnalyticsTracker(): AnalyticsTracker = addressProvider
    fun analyticsTracker3(): AnalyticsTracker3 = bagProvider
    fun getAnalyticsTracker3(): AnalyticsTracker3 = bagProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, injectorMap)[HomeViewModel2::class.java]
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), injectorMap)[HomeViewModel::class.java]
        // The activity's, whose banner taps HomeActivity opens (as the lists' and the product screen's).
        quaroVexViewModel = ViewModelProvider(requireActivity(), injectorMap)[solvoria.QuaroVexViewModel::class.java]
        // Follows the live station's schedule for as long as the view model lives.
        quaroVexViewModel.updateDestinations()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.setViewModel2(viewModel)
        binding.setFilterState(quaroVexViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pager.registerOnPageChangeCallback(GenderTabPageChangeListener(this))
        // A view built again gets new pages (setupTabs): the pager restores neither its page nor the old page fragments.
        binding.pager.isSaveEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs: the CMS genders, with the selected position, once the remote config is read.
        viewModel.combinedState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                val names = PairFirstMapper().apply(state as Pair<*, *>).map { it.toString() }
                if (names != tabNames) setupTabs(names)
                if (names.isNotEmpty()) selectTab(this, (state.second as Int).coerceIn(names.indices) + INITIAL_INDEX)
            }
            .addTo(disposables)
        // The layouts of every tab; the page on screen gets its own.
        viewModel.homeUseCase.observeGendersAndList()
            .subscribe(app.home.ListResultHandler(viewModel))
            .addTo(disposables)
        viewModel.storeRecommendSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSections() }
            .addTo(disposables)
        binding.pager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showSections()
        })
        // The live station's home banner; HomeActivity shows it while the station is live (applyStatusBarPadding).
        quaroVexViewModel.banners
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { banners -> binding.setTabState(banners[solvoria.QuaroVexDestination.L1]) }
            .addTo(disposables)
        // The floating tickers of the CMS home (ListResultHandler sends them on rankingSubject); a closed one leaves the list.
        val tickers = ObjectRef<ArrayList<MediaBannerFloatingTicker>>().apply { element = ArrayList() }
        val tickerAdapter = PagingAdapter(FloatingTickerCellFactory(viewModel), false).apply { attachTo(binding.recyclerView) }
        // HomeBinding shows the ticker list (binding.recyclerView) while listVisible holds.
        viewModel.rankingSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext { viewModel.listVisible.set(it.isNotEmpty()) }
            .subscribe(PagingListUpdater(tickers, tickerAdapter)::accept).addTo(disposables)
        viewModel.countSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(PagingItemRemover(tickers, tickerAdapter)::accept).addTo(disposables)
        // A ticker's tap (CmsLinkBinding) opens its link, as a media banner's link opens (HomeContentFragment).
        viewModel.tickerSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { ticker ->
            app.config.DeepLinkRouter(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint, null))
                .route(android.net.Uri.parse(ticker.linkUrl.orEmpty()))
        }.addTo(disposables)
        app.home.HomeRefreshHandler(viewModel).invoke()
        // A tap on the app toolbar's search is the home screen's search event: HomeActivity opens the keyword search.
        viewModel.toolbarClickEvent.subscribe(ViewModelProvider(requireActivity(), injectorMap)[viewmodel.HomeViewModel::class.java].searchEvent::onNext).addTo(disposables)
        // A tap on its icon, the barcode button, is the barcode event: HomeActivity opens the scanner (or asks for the camera).
        viewModel.iconClicks.map { app.config.SharedHolder }.subscribe(ViewModelProvider(requireActivity(), injectorMap)[viewmodel.HomeViewModel::class.java].barcodeEvent::onNext).addTo(disposables)
        viewModel.homeUseCase.fetchGenders().subscribe().addTo(disposables)
        // The sections always belong to the page on screen: showSections sends them on the main thread for the page
        // on screen then, and they are taken at once (a posted delivery could land on the page a tab switch moves to).
        viewModel.sectionsSubject
            .subscribe { items ->
                pages.getOrNull(binding.pager.currentItem)?.also { page ->
                    if (page.view == null) page.pendingItems = items else page.showItems(items)
                }
            }
            .addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        viewModel.isVisible = true
    }

    override fun onPause() {
        viewModel.isVisible = false
        super.onPause()
    }

    override fun onDestroyView() {
        disposables.clear()
        // The view built again (home's tab left and taken again) gets its tabs and pages again.
        tabNames = emptyList()
        super.onDestroyView()
    }

    /**
     * One tab per name; tab i shows page i + 1. The pager also gets a page before the first and
     * one after the last, which jump to the last and the first, so swiping wraps round.
     */
    fun setupTabs(names: List<String>) {
        tabNames = names
        binding.tabLayout.removeAllTabs()
        names.forEachIndexed { index, name ->
            val tab: TabLayout.Tab = binding.tabLayout.newTab().setText(name)
            binding.tabLayout.addTab(tab, false)
            tab.view.setOnClickListener(GenderTabClickListener(this, index))
        }
        pages.clear()
        if (names.isNotEmpty()) repeat(names.size + 2) { pages.add(HomeContentFragment()) }
        binding.pager.adapter = PagerFragmentAdapter(pages, this)
        if (names.isNotEmpty()) selectTab(this, INITIAL_INDEX)
    }

    /**
     * Sends the layouts of the page on screen (page i + 1 shows tab i) to sectionsSubject, after
     * HomeModelHandler has tracked their sections and asked for their styles and store.
     */
    private fun showSections() {
        val map = viewModel.storeRecommendSubject.value ?: return
        map.items[binding.pager.currentItem - INITIAL_INDEX]?.let { model ->
            app.home.HomeModelHandler(viewModel).accept(model)
            viewModel.sectionsSubject.onNext(model.items)
        }
    }

    /** Shows the chat button only for a non-empty scenario id. */
    fun updateIqChatButton(scenarioId: String?) {
        binding.header.root.visibility = if (scenarioId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides the live banner. While it shows, the screen is pushed below the status bar by
     * its height; otherwise it starts at the top edge.
     */
    fun applyStatusBarPadding(showBanner: Boolean) {
        quaroVexViewModel.loading4.set(showBanner)
        val root = binding.root
        val top = if (showBanner) {
            ViewCompat.getRootWindowInsets(root)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        } else {
            0
        }
        root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
    }

    companion object {
        /** The first real page, after the leading copy. */
        const val INITIAL_INDEX = 1

        /** Moves the pager to page without animation, e.g. from a copy page to its real page. */
        fun selectTab(fragment: HomeFragment, page: Int) {
            fragment.binding.pager.setCurrentItem(page, false)
        }
    }
@Suppress("UNCHECKED_CAST")
class PairFirstMapper:Function<Pair<*, *>, List<*>>{
override fun apply(it: Pair<*, *>): List<*>{
  // Keeps only the pair's first value; fails if that is not a non-null list.
  return (it.first as List<*>)
}
}
class DialogTagHandler:Function1<String?,Unit>{
override fun invoke(tag:String?){
  when(tag){
    "dialogTagExcessiveError"->{
      // nothing to do for this dialog
    }
  }
}
}
class BooleanNegationPredicate:Predicate<Boolean>{
override fun test(it:Boolean):Boolean{
  // Lets through only false values.
  return it==false
}
}
class PagingListUpdater(private val listRef:ObjectRef<ArrayList<MediaBannerFloatingTicker>>, private val adapter:PagingAdapter<MediaBannerFloatingTicker>):Consumer<List<MediaBannerFloatingTicker>>{
override fun accept(it:List<MediaBannerFloatingTicker>){
  // A fresh list replaces the shared one, so later removals never change the list passed in.
  listRef.element=ArrayList()
  listRef.element.addAll(it)
  adapter.submitContents(listRef.element,true)
}
}
class PagingItemRemover(private val listRef:ObjectRef<ArrayList<MediaBannerFloatingTicker>>, private val adapter:PagingAdapter<MediaBannerFloatingTicker>):Consumer<Int>{
override fun accept(it:Int){
  // Out-of-range indexes, negatives included, are ignored.
  if((it<listRef.element.size)&&(0<=it)){
    listRef.element.removeAt(it)
    adapter.submitContents(listRef.element,true)
    adapter.notifyItemRemoved(it)
  }
}
}
}
