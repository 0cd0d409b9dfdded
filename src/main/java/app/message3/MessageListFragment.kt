/*
 * Runs a message screen: a tab pager with two or three tabs, a banner pager filled from CMS items,
 * and tab badges, dialogs and navigation driven by view model streams. onAttach gets the view
 * models and initializes them. onCreateView builds the tabs, subscribes every stream into one
 * CompositeDisposable and starts the loads. onDestroyView clears that composite. onResume reloads
 * data, and onPause pushes -1 into the order status page and count subjects so the display-button
 * events are not sent while those values are negative.
 */
package app.message3

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.FragmentMessageListBinding
import app.binding2.requireHostActivity
import app.binding2.showErrorForViewModel
import app.catalogue.Failure
import app.catalogue.item.AppDestination
import app.catalogue.item.ProductDestination
import app.catalogue.item.SearchDestination
import app.catalogue.item.WebDestination
import app.catalogue.ui.BackAction
import app.catalogue.ui.ErrorDialogFragment
import app.config.ApiVersion
import app.config.DeepLinkRouter
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.fragmentViewModels
import app.config.preventDoubleClick
import app.dialog2.ConfirmDialogFragment
import app.environment.Environment2
import app.favorite2.WishlistFragment
import app.menu.AnalyticsViewModel
import app.home.HomeViewModel
import app.product2.DeepLinkHandler
import app.menu2.BaseMenuFragment
import app.message2.MessageHomeViewModel
import app.sync.ContentViewModel
import app.ui.extensions.showSafely
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessageListFragment : BaseMenuFragment() {

    lateinit var viewModel: app.message2.MessageHomeViewModel
    private lateinit var destViewModel: AnalyticsViewModel
    private lateinit var orderStatusViewModel: ContentViewModel

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    @Inject
    lateinit var endpoint: Environment2

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver
    private val bindingDelegate = fragmentViewModels<FragmentMessageListBinding>()
    /**
     * Assigned in onCreateView; every later callback that reads it expects that to have happened.
     */
    private var binding by bindingDelegate
    /**
     * Cleared rather than disposed in onDestroyView, so the same composite can take new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun getScreenName(): String = "Message"

    override fun setupContent() {
        // Track the header cart click
        AnalyticsTracker3.sendUaEvent(
            firebaseAnalyticsManager,
            "header_menu",
            "click_cart",
            "message",
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModelFactory and the injected fields are read below.
        injectDependencies()
        viewModel = ViewModelProvider(this, viewModelFactory)[MessageHomeViewModel::class.java]
        // Scoped to the activity, so the banner adapter and the click stream below share one
        // instance with other fragments of that activity.
        destViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AnalyticsViewModel::class.java]
        ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
        orderStatusViewModel = ViewModelProvider(this, viewModelFactory)[ContentViewModel::class.java]
        viewModel.initialize()
        orderStatusViewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageListBinding.inflate(LayoutInflater.from(context), container, false).apply {
            item = viewModel
            // The same country check sets the tab list below, so the OrderStatus tab exists only
            // when the country is ApiVersion.V2.
            isEnabled = featureFlagsConfiguration.country == ApiVersion.V2
        }
        val menuItems = if (featureFlagsConfiguration.country == ApiVersion.V2) {
            listOf(MessageTab.ForYou, MessageTab.WhatsNew, MessageTab.OrderStatus)
        } else listOf(MessageTab.ForYou, MessageTab.WhatsNew)
        binding.secondaryPager.adapter = MessageTabsAdapter(
            childFragmentManager,
            requireContext(),
            menuItems,
        )
        binding.tabs.setupWithViewPager(binding.secondaryPager)

        // distinctUntilChanged lets through only changed values, and menuItems is indexed by the
        // current pager page, so a new non-negative page value sends the event only while the
        // OrderStatus tab is shown.
        disposables += orderStatusViewModel.pageSubject.distinctUntilChanged().subscribeBy {
            trackReturnOrderButton(menuItems[binding.secondaryPager.currentItem], it)
        }
        disposables += orderStatusViewModel.countSubject.distinctUntilChanged().subscribeBy {
            trackMembershipButton(menuItems[binding.secondaryPager.currentItem], it)
        }

        binding.secondaryPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackReturnOrderButton(
                    menuItems[position],
                    orderStatusViewModel.pageSubject.value,
                )
                trackMembershipButton(
                    menuItems[position],
                    orderStatusViewModel.countSubject.value,
                )
                // Leaving OrderStatus pushes -1. For example, 0 emitted, then the user switches to
                // ForYou: -1 is emitted and sends nothing, and a later 0 passes
                // distinctUntilChanged again and is tracked again.
                if (menuItems[position] != MessageTab.OrderStatus) {
                    orderStatusViewModel.pageSubject.onNext(-1)
                    orderStatusViewModel.countSubject.onNext(-1)
                }
            }
        })

        disposables += doubleClickPreventer.observeDebounced()
        // This resource is used as the delay before a destination click is handled.
        val actionDebounceDelay = resources.getInteger(R.integer.delay_ripple).toLong()
        // Show the enable push notifications dialog.
        EnablePushNotificationDialog().apply { analyticsScreenName = "message_box" }.showSafely(childFragmentManager, "NotificationDialogFragment")

        disposables += viewModel.observeCmsItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The adapter is replaced on each emission, and the indicator is attached only
                // when there are at least two banners.
                binding.pager.adapter = MessageBannerAdapter(destViewModel, it)
                if (it.size > 1) binding.smartTabs.setViewPager(binding.pager)
            }

        disposables += viewModel.observeState().subscribe {
            // An access restriction opens a confirm dialog, an offline error shows the view model
            // error handling, and any other error opens a general error dialog.
            when (it.errorType) {
                Failure.FailureType.ACCESS_RESTRICTION -> {
                    val bundle = Bundle()
                    bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                    bundle.putString(
                        "message_string",
                        viewModel.getCountryCode().ifEmpty { requireContext().getString(R.string.text_app_error_excessive_access_dialog_description) },
                    )
                    // Registered against the view lifecycle, so the listener is removed with the
                    // view.
                    childFragmentManager.setFragmentResultListener("positive_listener", viewLifecycleOwner) { _, _ -> }
                    bundle.putInt("positive_label", R.string.text_ok)
                    ConfirmDialogFragment().apply { arguments = bundle }.show(childFragmentManager, "")
                }

                Failure.FailureType.OFFLINE -> showErrorForViewModel(
                    it,
                    binding.root,
                    viewModel,
                    networkStateObserver,
                )

                else -> if (parentFragmentManager.findFragmentByTag("tag_general_error") == null) {
                    ErrorDialogFragment.newInstance(BackAction.BACK).showSafely(parentFragmentManager, "tag_general_error")
                }
            }
        }
        // Each navigation emission cancels the app's shown notifications, and the safe cast makes
        // this a no-op when there is no context or service.
        disposables += viewModel.navigationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            (context?.applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        }

        // Handle destination clicks
        disposables += destViewModel
            .analyticsStateSubject
            .hide()
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(actionDebounceDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The label joins category and label with an underscore, for example
                // "banner_summer" from "banner" and "summer".
                AnalyticsTracker.sendEvent(analyticsManager, "CMS", "Click", "${it.eventCategory}_${it.eventLabel}")
                when (it) {
                    is AppDestination -> {
                        // A router is built for each click, and the destination title is parsed as
                        // the URI to route.
                        DeepLinkRouter(
                            DeepLinkHandler(
                                navigator,
                                requireActivity(),
                                featureFlagsConfiguration,
                                endpoint,
                                it.route,
                            ),
                        ).route(Uri.parse(it.title))
                    }
                    is WebDestination -> navigator.openUrl(it.url, it.label)
                    is SearchDestination -> navigator.openPickupList(it.locale.orEmpty(), genderKey = it.region)
                    is ProductDestination -> navigator.openProductDetail(it.productId, priceGroupSequence = it.priceGroupSequence ?: if (endpoint.isJapan) "00" else null)
                }
            }

        disposables += viewModel.unreadSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Index 1 is the WhatsNew tab, whose badge shows while unread is true.
            val tab = binding.tabs.getTabAt(1)
            if (it) {
                tab?.orCreateBadge?.backgroundColor = requireContext().getColor(R.color.promotional)
            } else {
                tab?.removeBadge()
            }
        }

        disposables += orderStatusViewModel.unreadSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Index 2 exists only when the OrderStatus tab was added, and getTabAt returns null
            // otherwise, so the safe calls skip the badge.
            val tab = binding.tabs.getTabAt(2)
            if (it) {
                tab?.orCreateBadge?.backgroundColor = requireContext().getColor(R.color.promotional)
            } else {
                tab?.removeBadge()
            }
        }

        disposables += orderStatusViewModel.errorSubject.preventDoubleClick(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Uses the same tag as the general error dialog above but with BackAction.NONE.
            ErrorDialogFragment.newInstance(BackAction.NONE).showSafely(parentFragmentManager, "tag_general_error")
        }

        with(viewModel) {
            // Runs after all subscriptions are in place, so their results reach the handlers
            // above.
            fetchMessageList()
            loadMessages()
            refreshCmsData()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing here ends every view-bound subscription before the binding goes away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Both handled items return true to consume the selection, and any other item falls
        // through with false.
        R.id.wishlist -> true.also { navigator.getFragNav()?.pushFragment(WishlistFragment()) }
        android.R.id.home -> true.also { requireActivity().onBackPressed() }
        else -> false
    }

    override fun onResume() {
        super.onResume()
           with(viewModel) {
                // On first display this repeats the loadMessages call made in onCreateView.
                loadMessages()
            }
            with(orderStatusViewModel) {
                refreshOrderStatus()
            }
    }

    override fun onPause() {
        super.onPause()
        // Resetting to -1 means the first non-negative value after resume counts as a change and
        // is tracked again.
        orderStatusViewModel.pageSubject.onNext(-1)
        orderStatusViewModel.countSubject.onNext(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the toolbar from the binding, so onCreateView must already have run.
        requireHostActivity().setSupportActionBar(binding.toolbar)
    }

    private fun trackReturnOrderButton(tab: MessageTab, integer: Int?) {
        // A null value counts as -1, so 0 or 3 on OrderStatus sends the event, while -1, null or
        // any other tab sends nothing.
        if (tab == MessageTab.OrderStatus && (integer ?: -1) >= 0) {
            AnalyticsTracker3.sendUaEvent(
                firebaseAnalyticsManager,
                "message_box",
                "display_button",
                "return_order_button",
            )
        }
    }

    private fun trackMembershipButton(tab: MessageTab, integer: Int?) {
        // Same rule as the return order check, with the membership button label.
        if (tab == MessageTab.OrderStatus && (integer ?: -1) >= 0) {
            AnalyticsTracker3.sendUaEvent(
                firebaseAnalyticsManager,
                "message_box",
                "display_button",
                "open_membership_button",
            )
        }
    }
}
