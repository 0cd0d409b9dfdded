/*
 * Shows the home content list as a paging RecyclerView and routes taps on its items to navigation
 * and analytics. onAttach gets two view models, and onCreateView then builds the PagingAdapter
 * around a HomeCellFactory and subscribes to paging status, emergency and network-state streams;
 * those subscriptions live until onDestroyView. onResume and onPause pass resume and pause to
 * video and resumable cells and start or stop the selectedItem subscription. Selection handling
 * goes through the parent HomeFragment for its navigator, analytics trackers, endpoint and store
 * code. Items stored in pendingItems are submitted when the view is created.
 */
package app.home2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.environment.Environment
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import app.config.DeepLinkRouter
import app.home2.DeepLinkRouter as HomeDeepLinkHandler
import app.config.NetworkStateObserver
import app.catalogue.item.HomeItem
import app.catalogue.item.NoDestination
import content.PickupItem
import app.catalogue.item.ProductDestination
import content.ProductFilterDestination
import app.catalogue.item.SearchDestination
import app.catalogue.item.StylingDestination
import content.UnsupportedDestination
import app.catalogue.item.WebDestination
import app.catalogue.item.AppDestination
import app.catalogue.item.type
import app.catalogue.item.id
import databinding.ListBinding
import app.di.FragmentInjectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import okhttp3.OkHttpClient
import app.player.VideoSettings
import timber.log.Timber
import app.binding2.hide
import app.binding2.show
import app.home.HomeViewModel2 as HomeContentViewModel
import app.home.HomeViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeContentFragment : Fragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var videoOkHttpClient: OkHttpClient

    /**
     * Holds subscriptions that live as long as the view. It is cleared rather than disposed in
     * onDestroyView, so the same container can take new subscriptions when the view is created
     * again. It is also handed to HomeCellFactory, so anything the factory adds to it is cleared
     * together with these.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds only the selectedItem subscription. Clearing it in onPause means each onResume adds
     * exactly one fresh subscription instead of stacking duplicates.
     */
    private val resumeDisposables = CompositeDisposable()

    /**
     * showItems needs binding and pagingAdapter, which exist only after onCreateView, so items
     * handed over before then wait here. The list is not cleared after use, so a recreated view
     * submits it again.
     */
    var pendingItems: List<HomeItem>? = null

    private lateinit var pagingAdapter: PagingAdapter<Any>
    private lateinit var binding: ListBinding
    private lateinit var viewModel: HomeContentViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * viewModelFactory must already be injected here. The content view model is scoped to this
     * fragment, while bottomNavigationViewModel is scoped to the activity and is shared with
     * anything else that asks the activity's provider for HomeViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeContentViewModel::class.java]
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // The binding is created on every onCreateView, so the adapter built below is also new for
        // each view.
        binding = ListBinding.inflate(layoutInflater, container, false)

        // Cell creation goes to HomeCellFactory, which receives both view models, the
        // view-lifetime disposables, the context and the video HTTP client.
        pagingAdapter = PagingAdapter(
            HomeCellFactory(
                viewModel,
                bottomNavigationViewModel,
                viewDisposables,
                requireContext(),
                videoOkHttpClient
            ),
            false,
            20
        ).apply {
            // The cast after this block assumes attachTo leaves a
            // PagingAdapter.ScrollControlLayoutManager on the RecyclerView; any other layout
            // manager would throw ClassCastException there.
            attachTo(binding.recyclerView)
        }

        (binding.recyclerView.layoutManager as PagingAdapter.ScrollControlLayoutManager).scrollingEnabled = false

        // Each paging status is applied to the adapter on the main thread, because adapter updates
        // touch views.
        viewModel.pagingStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { status -> pagingAdapter.updateStatus(status, false) })
            .addTo(viewDisposables)

        // The emitted value is ignored. Each emission searches the whole adapter for the first
        // EmergencyCell and removes it from the footer section, and does nothing if none is found.
        viewModel.emergency
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val sectionCell = pagingAdapter.toList().firstOrNull { cell -> cell is HomeCellFactory.EmergencyCell }
                    (sectionCell as? HomeCellFactory.EmergencyCell)?.also {
                        pagingAdapter.footerSection.remove(it)
                    }
                })
                .addTo(viewDisposables)

    // Only video cells already in the adapter when the status changes get the new autoplay flag.
    // Cells added later keep whatever the factory gave them until the next change.
    networkStateObserver.statusChanged
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = { status ->
            val autoPlay = VideoSettings.isAutoPlayEnabled(status)
            pagingAdapter.toList().filterIsInstance<VideoCell>()
                .forEach { item -> item.setAutoPlay(autoPlay) }
        })
        .addTo(viewDisposables)

        // Submitting here, after the adapter and subscriptions are set up, lets pending items
        // render as soon as the view returns.
        pendingItems?.also { showItems(it) }

        return binding.root
    }

    /**
     * Video cells are released while the adapter still lists them; the view subscriptions are
     * cleared afterwards.
     */
    override fun onDestroyView() {
        pagingAdapter.toList().filterIsInstance<VideoCell>().forEach {
            it.release()
        }

        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Pausing stops video and resumable cells and drops the selection subscription, so taps are
     * not handled while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        pagingAdapter.toList().filterIsInstance<VideoCell>().forEach {
            it.pause()
        }
        pagingAdapter.toList().filterIsInstance<ResumableCell>().forEach {
            it.pause()
        }
        resumeDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        pagingAdapter.toList().filterIsInstance<VideoCell>().forEach {
            it.resume()
        }
        pagingAdapter.toList().filterIsInstance<ResumableCell>().forEach {
            it.resume()
        }
        // throttleFirst lets through the first selection in each 400 ms window and drops the rest.
        // What passes is then held for the R.integer.delay_ripple milliseconds before it is
        // handled on the main thread.
        viewModel.selectedItem
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { m ->
                (parentFragment as? HomeFragment)?.also { fragment ->
                    fragment.bottomNavigationViewModel.onContentSelected()
                    // Selections are handled only when the parent is a HomeFragment.
                    // onContentSelected runs even when the selected value is null; routing needs a
                    // non-null value.
                    m?.also {
                        Timber.d("SelectedGenderName: ${fragment.viewModel.pendingStoreCode}")
                        // The legacy tracker event is sent only for items whose type is exactly
                        // "CMS".
                        val isEditor = it.type == "CMS"
                        val contentId = it.id

                        if (isEditor) {
                            //analytics
                            fragment.analyticsTracker().sendEvent(
                                    category = "CMS",
                                    action = "Click",
                                    label = "${it.type}_$contentId",
                                    gender = fragment.viewModel.pendingStoreCode
                            )
                        }

                        // Example: a store code of "TOP" lowercases to "top" and gives
                        // "brand_top". A store code of "Men" passes through unchanged in its
                        // original case, and a null code gives null.
                        val genderSelected = fragment.viewModel.pendingStoreCode?.lowercase()
                        val contentState = if (genderSelected == "top") "brand_top" else fragment.viewModel.pendingStoreCode

                        // The generic cms click event is skipped for styling and unsupported
                        // destinations and for the recommendation, ranking, recently viewed,
                        // pickup and blank types. Styling sends its own category event below.
                        if (it !is StylingDestination && it !is UnsupportedDestination && it.type != "ProductRecommendation"
                                && it.type != "ProductSalesRanking" && it.type != "RecentlyViewed" && it.type != "ProductPickUp"
                                && it.type != "blank"
                        ) {
                            //analytics
                            fragment.analyticsTracker3().sendUaEvent(
                                    category = "cms",
                                    action = "click_cms_content",
                                    label = "${it.type}_$contentId",
                                    contentState = contentState,
                            )
                        }
                        // Search and styling destinations both resolve their url through
                        // matchPathSegment. App destinations instead pass route to the handler and
                        // call route on a Uri parsed from title.
                        when (it) {
                            is SearchDestination -> DeepLinkRouter(
                                    HomeDeepLinkHandler(
                                            fragment.navigator(),
                                            fragment.requireActivity(),
                                            fragment.featureFlagsConfiguration,
                                            fragment.endpoint,
                                            it.name
                                    )
                            ).matchPathSegment(Uri.parse(it.url))
                            is StylingDestination -> {
                                //analytics
                                fragment.analyticsTracker3().sendUaEvent(
                                        category = "category_module",
                                        action = "click_category",
                                        label = "${it.type}_${it.id}",
                                        contentState = contentState
                                )
                                DeepLinkRouter(
                                        HomeDeepLinkHandler(
                                                fragment.navigator(),
                                                fragment.requireActivity(),
                                                fragment.featureFlagsConfiguration,
                                                fragment.endpoint,
                                                it.name
                                        )
                                ).matchPathSegment(Uri.parse(it.url))
                            }
                            is WebDestination -> {
                                // Web destinations open the url with their title and send no
                                // destination-specific analytics.
                                fragment.navigator().openUrl(it.url, it.title)
                            }
                            // A media banner's link (CmsPageMapper), routed as the message box routes it.
                            is AppDestination -> DeepLinkRouter(
                                    HomeDeepLinkHandler(fragment.navigator(), fragment.requireActivity(), fragment.featureFlagsConfiguration, fragment.endpoint, it.route)
                            ).route(Uri.parse(it.title))
                            is PickupItem -> {
                                // A null pickupListId becomes an empty string, while the partner
                                // id is passed as is.
                                fragment.navigator().openPickupList(
                                    pickupListId = it.pickupListId.orEmpty(),
                                    pickupCrossSalePartnerId = it.pickupCrossSalePartnerId
                                )
                            }
                            is ProductDestination -> {
                                // This legacy product event is sent for every product destination,
                                // with a fixed value of 0.
                                fragment.analyticsTracker().sendEvent(it.type, "click_product", it.productId, 0L, it.productName, gender = fragment.viewModel.pendingStoreCode)

                                // A null trackingCategory is sent as an empty string.
                                if (it.type != "ProductRecommendation" && it.type != "ProductSalesRanking" && it.type != "RecentlyViewed" && it.type != "ProductPickUp") {
                                    //analytics
                                    fragment.analyticsTracker3().sendUaEvent(
                                            category = it.trackingCategory ?: "",
                                            action = "click_product",
                                            label = it.productId,
                                            contentState = fragment.viewModel.pendingStoreCode,
                                    )
                                }

                                // When storeCode is null, the store becomes "00" on a V2 endpoint
                                // and null on any other version. For example, a null storeCode on
                                // V2 opens the detail page with store "00".
                                fragment.navigator().openProductDetail(
                                    mprCode = it.mprCode,
                                    source = it.type,
                                    store = it.storeCode ?: if (fragment.endpoint.version == Environment.ServiceVersion.V2) "00" else null
                                )
                            }
                            is NoDestination -> {
                                // Destinations with no target open a fixed best-ranking product
                                // list screen.
                                fragment.navigator()
                                        .openProductListScreen(screenId = "screen_home_best_ranking_view_more")
                            }
                            is ProductFilterDestination -> {
                                // The destination title is used both as categoryPackageVersion and
                                // as the screen title, and the title becomes an empty string when
                                // it is null.
                                val id = it.categoryCode
                                val isSubcategory = it.isSubcategory
                                val value = it.title
                                val genders = it.gender

                                fragment.navigator().openProductFilter(
                                        source = "home",
                                        categoryType = "",
                                        categoryCode = id,
                                        categoryName = "",
                                        targetGender = fragment.viewModel.pendingStoreCode,
                                        categoryPackageVersion = value,
                                        isFromDeepLink = false,
                                        isSubcategory = isSubcategory,
                                        title = value ?: "",
                                        filter = it.filter,
                                        gender = genders,
                                )
                            }
                            is UnsupportedDestination -> {
                                fragment.analyticsTracker3()
                                // this destination has no handling and is only logged
                                Timber.e("Unsupported destination: $it")
                            }
                            else -> Timber.e("Invalid destination: $it")
                        }
                    }
                }
            })
            .addTo(resumeDisposables)
    }

    /**
     * The list is hidden only when items is empty, the store code is exactly "for YOU" and a
     * membership promotion is active. In every other case, including other empty lists, the items
     * are appended and never replace what is already shown.
     */
    fun showItems(items: List<HomeItem>) {
        if (items.isEmpty() && (viewModel.pendingStoreCode == "for YOU" && viewModel.isHasMembershipPromotion)) {
            binding.recyclerView.hide()
        } else {
            binding.recyclerView.show()
            pagingAdapter.submitContents(items, append = true)
        }
    }

    // Collects every item currently held by the adapter, in adapter order.
    private fun PagingAdapter<*>.toList() = (0 until itemCount).map { getItem(it) }
}
