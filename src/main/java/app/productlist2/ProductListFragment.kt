/*
 * Shows a product list for one of four sources: recommendation, recently viewed, category or
 * other. It connects its view model's Rx streams to two RecyclerViews, a paging list and, for the
 * category and other sources, a template list with CMS sections. onAttach chooses and sets up the
 * view model and seeds it with filters and a sort order from the arguments. onCreate starts the
 * first load. onCreateView builds the adapters and sticky headers and subscribes to results,
 * clicks and layer events. onPause and onResume save the scroll position and pause or resume
 * video. Subscriptions go into three CompositeDisposables, cleared at view destruction, detach and
 * pause.
 */
package app.productlist2

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import app.paging.PagingStatus
import com.dorritor.my.catalogue.R
import lineup.LineUpFilterAdapter
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.analytics.FirebaseAnalyticsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeViewModel as BottomNavigationViewModel
import bottomsheet.SortBottomSheetFragment
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import app.config.DeepLinkRouter
import app.config.VisibilityTracker as DoubleClickPreventer
import app.config.SiteConfig as FeatureFlagsConfiguration
import app.config.BundleArgumentDelegate as FragmentArgument
import app.config.NavigationTab
import app.config.NetworkStateObserver
import app.config.CountryCode as Region
import app.config.Signal
import app.config.DeepLinkHandler.ListingOrigin
import app.config.autoCleared
import app.config.preventDoubleClick
import app.environment.Environment as Endpoint
import databinding.ViewProductListContainerBinding
import app.di.FragmentInjectable
import dialog.MessageDialogFragment
import app.catalogue.SortOrder
import app.binding2.booleanArgument
import app.binding2.tabEvent as delayForRipple
import app.binding2.isNotNullOrEmpty
import ext.isTrue
import app.binding2.getLocaleOrDefault as regionOf
import ext.update
import filter.ColorFilterFragment
import app.category.search.DeepLinkHandler
import app.product2.ProductParentFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import layout.LinkAction
import app.cms.layout.SortLayoutData
import app.category.search.DeepLinkHandler as TrackedDeepLinkHandler
import lineup.LineUpFilterAdapter as ProductListAdapter
import media.NetworkState
import model.FilterItem
import navigation.Navigator
import okhttp3.OkHttpClient
import app.preferences.RegionStore as RegionPreferences
import app.data.mapping.ImageRatio
import app.search3.ProductListViewModel as CategoryProductListViewModel
import app.auth.SubscriptionHelper.NoOpConsumer
import app.search3.SortData as ProductCountItem
import app.search3.ProductItem2
import app.search3.ProductTabViewModel as ProductListParentViewModel
import app.search3.ProductListViewModel2 as ProductListViewModel
import productlist.RecentlyViewedErrorHandler
import app.search3.SearchHomeViewModel as RecentlyViewedProductListViewModel
import productlist.RecentlyViewedProductsConsumer
import app.search3.ProductRecommendationViewModel as RecommendationProductListViewModel
import app.search.mapper.SuggestType as SearchKind
import sheet.FilterSheetFragment
import app.paging.StickyHeaderView as StickyHeaderHelper
import app.store3.StoreKeySet as StoreSelectionScenario
import app.storeselection2.StoreSelectionViewModel
import app.cms.cells.ProductFilterAdapter as PlpTemplateAdapter
import template.VideoItem

/**
 * An error handler that drops every throwable without logging it.
 */
object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}

/**
 * A second no-op error handler that behaves the same way as ErrorIgnorer.
 */
object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}

/**
 * Styles a tab label: an up-arrow drawable goes on its right side, the other three compound
 * drawables are cleared (0 means none), and the text becomes bold.
 */
object ArrowTextStyler : (TextView) -> Unit {
    override fun invoke(tabTextView: TextView) {
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
        tabTextView.setTypeface(null, Typeface.BOLD)
    }
}

/**
 * Because the adapter is lazy, the first paging status received creates the adapter if nothing has
 * used it yet.
 */
class PagingSubscriber(private val lazyAdapter: Lazy<LineUpFilterAdapter>) : (PagingStatus) -> Unit {
    override fun invoke(p1: PagingStatus) {
        lazyAdapter.value.updateStatus(p1, true)
    }
}

/**
 * The boolean value is ignored; every emission refreshes the adapter.
 */
class RefreshTrigger(private val lazyAdapter: Lazy<LineUpFilterAdapter>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        lazyAdapter.value.refresh()
    }
}

/**
 * Every lateinit dependency below must be set before onAttach, because onAttach already reads
 * viewModelFactory and regionPreferences.
 */
class ProductListFragment :
    Fragment(),
    FragmentInjectable {

  lateinit var navigator: Navigator
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var analyticsManager: AnalyticsManager
  lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
  lateinit var doubleClickPreventer: DoubleClickPreventer
  lateinit var regionPreferences: RegionPreferences
  lateinit var region: Region
  lateinit var endpoint: Endpoint
  lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration
  lateinit var videoOkHttpClient: OkHttpClient
  lateinit var networkStateObserver: NetworkStateObserver
  /**
   * Set in onAttach according to sourceType. For the category and other sources it is the same
   * object as categoryProductListViewModel.
   */
  lateinit var productListViewModel: ProductListViewModel
  /**
   * Stays null for the recommendation source, so errors, retries and layer-close signals that go
   * through the parent do nothing there.
   */
  var parentViewModel: ProductListParentViewModel? = null
  /**
   * Non-null only for the category and other sources. Every template-list branch in onCreateView
   * depends on it being present.
   */
  var categoryProductListViewModel: CategoryProductListViewModel? = null
  lateinit var bottomNavigationViewModel: BottomNavigationViewModel
  lateinit var storeSelectionViewModel: StoreSelectionViewModel
  /**
   * Filled from the view model's available colors the first time the color filter opens with
   * nothing cached. After that the same list is reused for this fragment.
   */
  var colorFilterItems: List<FilterItem.Color>? = null
  /**
   * The result count seen at the last search-logging check. A result whose count equals it skips
   * that check entirely.
   */
  var lastResultCount: Int? = null
  /** The page each category banner of the list was left on; a rebound banner opens there again. */
  val bannerPages = HashMap<app.search3.CategoryBannerItem, Int?>()

  /** The template adapter and the category view model, under the names the posted runnables use. */
  val productAdapter: PlpTemplateAdapter?
    get() = templateAdapter
  val categoryViewModel: CategoryProductListViewModel?
    get() = categoryProductListViewModel

  /** True while the fragment has a view, so that late posted work can tell it is still shown. */
  val isViewAvailable: Boolean
    get() = view != null

  /** Places the category layer below the row whose bottom edge is at [topMargin]; a closed layer stays closed. */
  fun setTopMargin(topMargin: Int) = binding.categoryLayer.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }

  /**
   * Cleared in onDestroyView. Holds the subscriptions made in onCreateView; clear keeps the
   * container usable when a new view is created.
   */
  private val disposables = CompositeDisposable()
  /**
   * Cleared in onDetach. Holds the subscriptions made in onAttach, which outlive any single view.
   */
  private val attachDisposables = CompositeDisposable()
  /**
   * Cleared in onPause. Holds the tab subscription that onResume adds again on every resume.
   */
  private val resumeDisposables = CompositeDisposable()
  var binding: ViewProductListContainerBinding by autoCleared(this)

  /**
   * Parsed from the "screenContext" argument in onAttach. It decides which view model is used,
   * whether sort and filter appear, whether the shadow appears, and the analytics screen name.
   */
  var sourceType: ListingSource = ListingSource.Other
  var searchKind: SearchKind? = null

  var templateAdapter: PlpTemplateAdapter? = null
  var templateStickyDecoration: StickyHeaderDecoration? = null
  /**
   * A running total of the template list's vertical scroll. Each scroll subtracts dy, so scrolling
   * down 300 px leaves it at -300. It is reset to 0 when a new template arrives.
   */
  var scrollOffset = 0
  /**
   * Written in onPause from the plain list's layout manager and read back after the view is laid
   * out in onCreateView.
   */
  var firstVisiblePosition = 0
  /**
   * The pixel top of the first visible row at pause time. A row partly scrolled off the top gives
   * a negative value, such as -40.
   */
  var firstVisibleTop = 0
  var sortBottomSheet: SortBottomSheetFragment? = null
  var bottomSheetData: layout.BottomSheetData? = null
  /**
   * Set when onHiddenChanged dismisses the sort sheet, so that showing the fragment again reopens
   * the sheet.
   */
  var isSortSheetHidden = false

  /**
   * Only the other source reads "target_key", mapped through ListingOrigin; every other source
   * gets null. It is lazy, so reading it before onAttach sets sourceType would compute it with the
   * default Other value.
   */
  val targetKey: String? by lazy {
    when (sourceType) {
      ListingSource.Other ->
        arguments?.getString("target_key")?.let { ListingOrigin.mapOriginToTargetKey(it) }
      else -> null
    }
  }

  /**
   * The containsKey check is needed because Bundle.getInt returns 0 for a missing key. A missing
   * genderId gives null, not 0.
   */
  private val genderIdArg: Int? by lazy {
    if (arguments?.containsKey("genderId") == true) {
      arguments?.getInt("genderId")
    } else {
      null
    }
  }

  /**
   * A missing classId gives null in the same way as genderIdArg.
   */
  private val classIdArg: Int? by lazy {
    if (arguments?.containsKey("classId") == true) {
      arguments?.getInt("classId")
    } else {
      null
    }
  }

  /**
   * A missing categoryId gives null in the same way as genderIdArg.
   */
  private val categoryIdArg: Int? by lazy {
    if (arguments?.containsKey("categoryId") == true) {
      arguments?.getInt("categoryId")
    } else {
      null
    }
  }

  private val classPathArg: String? by lazy {
    if (arguments?.containsKey("classPath") == true) {
      arguments?.getString("classPath")
    } else {
      null
    }
  }

  private val categoryArg by lazy {
    arguments?.getString("category")
  }

  /**
   * Missing arguments or a missing "position" key both give 0, which also marks the fragment as
   * the first tab in onCreateView.
   */
  val position: Int by lazy {
    arguments?.getInt("position") ?: 0
  }

  private val storeSelectionScenario: StoreSelectionScenario by
      FragmentArgument("store_selection_scenario", StoreSelectionScenario.O2O)

  private val screenArg by lazy {
    arguments?.getString("screen")
  }
  private val eventIdArg by lazy {
    arguments?.getString("eventId")
  }
  private val schemeArg by lazy {
    arguments?.getString("scheme")
  }
  private val itemIdsArg by lazy {
    arguments?.getString("itemIds")
  }
  private val storeId: String? by FragmentArgument<String?>("storeId", null)
  private val title: String? by FragmentArgument<String?>("title", null)
  private val gender: String? by FragmentArgument<String?>("gender", null)
  private val colorFilterArg by lazy {
    arguments?.getString("colorFilter")
  }
  private val flagFilterArg by lazy {
    arguments?.getString("flagFilter")
  }
  private val sizeFilterArg by lazy {
    arguments?.getString("sizeFilter")
  }
  private val sortFilterArg by lazy {
    arguments?.getString("sortFilter")
  }
  private val priceFilterArg by lazy {
    arguments?.getString("priceFilter")
  }
  private val isDiscountFilter by lazy {
    booleanArgument("isDiscountFiler")
  }
  private val screenTypeArg by lazy {
    arguments?.getString("screenType")
  }
  private val isNewFilter by lazy {
    booleanArgument("isNewFilter")
  }
  private val isLimitedOffer by lazy {
    booleanArgument("isLimitedOffer")
  }

  companion object {}

  /**
   * The list's origin. It decides view-model scoping in onAttach and the UI flags set in
   * onCreateView.
   */
  enum class ListingSource {
    Recommendation,
    RecentlyViewed,
    Category,
    Other;

    /**
     * Only the recommendation and recently-viewed lists show the shadow.
     */
    fun showShadow(): Boolean {
      return when (this) {
        Recommendation,
        RecentlyViewed -> true
        Category,
        Other -> false
      }
    }

    /**
     * This is the opposite split from showShadow: only the category and other lists get the sort
     * and filter controls and the store header.
     */
    fun hasSortAndFilter(): Boolean {
      return when (this) {
        Category,
        Other -> true
        Recommendation,
        RecentlyViewed -> false
      }
    }
  }

  /**
   * Scrolls the template list back to where the category layer expects it, then repositions the
   * layer. The scroll happens only when the template's sticky header is detached and all five area
   * heights are known. For example, areas of 200+48+48+40+60 px with a headerOffset of 0 and a
   * scrollOffset of -100 scroll by 496 px.
   */
  fun restoreTemplateScroll() {
    // Null when there is no template decoration, for example in non-category lists; only true
    // triggers the scroll.
    val isHeaderDetached = templateStickyDecoration?.stickyHeaderHelper?.let { it.currentHeader == null }
    if (isHeaderDetached == true) {
      run scroll@{
        // A null height leaves only this run block, so the delayed reposition below is still
        // posted.
        val bannerHeight = categoryProductListViewModel?.bannerHeight?.get() ?: return@scroll
        val sortAreaHeight = categoryProductListViewModel?.sortAreaHeight?.get() ?: return@scroll
        val filterAreaHeight = categoryProductListViewModel?.filterAreaHeight?.get() ?: return@scroll
        val chipAreaHeight = categoryProductListViewModel?.chipAreaHeight?.get() ?: return@scroll
        val categoryHeaderHeight = categoryProductListViewModel?.categoryHeaderHeight?.get() ?: return@scroll
        val offset = bannerHeight + sortAreaHeight + filterAreaHeight + chipAreaHeight +
            categoryHeaderHeight + productListViewModel.headerOffset - scrollOffset
        binding.productListPLPTemplate.smoothScrollBy(0, offset)
      }
    }
    // Always posted on the main looper 600 ms later. The runnable itself checks that the view
    // still exists and the fragment is at least STARTED.
    Handler(Looper.getMainLooper()).postDelayed(ScrollOrUpdateRunnable(this, 0), 600L)
  }

  /**
   * Unlike setTopMargin, this also makes the layer visible. The margin is in the layer parent's
   * coordinates.
   */
  fun showCategoryLayer(topMargin: Int) {
    binding.categoryLayer.visibility = View.VISIBLE
    val params = binding.categoryLayer.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = topMargin
    binding.categoryLayer.layoutParams = params
  }

  /** Places the filter layer's content just below the filter tab [anchor] it opens from. */
  fun showFilterLayer(anchor: View) {
    val anchorLocation = IntArray(2)
    anchor.getLocationInWindow(anchorLocation)
    val layerLocation = IntArray(2)
    binding.filterLayer.getLocationInWindow(layerLocation)
    val params = binding.filterFragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
    // The margin is the anchor's bottom edge minus the layer's top edge, both in window
    // coordinates. An anchor at y 300 with height 48 over a layer at y 100 gives 248.
    params.topMargin = anchorLocation[1] + anchor.height - layerLocation[1]
    binding.filterFragmentContainer.layoutParams = params
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a view model that is a
    // CategoryProductListViewModel is switched back to the O2O scenario.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      (productListViewModel as? CategoryProductListViewModel)
          ?.setStoreSelectionScenario(StoreSelectionScenario.O2O)
    }
  }

  /**
   * Runs before onCreate and onCreateView, both of which depend on productListViewModel being
   * assigned here.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    // valueOf throws IllegalArgumentException for any text that is not one of the four constant
    // names. A missing argument means Other.
    sourceType = ListingSource.valueOf(arguments?.getString("screenContext") ?: "Other")

    // A value of any other type, or a missing one, becomes null through the safe cast.
    searchKind = arguments?.getSerializable("search_kind") as? SearchKind

    val viewModel: ProductListViewModel
    when (sourceType) {
      ListingSource.Recommendation -> {
        // The recommendation view model is scoped to the grandparent when the parent is a
        // ProductListTabFragment inside a ProductParentFragment. Otherwise it is scoped to the
        // activity. Lists under one scope therefore share a view model.
        val parent = parentFragment
        val recommendationViewModel =
          if (parent is ProductListTabFragment) {
            val grandParent = parent.parentFragment
            if (grandParent is ProductParentFragment) {
              ViewModelProvider(grandParent, viewModelFactory)
                  .get(RecommendationProductListViewModel::class.java)
            } else {
              ViewModelProvider(requireActivity(), viewModelFactory)
                  .get(RecommendationProductListViewModel::class.java)
            }
          } else {
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RecommendationProductListViewModel::class.java)
          }
        viewModel = recommendationViewModel
        // checkNotNull throws when the "screen" argument is missing. The other text arguments fall
        // back to empty strings or null, and the limit is fixed at 30.
        recommendationViewModel.setup(
            screen = checkNotNull(screenArg),
            eventId = eventIdArg,
            scheme = schemeArg.orEmpty(),
            itemIds = itemIdsArg,
            storeId = storeId,
            title = title,
            gender = gender,
            isDiscount = isDiscountFilter,
            screenType = screenTypeArg.orEmpty(),
            isNew = isNewFilter,
            isLimitedOffer = isLimitedOffer,
            limit = 30)
      }
      ListingSource.RecentlyViewed -> {
        // Both the parent and the list view models are activity-scoped for recently-viewed lists.
        parentViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductListParentViewModel::class.java)
        val recentlyViewedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RecentlyViewedProductListViewModel::class.java)
        viewModel = recentlyViewedViewModel
        // The view model is activity-scoped, so this subscription lives from attach to detach.
        recentlyViewedViewModel.repository.getRecentlyViewedProducts()
            .observeOn(recentlyViewedViewModel.observeScheduler)
            .subscribeOn(recentlyViewedViewModel.subscribeScheduler)
            .subscribeBy(
                onError = RecentlyViewedErrorHandler,
                onNext = RecentlyViewedProductsConsumer(recentlyViewedViewModel))
            .addTo(attachDisposables)
      }
      else -> {
        // requireParentFragment throws when there is no parent fragment. The list view model is
        // scoped to this fragment, so each tab gets its own.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(ProductListParentViewModel::class.java)
        val categoryViewModel = ViewModelProvider(this, viewModelFactory)
            .get(CategoryProductListViewModel::class.java)
        viewModel = categoryViewModel
        viewModel.tabPosition = position
        // When genderIdArg is null the elvis throws, so a category or other list cannot attach
        // without a genderId argument.
        genderIdArg?.let { genderId ->
          categoryViewModel.setup(
              CategoryProductListViewModel.TaxonomyPath(genderId, classIdArg, categoryIdArg),
              targetKey,
              categoryArg,
              storeSelectionScenario,
              classPathArg,
              position)
        } ?: throw IllegalStateException("If isCategory is true, taxonomyPath must not be null.")
        categoryProductListViewModel = categoryViewModel
      }
    }
    // Shared by all three branches; the code below reads only this property.
    productListViewModel = viewModel
    // The store-selection scenario from the arguments applies to every source.
    viewModel.updateStoreSelection(scenario = storeSelectionScenario)

    // Filters passed in through the arguments only apply while the user has not edited them.
    if (!priceFilterArg.isNullOrEmpty()) {
      // The argument is "min-max", split at '-'. For example, "1000-5000" gives a price item of
      // 1000 at index 0 and one of 5000 at index 1. The !! on get() requires the observable to
      // already hold a list.
      if (productListViewModel.priceFilters.get()!!.isEmpty()) {
        if (!productListViewModel.isPriceFilterEdited.get()!!) {
          val min = priceFilterArg!!.split("-")[0]
          val max = priceFilterArg!!.split("-")[1]
          val list = ArrayList<FilterItem.Price>()
          list.add(FilterItem.Price(min.toFloat(), 0, false))
          list.add(FilterItem.Price(max.toFloat(), 1, false))
          productListViewModel.priceFilters.set(list)
        }
      }
    }

    // A comma-separated value gives one color item per part, with the code in the last field;
    // "a,b" gives two items. A value without a comma gives a single item.
    if (!colorFilterArg.isNullOrEmpty()) {
      if (productListViewModel.colorFilters.get()!!.isEmpty()) {
        if (!productListViewModel.isColorFilterEdited.get()!!) {
          if (colorFilterArg!!.contains(",")) {
            val list = ArrayList<FilterItem.Color>()
            colorFilterArg!!.split(",").map { list.add(FilterItem.Color("", "", null, "", it)) }
            productListViewModel.colorFilters.set(list)
          } else {
            val list = ArrayList<FilterItem.Color>()
            list.add(FilterItem.Color("", "", null, "", colorFilterArg!!))
            productListViewModel.colorFilters.set(list)
          }
        }
      }
    }

    // Works like the colors, but each flag code goes in the first field of FilterItem.Flag.
    if (!flagFilterArg.isNullOrEmpty()) {
      if (productListViewModel.flagFilters.get()!!.isEmpty()) {
        if (!productListViewModel.isFlagFilterEdited.get()!!) {
          if (flagFilterArg!!.contains(",")) {
            val list = ArrayList<FilterItem.Flag>()
            flagFilterArg!!.split(",").map { list.add(FilterItem.Flag(it, "")) }
            productListViewModel.flagFilters.set(list)
          } else {
            val list = ArrayList<FilterItem.Flag>()
            list.add(FilterItem.Flag(flagFilterArg!!, ""))
            productListViewModel.flagFilters.set(list)
          }
        }
      }
    }

    // Each size becomes its own FilterItem.Size, with an empty first field and a one-element set;
    // "S,M" gives two items.
    if (!sizeFilterArg.isNullOrEmpty()) {
      if (productListViewModel.sizeFilters.get()!!.isEmpty()) {
        if (!productListViewModel.isSizeFilterEdited.get()!!) {
          if (sizeFilterArg!!.contains(",")) {
            val list = ArrayList<FilterItem.Size>()
            sizeFilterArg!!.split(",").map {
              list.add(FilterItem.Size("", listOf(it).map { size -> size }.toSet()))
            }
            productListViewModel.sizeFilters.set(list)
          } else {
            val list = ArrayList<FilterItem.Size>()
            list.add(FilterItem.Size("", listOf(sizeFilterArg!!).map { it }.toSet()))
            productListViewModel.sizeFilters.set(list)
          }
        }
      }
    }

    // The argument is an index into SortOrder.values(), so "2" picks the third constant. It
    // applies only while the current order is still RECOMMENDED, and non-numeric text is caught
    // and printed.
    try {
      if (!sortFilterArg.isNullOrEmpty()) {
        val sortOrder = productListViewModel.sortOrderState
        if (sortOrder.get() == SortOrder.RECOMMENDED) {
          sortOrder.set(SortOrder.values()[sortFilterArg?.toInt()!!])
        }
      }
    } catch (e: NumberFormatException) {
      println("NumberFormat Exception: invalid input string")
    }
    // A sort order picked later lists the category's products again (see ListingPropertyListener): the view model's
    // one listener, which a fragment attached again to the same view model does not register a second time.
    categoryProductListViewModel?.let { it.sortOrderState.addOnPropertyChangedCallback(it.sortOrderListener) }

    // Logs the filter state once per attach, and only when all four filter lists and all four
    // edited flags hold values.
    productListViewModel.let { vm ->
      val tabPosition = vm.tabPosition
      val sizes = vm.sizeFilters.get()
      val colors = vm.colorFilters.get()
      val prices = vm.priceFilters.get()
      val flags = vm.flagFilters.get()
      val colorEdited = vm.isColorFilterEdited.get()
      val sizeEdited = vm.isSizeFilterEdited.get()
      val priceEdited = vm.isPriceFilterEdited.get()
      val flagEdited = vm.isFlagFilterEdited.get()
      if (sizes != null && colors != null && prices != null && flags != null &&
          colorEdited != null && sizeEdited != null && priceEdited != null && flagEdited != null) {
        vm.filterLogger.log(
            tabPosition, vm.gender.get()?.code, sizes, colors, prices, flags,
            vm.availableColors, vm.extraFilters, colorEdited, sizeEdited, priceEdited, flagEdited)
      }
    }

    // Both are activity-scoped, so this fragment shares them with the rest of the activity.
    bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
        .get(BottomNavigationViewModel::class.java)
    storeSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
        .get(StoreSelectionViewModel::class.java)
    // Set again for every source; the category branch already set it before setup.
    productListViewModel.tabPosition = position

    // Scroll positions from the parent are forwarded to the list view model on the main thread
    // until detach.
    parentViewModel?.let { parent ->
      parent.scrollPositionEvents.hide().observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
              onError = PositionErrorHandler,
              onNext = { position -> productListViewModel.scrollPositions.onNext(position) })
          .addTo(attachDisposables)
    }

    // Read once per attach. ProductListSection and ProductListCellFactory in onCreateView both
    // take this value.
    region = regionOf(regionPreferences)
  }

  /**
   * Runs after onAttach, so productListViewModel and the lazy id arguments are ready.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Copies the taxonomy ids to the view model for every source; ids that were absent stay null.
    productListViewModel.genderId = genderIdArg
    productListViewModel.classId = classIdArg
    productListViewModel.categoryId = categoryIdArg

    // fetchProducts runs when the ?. chain yields null, as it does for the Recommendation and
    // RecentlyViewed sources.
    // A category list asks for its CMS page, whose arrival lists the products (a second list request
    // beside it could still be answered after a sort picked meanwhile, and be listed over it).
    categoryProductListViewModel?.reload(false)
        ?: productListViewModel.fetchProducts(
            false, false, null, categoryProductListViewModel?.listPosition, false)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Keeps the data manager's stream subscribed for the view's lifetime. Its emissions are
    // ignored.
    productListViewModel.dataManager.observe()
        .subscribeBy(onNext = NoOpConsumer)
        .addTo(disposables)
    // The source's flags are set before the binding is created, so the first bind already shows or
    // hides sort, filter and shadow.
    productListViewModel.isSortAndFilterVisible.set(sourceType.hasSortAndFilter())
    productListViewModel.isShadowVisible.set(sourceType.showShadow())

    // Inflated with attachToParent false; the fragment returns the root itself.
    binding = ViewProductListContainerBinding.inflate(inflater, container, false)
    binding.viewModel = productListViewModel
    binding.bottomNavigationViewModel = bottomNavigationViewModel
    binding.productListSwipeRefresh.setColorSchemeResources(android.R.color.black)
    binding.templateSwipeRefresh.setColorSchemeResources(android.R.color.black)

    // Lazy, so the paging adapter and its section factory are built on first use, which comes just
    // below. Building them needs region and the view model's image-ratio key, both set by then.
    val productListAdapter = lazy {
      val itemFactory = ProductListSection(
          productListViewModel,
          firebaseAnalyticsManager,
          resources,
          AndroidSchedulers.mainThread(),
          ItemClickCallback(this),
          ItemActionCallback(this),
          targetKey.isNotNullOrEmpty(),
          region,
          disposables,
          ImageRatio.imageRatioValueForKey(productListViewModel.imageRatioKey()))
      ProductListAdapter(itemFactory, productListViewModel, disposables)
    }

    // Only the category and other sources get a template adapter, sized by the category
    // column-count resource.
    val categoryViewModel = categoryProductListViewModel
    if (categoryViewModel != null) {
      val columnCount = resources.getInteger(R.integer.product_search_category_list_column_num)
      val itemFactory = ProductListCellFactory(
          columnCount,
          categoryViewModel,
          requireContext(),
          videoOkHttpClient,
          targetKey.isNotNullOrEmpty(),
          region,
          disposables)
      templateAdapter = PlpTemplateAdapter(itemFactory, categoryViewModel, disposables)
    }

    productListAdapter.value.attachRecyclerView(binding.productList)
    // Any insert, move or removal at position 0 scrolls the list back to the top.
    productListAdapter.value.registerAdapterDataObserver(ScrollToTopObserver(binding.productList))

    // Captured by the subscriptions below. productResults updates its item count, and a new
    // template clears its header.
    var stickyHeaderDecoration: StickyHeaderDecoration? = null
    val productListDecoration = StickyHeaderDecoration(
        binding.productList,
        StickyHeaderHelper(binding.productList, productListAdapter.value, binding.productListStickyHeader))
    stickyHeaderDecoration = productListDecoration
    binding.productList.addItemDecoration(productListDecoration)

    templateAdapter?.setupRecyclerView(binding.productListPLPTemplate)
    templateAdapter?.registerAdapterDataObserver(ScrollToTopObserver(binding.productListPLPTemplate))

    // dy is positive when scrolling down, so two scrolls of 50 px leave scrollOffset 100 lower.
    // restoreTemplateScroll subtracts this value.
    binding.productListPLPTemplate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollOffset -= dy
      }
    })

    templateAdapter?.let { adapter ->
      val decoration = StickyHeaderDecoration(
          binding.productListPLPTemplate,
          StickyHeaderHelper(binding.productListPLPTemplate, adapter, binding.templateStickyHeader))
      templateStickyDecoration = decoration
      binding.productListPLPTemplate.addItemDecoration(decoration)
    }

    // Ties the double-click preventer to the view's disposables; every preventDoubleClick chain
    // below uses it.
    doubleClickPreventer.bind().addTo(disposables)

    // Each emitted business model replaces the template list, apart from the pull-to-refresh case
    // below.
    categoryProductListViewModel?.businessModels?.let { businessModels ->
      businessModels.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { businessModel ->
            run refresh@{
              // During a pull-to-refresh, when template rows already exist, products are fetched
              // again and the template is kept. return@refresh skips the reset, but the steps
              // after the run block still run.
              if (productListViewModel.isPullRefreshing.isTrue()) {
                if ((templateAdapter?.itemCount ?: 0) > 0) {
                  binding.templateSwipeRefresh.visibility = View.VISIBLE
                  binding.productListSwipeRefresh.visibility = View.GONE
                  productListViewModel.fetchProducts(
                      true, false, null, categoryProductListViewModel?.listPosition, true)
                  return@refresh
                }
              }
              // The area heights are zeroed together with the offset. A restoreTemplateScroll that
              // runs before new heights are set then scrolls only by headerOffset.
              scrollOffset = 0
              categoryProductListViewModel?.bannerHeight?.set(0)
              categoryProductListViewModel?.sortAreaHeight?.set(0)
              categoryProductListViewModel?.categoryHeaderHeight?.set(0)
              categoryProductListViewModel?.filterAreaHeight?.set(0)
              categoryProductListViewModel?.chipAreaHeight?.set(0)
              productListViewModel.isPullRefreshing.set(false)
              productListViewModel.isRefreshRequested.set(false)
              // Clears whatever the category layer's container held, such as an open sort popup.
              binding.categoryFragmentContainer.removeAllViews()
              templateAdapter?.let { adapter ->
                adapter.showTemplate(
                    businessModel!!,
                    SortLayoutData(),
                    featureFlagsConfiguration.isStoreSelectionHeaderEnabled() &&
                        sourceType.hasSortAndFilter(),
                    sourceType.hasSortAndFilter(),
                    targetKey.isNotNullOrEmpty())
              }
              binding.templateSwipeRefresh.visibility = View.VISIBLE
              binding.productListSwipeRefresh.visibility = View.GONE
              // Posted so that it runs after the template's first layout. Action 1 refilters by
              // the line-up tag and loads the next section.
              binding.productListPLPTemplate.post(ScrollOrUpdateRunnable(this, 1))
            }
            if (binding.categoryLayer.visibility == View.VISIBLE) {
              restoreTemplateScroll()
            }
            if (categoryProductListViewModel?.selectedSubCategory?.get()?.subCategoryId?.isEmpty() == true) {
              productListViewModel.isSubCategoryTabVisible.update(false)
            }
            productListViewModel.isTemplateVisible.update(true)
            stickyHeaderDecoration?.stickyHeaderHelper?.let { helper ->
              helper.headerContainer?.removeAllViews()
              helper.currentHeader = null
            }
          })
          .addTo(disposables)
    }

    // Each batch of sections is appended. While hasNext is true, the next section is requested, so
    // loading continues batch by batch until the view model reports no more.
    categoryProductListViewModel?.templateItems?.let { templateItems ->
      templateItems.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { pair ->
            val (items, hasNext) = pair
            for (item in items) {
              templateAdapter?.addLayout(item.layoutData)
            }
            if (hasNext) {
              categoryProductListViewModel?.loadNextSection(true)
            }
          })
          .addTo(disposables)
    }

    // Only ProductItem2 rows are passed to the template. The next section is requested even when
    // subCategoryId is null and nothing was updated.
    categoryProductListViewModel?.subCategoryProducts?.let { subCategoryProducts ->
      subCategoryProducts.observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = { pair ->
            val (result, subCategoryId) = pair
            val products = ArrayList<ProductItem2>()
            result.items.filter { it.item is ProductItem2 }.forEach {
              products.add(it.item as ProductItem2)
            }
            if (subCategoryId != null) {
              templateAdapter?.updateSubCategoryProducts(subCategoryId, products)
            }
            categoryProductListViewModel?.loadNextSection(true)
          })
          .addTo(disposables)
    }

    // Ignored entirely in template mode; only the plain list shows these results.
    productListViewModel.productResults.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { triple ->
          val (searchPath, banner, result) = triple
          if (categoryProductListViewModel?.isTemplateMode != true) {
            val size = result.items.size
            // The sticky header and the count row use the number of loaded items, not the view
            // model's resultCount.
            stickyHeaderDecoration?.itemCount = size
            val adapter = productListAdapter.value
            val countItem = ProductCountItem(size)
            adapter.setProducts(
                banner,
                countItem,
                result.items,
                featureFlagsConfiguration.isStoreSelectionHeaderEnabled() &&
                    sourceType.hasSortAndFilter(),
                sourceType.hasSortAndFilter(),
                targetKey.isNotNullOrEmpty())
            // A search event is logged only when resultCount changed since the last check. Because
            // searchKind is cleared afterwards, it is logged at most once per fragment. For
            // example, a HistoryCategory tap with path Women/Tops/Shirts logs
            // "click_search_history" with that label.
            if (lastResultCount != productListViewModel.resultCount.get()) {
              val count = productListViewModel.resultCount.get()
              val searchEvent = when (searchKind) {
                SearchKind.HistoryCategory -> Pair(
                    "click_search_history",
                    "${searchPath.genderName}/${searchPath.categoryName}/${searchPath.subCategoryName}")
                SearchKind.SuggestCategory -> Pair(
                    "click_search_box",
                    "${searchPath.genderName}/${searchPath.categoryName}/${searchPath.subCategoryName}")
                else -> null
              }
              if (searchEvent != null) {
                val (eventName, label) = searchEvent
                firebaseAnalyticsManager.logSearch(count, label, eventName)
              }
              // Cleared even when no event was sent, so later results never log a search.
              searchKind = null
              lastResultCount = productListViewModel.resultCount.get()
            }
            binding.templateSwipeRefresh.visibility = View.GONE
            // A pull-to-refresh also drops the template's sticky header, because the plain list
            // now replaces the template.
            if (productListViewModel.isPullRefreshing.isTrue()) {
              templateStickyDecoration?.stickyHeaderHelper?.let { helper ->
                helper.headerContainer?.removeAllViews()
                helper.currentHeader = null
              }
            }
            binding.productListSwipeRefresh.visibility = View.VISIBLE
            if (binding.categoryLayer.visibility == View.VISIBLE) {
              restoreTemplateScroll()
            }
          }
        })
        .addTo(disposables)

    // Requests the next page; the second argument true marks it as a load-more request.
    productListAdapter.value.loadMoreEvents.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          productListViewModel.fetchProducts(
              false, true, null, categoryProductListViewModel?.listPosition, false)
        })
        .addTo(disposables)

    productListViewModel.loadingStates.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = PagingSubscriber(productListAdapter))
        .addTo(disposables)

    // Errors go to the parent view model. Without a parent, as for recommendation lists, they are
    // dropped.
    productListViewModel.errors()
        .subscribeBy(onNext = { parentViewModel?.showError(it) })
        .addTo(disposables)

    val itemUpdateObserver = ItemUpdateObserver(productListAdapter)
    productListViewModel.itemUpdates
        .subscribeBy(onNext = itemUpdateObserver)
        .addTo(disposables)

    // A retry from the parent makes this list's view model retry.
    parentViewModel?.let { parent ->
      parent.retryEvents.hide()
          .subscribeBy(onNext = { productListViewModel.retry() })
          .addTo(disposables)
    }

    // Clicks are delayed by the ripple duration. Navigation happens only when the clicked row's
    // view is found and contains the product image view, so a click on a row that has been
    // recycled away does nothing.
    productListViewModel.productClicks.delayForRipple(resources).subscribeOn(Schedulers.io())
        .subscribeBy(
            onError = ProductClickErrorHandler,
            onNext = { pair ->
              val (position, product) = pair
              val itemView: View? =
                if (categoryProductListViewModel?.isTemplateMode == true) {
                  if (binding.productListPLPTemplate.layoutManager != null) {
                    templateAdapter?.findProductItemView(product)
                  } else {
                    null
                  }
                } else {
                  val layoutManager = binding.productList.layoutManager
                  if (layoutManager != null) {
                    productListAdapter.value.findProductItemView(layoutManager, position)
                  } else {
                    null
                  }
                }
              if (itemView != null && itemView.findViewById<ImageView>(R.id.product_imageView) != null) {
                // Category and other lists both report "ProductCategory"; the name is used for
                // both the event and the product-detail screen.
                val screenName = when (sourceType) {
                  ListingSource.Recommendation -> "ProductRecommendation"
                  ListingSource.RecentlyViewed -> "RecentlyViewed"
                  else -> "ProductCategory"
                }
                analyticsManager.sendEvent(
                    screenName, "click_product", product.productName, 0L, product.categoryLabel ?: "")
                // Tracking is passed only when the parent fragment is a ProductParentFragment;
                // otherwise it is null.
                navigator.openProductDetail(
                    productId = product.productId,
                    colorCode = product.colorCode,
                    screenName = screenName,
                    priceGroup = product.priceGroup,
                    tracking = (parentFragment as? ProductParentFragment)?.productTracking)
              }
            })
        .addTo(disposables)

    // throttleFirst passes the first click and drops the others for 400 ms. The color list is
    // cached once and also stored as the dialog's colors.
    productListViewModel.colorFilterClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = {
          if (colorFilterItems.isNullOrEmpty()) {
            val availableColors = productListViewModel.availableColors
            colorFilterItems = availableColors
            productListViewModel.dialogColors = availableColors
          }
          ColorFilterFragment.newInstance(
              colorFilterItems,
              fromTextSearch = false,
              isTargetKeySearch = targetKey.isNotNullOrEmpty())
              .show(childFragmentManager, "")
        })
        .addTo(disposables)

    // The layer is made visible first. Positioning is posted so that the anchor and the layer have
    // their final window positions.
    productListViewModel.filterTooltips.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { view: TextView ->
          binding.filterLayer.visibility = View.VISIBLE
          view.post { showFilterLayer(view) }
        })
        .addTo(disposables)

    // Both layer touch listeners write their down positions into these same two refs.
    val touchX = Ref.FloatRef()
    val touchY = Ref.FloatRef()
    binding.categoryLayer.setOnTouchListener(CategoryLayerTouchListener(touchX, touchY, this))
    binding.filterLayer.setOnTouchListener(FilterLayerTouchListener(touchX, touchY, this))

    // Closing the category layer also signals the parent, when there is one.
    productListViewModel.categoryLayerCloses.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          parentViewModel?.categoryClosed?.onNext(Signal)
          binding.categoryLayer.visibility = View.GONE
        })
        .addTo(disposables)

    // The filter content is removed as well as hidden, so the next opening starts empty.
    productListViewModel.filterLayerCloses.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          binding.filterFragmentContainer.removeAllViews()
          binding.filterLayer.visibility = View.GONE
        })
        .addTo(disposables)

    productListViewModel.filterSheetClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = {
          // The sheet builds its content for its dialog, so it is shown as one.
          FilterSheetFragment.newInstance("category").show(childFragmentManager, "")
        })
        .addTo(disposables)

    // The sort row's label opens the sort popup in the sort (category) layer, which a chosen order closes.
    productListViewModel.textClickSubject.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          binding.categoryLayer.visibility = View.VISIBLE
          childFragmentManager.beginTransaction()
              .replace(binding.categoryFragmentContainer.id, sort.SortPopupFragment.newInstance("category")).commit()
        })
        .addTo(disposables)

    // A bottom sheet opened from the list always starts at offset 0,0. Only onHiddenChanged
    // reopens it at the saved offsets.
    productListViewModel.bottomSheetRequests.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = { data -> showBottomSheet(data, 0, 0) })
        .addTo(disposables)

    // A new router is built for every click and routes the parsed URL against the current
    // activity.
    productListViewModel.deepLinkClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = { url: String ->
          val router = DeepLinkRouter(
              DeepLinkHandler(navigator, requireActivity(), featureFlagsConfiguration, endpoint))
          router.route(Uri.parse(url))
        })
        .addTo(disposables)

    // Store selection and cart clicks use only double-click prevention, without the 400 ms
    // throttle.
    productListViewModel.storeSelectionClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .subscribeBy(onNext = {
          navigator.openStoreSelection(this, StoreSelectionScenario.O2O)
        })
        .addTo(disposables)

    // Inside HomeActivity, this shows the navigation tab and launches ProductListTabNavigation in
    // the fragment's lifecycle scope. Elsewhere, the current tab is selected only when the
    // navigator's activity is HomeActivity and a tab exists.
    productListViewModel.navigationClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = {
          if (activity is HomeActivity) {
            (activity as? HomeActivity)?.showTab(NavigationTab.NAVIGATION)
            lifecycleScope.launch(block = ProductListTabNavigation(this, null))
          } else {
            val tab = bottomNavigationViewModel.currentTab
            if (navigator.activity is HomeActivity && tab != null) {
              navigator.selectTab(tab)
            }
          }
        })
        .addTo(disposables)

    productListViewModel.searchClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = { navigator.openSearch() })
        .addTo(disposables)

    productListViewModel.cartClicks.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .subscribeBy(onNext = { navigator.openCart() })
        .addTo(disposables)

    productListViewModel.messageDialogs.observeOn(AndroidSchedulers.mainThread())
        .preventDoubleClick(doubleClickPreventer)
        .subscribeBy(onNext = { pair ->
          MessageDialogFragment.newInstance(pair.first, pair.second).show(childFragmentManager, "")
        })
        .addTo(disposables)

    // Retries the same way as onCreate: a category list reloads its page, and other lists fetch
    // products again.
    productListViewModel.retryClicks.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
          categoryProductListViewModel?.reload(false)
              ?: productListViewModel.fetchProducts(
                  false, false, null, categoryProductListViewModel?.listPosition, false)
        })
        .addTo(disposables)

    // Losing the connection stops every template video from playing, and regaining it allows all
    // of them to play. The whole adapter is redrawn afterwards.
    networkStateObserver.networkStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { status ->
          val isConnected = NetworkState.isConnected(status)
          templateAdapter?.let { adapter ->
            (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<VideoItem>().forEach {
              it.isOnline = isConnected
              it.shouldPlay = isConnected
              it.A()
            }
          }
          templateAdapter?.notifyDataSetChanged()
        })
        .addTo(disposables)

    // The ripple delay comes from a resource. Template actions are throttled to one per 400 ms,
    // delayed, and only LinkAction is routed, with its tracking id.
    val rippleDelay = resources.getInteger(R.integer.delay_ripple).toLong()
    productListViewModel.templateActions
        .throttleFirst(400L, TimeUnit.MILLISECONDS)
        .delay(rippleDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { action ->
          val templateAction = action!!
          if (templateAction is LinkAction) {
            val router = DeepLinkRouter(
                TrackedDeepLinkHandler(
                    navigator, requireActivity(), featureFlagsConfiguration, endpoint,
                    templateAction.trackingId))
            router.route(Uri.parse(templateAction.url))
          }
        })
        .addTo(disposables)

    // Favorite changes reach the template only in template mode, and each emitted product must be
    // non-null.
    categoryProductListViewModel?.favoriteChanges?.let { favoriteChanges ->
      favoriteChanges.observeOn(AndroidSchedulers.mainThread())
          .subscribe { product ->
            if (categoryProductListViewModel?.isTemplateMode == true) {
              templateAdapter?.updateFavorite(product!!)
            }
          }
          .addTo(disposables)
    }

    // A line-up pick re-selects the current sub-category (or none) and loads the sections again
    // without continuing.
    categoryProductListViewModel?.actionSubject?.let { sortChanges ->
      sortChanges.observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            val subCategory = categoryProductListViewModel?.selectedSubCategory?.get()
            // The filter selection is cleared before the sub-category is selected again and the
            // sections reload.
            templateAdapter?.let { adapter -> adapter.filterSelection.clear() }
            categoryProductListViewModel?.selectSubCategory(subCategory?.subCategoryId)
            categoryProductListViewModel?.loadNextSection(false)
          }
          .addTo(disposables)
    }

    // Only the first tab marks the view model as the first tab.
    if (position == 0) {
      // Nothing here sets the flag back to false for other positions.
      categoryProductListViewModel?.isFirstTab = true
    }

    // Once laid out, the list goes back to the first position and top offset kept by onPause (also
    // when a pager has dropped the page's view by then).
    binding.productList.let { list -> list.post {
      (list.layoutManager as? LinearLayoutManager)
          ?.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleTop)
    } }
    return binding.root
  }

  /**
   * Each template video player is released and detached from its item before the view goes away;
   * items without a player are only set to null.
   */
  override fun onDestroyView() {
    templateAdapter?.let { adapter ->
      (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<VideoItem>().forEach { item ->
        val player = item.player
        if (player != null) {
          timber.log.Timber.d("destroy VideoPlayer")
          player.release()
        }
        item.player = null
      }
    }
    // clear, not dispose, so onCreateView can add to the same container again.
    disposables.clear()
    categoryProductListViewModel?.let {
      // These are disposed rather than cleared, and RxJava disposes anything added to a disposed
      // CompositeDisposable at once.
      it.templateDisposables.dispose()
      it.subCategoryDisposables.dispose()
    }
    // Emits -1 on the shared tab-position subject when the view is destroyed.
    bottomNavigationViewModel.currentTabPosition.onNext(-1)
    super.onDestroyView()
  }

  override fun onDetach() {
    attachDisposables.clear()
    super.onDetach()
  }

  /**
   * Acts only inside HomeActivity while ProductListHostFragment is on its fragment stack. Hiding
   * dismisses a sort sheet that is shown; showing again reopens it with the same data and offsets.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    if (activity is HomeActivity) {
      val homeActivity = activity as HomeActivity
      val name = ProductListHostFragment::class.java.simpleName
      if (homeActivity.fragmentStack.contains(name)) {
        val sheet = sortBottomSheet
        if (sheet != null) {
          if (hidden) {
            if (sheet.isAdded && sheet.view != null) {
              sheet.dismiss()
              isSortSheetHidden = true
            }
          } else if (isSortSheetHidden) {
            showBottomSheet(bottomSheetData, sheet.offsetX, sheet.offsetY)
            isSortSheetHidden = false
          }
        }
      }
    }
  }

  override fun onPause() {
    templateAdapter?.let { adapter ->
      (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<VideoItem>().forEach {
        it.shouldPlay = false
        it.A()
      }
    }
    // Saves the first visible row and its top edge, but only when the layout manager is a
    // ScrollControlLayoutManager. For example, row 12 scrolled 40 px off the top saves 12 and -40.
    // An empty list saves -1 and 0.
    var top = 0
    val manager: LinearLayoutManager? =
        binding.productList.layoutManager as? PagingAdapter.ScrollControlLayoutManager
    if (manager != null) {
      val firstPosition = manager.findFirstVisibleItemPosition()
      firstVisiblePosition = firstPosition
      if (firstPosition >= 0) {
        val view = manager.findViewByPosition(firstPosition)
        if (view != null) {
          top = view.top
        }
      }
      firstVisibleTop = top
    }
    // The resume subscription is released before super.onPause; onResume subscribes again.
    resumeDisposables.clear()
    super.onPause()
    // Emits the last tab from preferences, or -1 when there is none, then resets the selected tab
    // to -1.
    bottomNavigationViewModel.currentTabPosition.onNext(
        bottomNavigationViewModel.tabPreferences.getLastTab() ?: -1)
    bottomNavigationViewModel.setTab(-1)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, for every source.
    productListViewModel.refreshOnResume()
    // Only the category source sends the screen event, with the taxonomy's category id as text, or
    // null when it is absent.
    if (sourceType == ListingSource.Category) {
      val categoryViewModel = productListViewModel as? CategoryProductListViewModel
      if (categoryViewModel != null) {
        categoryViewModel.screenTracker.trackScreen(
            "APPCATEGORY",
            categoryId = categoryViewModel.requireTaxonomyPath().categoryId?.toString())
      }
    }
    // A tab reselect subscription is added on every resume and released on pause.
    bottomNavigationViewModel.currentTabPosition
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = BottomNavTabSelector(this))
        .addTo(resumeDisposables)
    // Only items that are visible resume playing. The rest keep shouldPlay false from onPause.
    templateAdapter?.let { adapter ->
      (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<VideoItem>().forEach {
        if (it.isVisible) {
          it.shouldPlay = true
          it.A()
        }
      }
    }
  }

  /**
   * Each call builds a new sheet and stores the data, so onHiddenChanged can reopen it. A newly
   * built fragment is not yet added, so show is reached.
   */
  fun showBottomSheet(bottomSheetData: layout.BottomSheetData?, offsetX: Int, offsetY: Int) {
    this.bottomSheetData = bottomSheetData
    val sheet = SortBottomSheetFragment()
    sheet.sortData = bottomSheetData
    sheet.listener = null
    sheet.offsetX = offsetX
    sheet.offsetY = offsetY
    sortBottomSheet = sheet
    if (!sheet.isAdded) {
      sortBottomSheet?.show(childFragmentManager, "plpBottomSheet")
    }
  }

  /**
   * Scrolls to the top on changes that touch position 0. An insert at position 40, such as an
   * appended page, leaves the scroll where it is.
   */
  class ScrollToTopObserver(
    val mRecyclerView: RecyclerView
  ) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(
      positionStart: Int,
      itemCount: Int
    ) {
      if (positionStart == 0) {
        mRecyclerView.scrollToPosition(0)
      }
    }

    override fun onItemRangeMoved(
      fromPosition: Int,
      toPosition: Int,
      itemCount: Int
    ) {
      if (fromPosition == 0 || toPosition == 0) {
        mRecyclerView.scrollToPosition(0)
      }
    }

    override fun onItemRangeRemoved(
      positionStart: Int,
      itemCount: Int
    ) {
      if (positionStart == 0) {
        mRecyclerView.scrollToPosition(0)
      }
    }
  }
}
