/*
 * Runs the bottom-tab home screen. It builds a CartFragNavController whose tab roots come from
 * createTabFragment, and keeps the selected tab both in commonPreferences and in
 * viewModel.selectedTab. Tab clicks, back presses, launcher-shortcut actions and deep-link or tab
 * extras on incoming intents all end up on that controller's stacks. onCreate subscribes to
 * streams from HomeViewModel, FlexibleUpdateViewModel, DrateLixViewModel and the banner view model
 * into one CompositeDisposable, which onDestroy clears. Alarm broadcasts received between onResume
 * and onPause switch the live status, and updateDrateLix then recolours the status bar for the
 * screen on top.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.app.Activity
import app.tasks2.BaseActivity
import alarm.scheduleAlarm
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.ActivityHomeBinding
import binding.LayoutBottomNavigationBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.util.alarmManager.AlarmBroadcastReceiver
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import com.dorritor.my.catalogue.R
import config.AlarmActionListener
import app.config.DeepLinkRouter
import app.config.SiteConfig
import config.FragmentCallbacks
import config.HomeMenu
import config.MembershipMenu
import config.MenuIndex
import config.MessageBoxMenu
import app.config.NavigationTab
import app.config.Tier
import app.config.ScanAction
import app.config.SharedHolder
import config.WishlistMenu
import config.alarmDateOf
import config.alarmTimeOf
import config.toAlarmDateTime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di.HasFragmentInjector
import app.environment.Environment
import event.UpdateStateBus
import fragnav.CartFragNavController
import fragnav.FragNavSwitchController
import homepage.BottomBarHelper
import app.home2.CallbackRegistrar
import app.category.search.DeepLinkHandler
import app.home2.HomeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quarovex.DrateLixViewModel
import solvoria.QuaroVexDestination
import app.logging.Logger
import app.member.MembershipFragment
import app.message3.MessageListFragment
import navigation.FragNavControllerOwner
import navigation.Navigator
import notification.MessageViewModel
import app.webview.CheckoutWebFragment as OrderHistoryFragment
import payment.PaymentDataManager
import product.selection.PermissionType
import app.preferences.SettingsStore
import app.preferences.AppPreferenceAccessor
import app.preferences.getUserId
import app.preferences.AppPreferencesRx as StorePreferences
import app.preferences.AppPreferenceAccessor as UserSettings
import app.product2.ProductDetailFragment
import app.product2.ProductParentFragment
import app.productlist2.ProductListTabFragment
import app.productlist2.RankingListTabFragment
import app.search2.SearchFragment
import fragnav.controller.FragNavTabHistory
import com.skydoves.balloon.Balloon
import app.remoteconfig2.RemoteConfigView
import util.applyStatusBarColor
import app.binding2.describe
import util.hasCameraPermission
import app.binding2.isFromAppPackage
import util.isLocationPermissionGranted
import app.binding2.isNotNullOrEmpty
import app.binding2.setStateValue
import validation.isAccountDataCorrupted
import viewmodel.FlexibleUpdateDialog
import viewmodel.FlexibleUpdateViewModel
import viewmodel.HomeViewModel
import viewmodel.LoginStateObserver
import app.favorite2.WishlistFragment

/**
 * Acts as its own root-fragment provider for the tab controller, as the fragment injector that
 * hands out that controller, and as the AlarmActionListener that both AlarmBroadcastReceivers call
 * back into.
 */
class HomeActivity :
    BaseActivity(),
    HasFragmentInjector, dagger.android.HasAndroidInjector,
    FragNavControllerOwner,
    CartFragNavController.RootFragmentProvider,
    AlarmActionListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var userSettings: UserSettings

    @Inject
    lateinit var endpoint: Environment

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var storeSettings: StorePreferences

    /**
     * Its size is the tab count the controller asks for. handleIntent also uses it as the
     * exclusive upper bound for a bottomNavigationPosition extra.
     */
    @Inject
    lateinit var menuIndexes: List<MenuIndex>

    @Inject
    lateinit var accountPreferences: SettingsStore

    @Inject
    lateinit var commonPreferences: AppPreferenceAccessor

    @Inject
    lateinit var startUseCase: RemoteConfigView

    @Inject
    lateinit var paymentDataManager: PaymentDataManager

    /**
     * Assigned by setupFragNavController, either from onCreate with the saved state or from
     * fragNavController() with null when the field is still unset. Members that read the field
     * directly assume one of these has run.
     */
    lateinit var homeFragNavController: CartFragNavController
    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel
    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel
    lateinit var bottomNavigationLayout: LayoutBottomNavigationBinding
    lateinit var helper: BottomBarHelper
    lateinit var drateLixViewModel: DrateLixViewModel
    /**
     * handleIntent sets this before a tab switch that is not a user tap. selectTab and the search
     * subscription each consume it once, skipping their click tracking, and then reset it to
     * false.
     */
    var ignoreNextNavigation: Boolean = false
    /**
     * Set to true after an install-state emission or a deep link has posted true to
     * UpdateStateBus. The next fragment pause posts false and clears the flag, so false is posted
     * at most once per true.
     */
    var hasPendingUpdate: Boolean = false
    var lastTabIndex: Int = 0

    /**
     * The four tooltips are built in onCreate, and the tooltipDismissEvent subscription dismisses
     * whichever of them is showing.
     */
    lateinit var wishListToolTip: Balloon
    lateinit var homeToolTip: Balloon
    lateinit var navigationToolTip: Balloon
    lateinit var memberShipToolTip: Balloon

    /**
     * registerAlarmReceivers creates a fresh pair on every onResume, and onPause unregisters the
     * pair. The two calls have to stay paired, or the next onResume overwrites fields that still
     * hold registered receivers.
     */
    lateinit var startAlarmReceiver: AlarmBroadcastReceiver
    lateinit var endAlarmReceiver: AlarmBroadcastReceiver

    /**
     * Holds the subscriptions made in onCreate. The account sync in onStart is added to
     * homeViewModel.disposables instead.
     */
    val disposables = CompositeDisposable()

    /**
     * Passed to the controller as its tags.
     */
    val tabFragmentTags: List<String> = listOf(
        ProductListTabFragment::class.java.simpleName,
        RankingListTabFragment::class.java.simpleName,
    )

    /**
     * Needs binding (for the container id) and viewModel (used by the switcher) to be set, which
     * is why onCreate calls it only after both exist.
     */
    fun setupFragNavController(savedInstanceState: Bundle?) {
        homeFragNavController = CartFragNavController(
            supportFragmentManager,
            binding.fragmentContainer.id,
        ).apply {
            rootFragmentProvider = this@HomeActivity
            // The tab onCreate restored (the last selected one) is shown first, as the bottom bar shows it.
            startIndex = commonPreferences.getSelectedMenuTab()
            tags = tabFragmentTags
            // When the tab history needs a tab switch, it goes through viewModel.onTabClick with
            // the bar item found by the tab's tag. This is the same path navigateToTab uses, so
            // the selected-tab state follows history pops as it follows taps.
            val switcher =
                object : FragNavSwitchController {
                    override fun switchTab(index: Int) {
                        val navigationTab = NavigationTab.fromIndex(index)
                        val view = binding.root.findViewWithTag<View>(navigationTab.tag)
                        viewModel.onTabClick(navigationTab, view)
                    }
                }
            tabHistory = FragNavTabHistory(this.DefaultPopController(), switcher)
            // Provider, tags, switch strategy and tab history must all be set before initialize,
            // because the restored stacks are rebuilt through them.
            initialize(savedInstanceState)
        }
    }

    /**
     * Looks only at the last fragment in the support manager's list, and returns false when that
     * list is empty. The onFragmentResumed callback uses it to hold back fragmentChanged while
     * search is on top.
     */
    fun isActiveSearchFragment(): Boolean {
        if (supportFragmentManager.fragments.isEmpty()) {
            return false
        }

        return (supportFragmentManager.fragments.last() as? SearchFragment)?.isAdded ?: false
    }

    /**
     * Any MenuIndex other than MembershipMenu maps to HOME; for example, WishlistMenu selects
     * HOME. Nothing happens when that tab is already selected, and otherwise the switch goes
     * through navigateToTab like a tap.
     */
    fun selectMenu(menuIndex: MenuIndex) {
        val navigationTab = if (menuIndex == MembershipMenu) NavigationTab.MEMBERSHIP else NavigationTab.HOME
        if (viewModel.selectedTab.get() != navigationTab) {
            if (menuIndex == MembershipMenu) {
                navigateToTab(NavigationTab.MEMBERSHIP)
            } else {
                navigateToTab(NavigationTab.HOME)
            }
        }
    }

    /**
     * Switches the bottom navigation to the tab at the tier's level (its position in the bottom bar) at once, so a screen
     * a link opens next goes on that tab's stack.
     */
    fun onMenuIndexSelected(tier: Tier) {
        val navigationTab = NavigationTab.fromPosition(tier.level)
        if (viewModel.selectedTab.get() != navigationTab) {
            // The state is set first and selectTab is then called directly, so this path does not
            // pass through viewModel.onTabClick.
            viewModel.selectedTab.set(navigationTab)
            selectTab(navigationTab)
        }
    }

    /**
     * findViewWithTag returns null when no view carries the tab's tag, and that null is handed to
     * onTabClick as is.
     */
    fun navigateToTab(navigationTab: NavigationTab) {
        val view = binding.root.findViewWithTag<View>(navigationTab.tag)
        viewModel.onTabClick(navigationTab, view)
    }

    /**
     * Pops one level inside a nested product host's own controller. If that pop throws, one level
     * of the home controller's current tab is popped instead, unless it is at its root tab.
     * Nothing happens when the current fragment is not a ProductParentFragment or has no host.
     */
    fun popProductChildFragment() {
        if (homeFragNavController.currentFragment is ProductParentFragment) {
            val fragNavController = (homeFragNavController.currentFragment as ProductParentFragment).fragmentHost
            if (fragNavController != null) {
                try {
                    fragNavController.tabHistory.popFragment(fragNavController.transactionOptions)
                } catch (e: Exception) {
                    if (!homeFragNavController.isRootTab) {
                        homeFragNavController.tabHistory.popFragment(homeFragNavController.transactionOptions)
                    }
                }
            }
        }
    }

    /**
     * Both receivers forward to onAlarmAction. RECEIVER_NOT_EXPORTED means other apps cannot
     * deliver these actions to them.
     */
    fun registerAlarmReceivers() {
        val startAlarmFilter = IntentFilter().apply {
            addAction("start_live_station_alarm")
        }
        startAlarmReceiver = AlarmBroadcastReceiver(this)
        registerReceiver(startAlarmReceiver, startAlarmFilter, Context.RECEIVER_NOT_EXPORTED)

        val endAlarmFilter = IntentFilter().apply {
            addAction("end_live_station_alarm")
        }
        endAlarmReceiver = AlarmBroadcastReceiver(this)
        registerReceiver(endAlarmReceiver, endAlarmFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Returns false when the controller has no root provider or when any step throws, and true
     * otherwise. Tabs outside the five mapped ones, such as PDP_NAVIGATION, still switch but send
     * no tracking. For example, WISHLIST sends a GlobalNav event with WishlistMenu's gaLabel when
     * it is non-null, then logs "wishlist" unless ignoreNextNavigation is consumed.
     */
    fun selectTab(navigationTab: NavigationTab): Boolean {
        return try {
            if (fragNavController().rootFragmentProvider == null) return false
            // The index is stored before switching, so it stays stored even when switchTab throws
            // and false is returned.
            commonPreferences.setSelectedMenuTab(navigationTab.index)
            homeFragNavController.switchTab(navigationTab.index)
            val item: Pair<MenuIndex, String>? = when (navigationTab) {
                NavigationTab.HOME -> Pair(HomeMenu, "home")
                NavigationTab.MEMBERSHIP -> Pair(MembershipMenu, "membership")
                NavigationTab.WISHLIST -> Pair(WishlistMenu, "wishlist")
                NavigationTab.NOTIFICATION -> Pair(MessageBoxMenu, "message_box")
                // NAVIGATION reuses MembershipMenu's GA label but logs "navigation" as its own
                // global-menu label.
                NavigationTab.NAVIGATION -> Pair(MembershipMenu, "navigation")
                else -> null
            }
            if (item != null) {
                val (menu, gtmLabel) = item
                val gaLabel = menu.gaLabel
                if (gaLabel != null) {
                    analyticsManager.sendEvent("GlobalNav", "Click", gaLabel)
                }
                // The GA event has already gone out at this point. Consuming the flag skips only
                // the global-menu click log.
                if (ignoreNextNavigation) {
                    ignoreNextNavigation = false
                    return true
                }
                trackGlobalMenuClick(gtmLabel)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Sends the same category, action and label to both trackers.
     */
    fun trackContextualMenu(menu: String) {
        analyticsManager.sendEvent("contextual_menu", "click_contextual_menu", menu)
        firebaseAnalyticsManager.logEvent("contextual_menu", "click_contextual_menu", menu)
    }

    /**
     * The tooltip name travels as eventContent to one tracker and as the tooltipName parameter to
     * the other.
     */
    fun trackBalloonTipDisplay(menu: String, tooltipName: String) {
        analyticsManager.sendEvent(
            "balloontip",
            "display_balloontip",
            menu,
            eventContent = tooltipName,
        )
        firebaseAnalyticsManager.logEvent(
            "balloontip",
            "display_balloontip",
            menu,
            tooltipName = tooltipName,
        )
    }

    /**
     * Logged only to the Firebase-style tracker. The GA side of a menu click is sent separately by
     * selectTab.
     */
    fun trackGlobalMenuClick(menu: String) {
        firebaseAnalyticsManager.logEvent("global_menu", "click_menu", menu)
    }

    /**
     * Every screen requires liveStatus to be true and its destination to be open. Home uses L1 and
     * also sets its top padding, the product list uses L3 and additionally needs its own
     * isQuaroVexAvailable to be true, and the product detail uses L4. Any other fragment, or no
     * fragment, changes nothing. Example: on home with L1 open but liveStatus false, the padding
     * is turned off and updateStatusBarColor(false) is called, which still passes true for home.
     */
    fun updateDrateLix() {
        val currentFragment = homeFragNavController.currentFragment
        if (currentFragment != null) {
            when (currentFragment) {
                // Home page
                is HomeFragment -> {
                    val isShowDrateLix =
                        drateLixViewModel.isDestinationOpen(QuaroVexDestination.L1) &&
                            drateLixViewModel.liveStatus.get()
                    // The padding is applied only while the fragment is attached, but the status
                    // bar colour is updated either way.
                    if (currentFragment.isAdded) {
                        currentFragment.applyStatusBarPadding(isShowDrateLix)
                    }
                    updateStatusBarColor(isShowDrateLix)
                }

                // Product list page
                is ProductListTabFragment -> {
                    val isL3Available =
                        currentFragment.isQuaroVexAvailable.value == true &&
                            drateLixViewModel.isDestinationOpen(QuaroVexDestination.L3) &&
                            drateLixViewModel.liveStatus.get()
                    updateStatusBarColor(isL3Available)
                }

                // Product detail page
                is ProductDetailFragment -> {
                    val isL4Available =
                        drateLixViewModel.isDestinationOpen(QuaroVexDestination.L4) &&
                            drateLixViewModel.liveStatus.get()
                    updateStatusBarColor(isL4Available)
                }

                is ProductParentFragment -> {
                    // The nested product hosts are walked on the main thread, as is the color
                    // change. isActive ends the walk once lifecycleScope is
                    // cancelled with the activity.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Walk down nested product parents to the visible child
                        var child: Fragment? = currentFragment.fragmentHost?.currentFragment
                        while (isActive && child is ProductParentFragment) {
                            child = child.fragmentHost?.currentFragment
                        }
                        // If the walk ends on anything other than a detail page, nothing is
                        // recoloured and the bar keeps its current colour.
                        if (child is ProductDetailFragment) {
                            withContext(Dispatchers.Main) {
                                val isL4Available =
                                    drateLixViewModel.isDestinationOpen(QuaroVexDestination.L4) &&
                                        drateLixViewModel.liveStatus.get()
                                updateStatusBarColor(isL4Available)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The colour depends on the flag and the top fragment. With the flag true, home and detail
     * pass true, the product list passes its own isQuaroVexAvailable, a nested host passes true
     * only when its innermost child is a detail page, and anything else passes false. With the
     * flag false, only home passes true. Example: a product list with isQuaroVexAvailable null and
     * the flag true passes false.
     */
    fun updateStatusBarColor(isShowDrateLix: Boolean) {
        val current = homeFragNavController.currentFragment
        if (current != null) {
            if (isShowDrateLix) {
                when (current) {
                    is HomeFragment, is ProductDetailFragment ->
                        applyStatusBarColor(this, true)

                    is ProductParentFragment -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            var child: Fragment? = current.fragmentHost?.currentFragment
                            while (isActive && child is ProductParentFragment) {
                                child = child.fragmentHost?.currentFragment
                            }
                            // If the walk stops on any other fragment, no call is made, so the
                            // previous colour stays.
                            if (child is ProductDetailFragment) {
                                withContext(Dispatchers.Main) {
                                    applyStatusBarColor(this@HomeActivity, true)
                                }
                            }
                        }
                    }

                    is ProductListTabFragment -> {
                        if (current.isQuaroVexAvailable.value == true) {
                            applyStatusBarColor(this, true)
                        } else {
                            applyStatusBarColor(this, false)
                        }
                    }

                    else ->
                        applyStatusBarColor(this, false)
                }
            } else {
                when (current) {
                    is HomeFragment -> applyStatusBarColor(this, true)
                    else -> applyStatusBarColor(this, false)
                }
            }
        } else {
            applyStatusBarColor(this, false)
        }
    }

    /**
     * Hands Dagger the injected dispatcher so that fragments and other Android types hosted here
     * can be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Builds the controller first if it is not yet set, through fragNavController().
     */
    override fun getInjector(): CartFragNavController = fragNavController()

    /**
     * Both known actions update isLive and the observable liveStatus before recolouring, so
     * updateDrateLix reads the new value. Any other action string is ignored.
     */
    override fun onAlarmAction(action: String) {
        when (action) {
            "start_live_station_alarm" -> {
                drateLixViewModel.isLive = true
                drateLixViewModel.liveStatus.set(true)
                updateDrateLix()
            }

            "end_live_station_alarm" -> {
                drateLixViewModel.isLive = false
                drateLixViewModel.liveStatus.set(false)
                updateDrateLix()
                // Cancel the pending end alarm
                val intent = Intent()
                intent.action = "end_live_station_alarm"
                val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // AlarmManager.cancel removes only alarms whose PendingIntent has the same request
                // code (0 here) and an equal Intent; here that Intent carries nothing but the
                // action. Cancelling the PendingIntent itself afterwards also invalidates it for
                // later use.
                val broadcast = PendingIntent.getBroadcast(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                )
                manager.cancel(broadcast)
                broadcast.cancel()
            }
        }
    }

    /**
     * Builds the controller on demand with no saved state, so callers that run before onCreate's
     * setup still get one.
     */
    override fun fragNavController(): CartFragNavController {
        if (!::homeFragNavController.isInitialized) {
            setupFragNavController(null)
        }
        return homeFragNavController
    }

    override fun getTabCount(): Int = menuIndexes.size

    /**
     * Index 0 and any unmapped index build HomeFragment and copy fromOnboarding from the
     * activity's intent, which defaults to false when absent. Indexes 1 to 4 map to membership,
     * wishlist, messages and search in that order.
     */
    override fun createTabFragment(index: Int): Fragment = when (index) {
        0 -> {
            val fromOnboarding = intent?.getBooleanExtra("fromOnboarding", false) ?: false
            HomeFragment().apply {
                arguments = Bundle().apply { putBoolean("fromOnboarding", fromOnboarding) }
            }
        }
        1 -> MembershipFragment()
        2 -> WishlistFragment()
        3 -> MessageListFragment()
        4 -> SearchFragment()
        else -> {
            val fromOnboarding = intent?.getBooleanExtra("fromOnboarding", false) ?: false
            HomeFragment().apply {
                arguments = Bundle().apply { putBoolean("fromOnboarding", fromOnboarding) }
            }
        }
    }

    // Request code 1 reports the result of the update dialog
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The update dialog's result is tracked on Activity.RESULT_OK (update) and
            // RESULT_CANCELED. Other result codes are not tracked.
            FlexibleUpdateDialog.REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> analyticsManager.sendEvent("Update", "Click", "UpdateButton")
                    Activity.RESULT_CANCELED -> analyticsManager.sendEvent("Update", "Click", "CancelButton")
                }
            }

            // For request code 1910, a true exitFromApp extra finishes the activity. Otherwise the
            // selected tab's index is stored, with PDP_NAVIGATION stored as NAVIGATION's index and
            // a null selection stored as 0.
            1910 -> {
                if (data != null && data.getBooleanExtra("exitFromApp", false)) {
                    finish()
                } else {
                    var index = 0
                    if (viewModel.selectedTab.get() == NavigationTab.PDP_NAVIGATION) {
                        index = NavigationTab.NAVIGATION.index
                    } else {
                        val selected = viewModel.selectedTab.get()
                        if (selected != null) {
                            index = selected.index
                        }
                    }
                    commonPreferences.setSelectedMenuTab(index)
                }
            }
        }
    }

    /**
     * Takes one of three paths. When any back callback is enabled, a CallbackRegistrar fragment is
     * asked first and the tab stack is reset once it is ready; any other fragment leaves the press
     * to the default handling. Off the root tab, the current tab history is popped, falling back
     * to the default handling when nothing can be popped. On the root tab the default handling
     * runs directly.
     */
    override fun onBackPressed() {
        // Let the current fragment handle back when callbacks are registered
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            val callback = fragNavController().currentFragment as? CallbackRegistrar
            if (callback != null) {
                callback.onReady {
                    resetTabStack()
                }
            } else {
                super.onBackPressed()
            }
            return
        }
        if (!homeFragNavController.isRootTab) {
            // Off the root tab with an empty fragment stack, the press does nothing here.
            if (fragNavController().fragmentStack.size != 0) {
                val controller = fragNavController()
                if (!controller.tabHistory.popFragment(controller.transactionOptions)) {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
        // Also reached after a pop, so returning to the root tab brings the bar back even if
        // scrolling or the keyboard had hidden it.
        if (homeFragNavController.isRootTab) {
            // Show the bottom bar again on the root tab
            helper.show()
        }
    }

    /**
     * The order matters. The corruption check runs before any setup. Binding and view models exist
     * before the controller is built, because the controller uses the container id and viewModel.
     * The controller exists before handleIntent, which navigates on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs out and shows a dialog that cannot be cancelled and whose OK finishes the activity.
        // The early return leaves every lateinit unset, which the viewModel checks in the
        // lifecycle overrides rely on.
        if (isAccountDataCorrupted(accountPreferences)) {
            (application as App).accountSession().logout()

            AlertDialog.Builder(this, R.style.CustomDialog)
                .apply {
                    setMessage("The app cannot be used due to errors with internal data. Please delete the Northwind app and install it again. We apologize for any inconvenience this may cause, and thank you for your understanding.")
                    setCancelable(false)
                    setPositiveButton(R.string.text_ok) { _, _ -> finish() }
                }
                .create()
                .show()

            return
        }

        if (accountPreferences.isCampaignActive) {
            startUseCase.showLoading()

            this.finish()
        }

        // Setup continues even after finish() above
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)!!
        bottomNavigationLayout = binding.layoutBottomNavigation
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory).get(FlexibleUpdateViewModel::class.java)

        drateLixViewModel = ViewModelProvider(this, viewModelFactory).get(DrateLixViewModel::class.java)
        // The update view model follows this activity's lifecycle from here on.
        lifecycle.addObserver(flexibleUpdateViewModel)
        binding.viewModel = viewModel

        // For tooltip
        wishListToolTip = HomeTooltipCreator(HomeTooltipCreator.TooltipType.WISHLIST).create(this, this)
        homeToolTip = HomeTooltipCreator(HomeTooltipCreator.TooltipType.HOME).create(this, this)
        navigationToolTip = HomeTooltipCreator(HomeTooltipCreator.TooltipType.NAVIGATION).create(this, this)
        memberShipToolTip = HomeTooltipCreator(HomeTooltipCreator.TooltipType.MEMBERSHIP).create(this, this)
        // Restore the last selected tab
        var selectedTab = NavigationTab.fromIndex(commonPreferences.getSelectedMenuTab())
        // Default is not a real bar tab, so it is replaced with HOME and that value is stored,
        // which keeps later reads of the preference valid.
        if (selectedTab == NavigationTab.Default) {
            selectedTab = NavigationTab.HOME
            commonPreferences.setSelectedMenuTab(selectedTab.index)
        }
        viewModel.selectedTab.setStateValue(selectedTab)

        // The user properties are refreshed on every creation, so they reflect the permission,
        // notification and linkage state at that moment.
        with(firebaseAnalyticsManager) {
            val release = Build.VERSION.RELEASE
            // The OS version property is skipped when the release string is blank.
            if (!release.isNullOrBlank()) {
                setUserProperty("os_version", release)
            }
            setUserProperty("uniqlo_pay_status", paymentDataManager.getAnalyticsPaymentStatus())
            setUserProperty(
                "notification_status",
                if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) "enabled" else "disabled",
            )
            setUserProperty("location_usage_status", if (!isLocationPermissionGranted(this@HomeActivity)) "disabled" else "enabled")
            setUserProperty("linkage_status", if (accountPreferences.isLinked()) "linkaged" else "unlinkaged")
            setUserProperty("app_member_id", accountPreferences.getAppMemberId())
            setUserId(commonPreferences.getUserId())
            setDefaultEventParameters(commonPreferences.getDefaultEventParameters())
        }

        // Every emission marks an update as pending and posts true to UpdateStateBus. The dialog
        // is shown and recorded as shown only when the activity is at least RESUMED, so an
        // emission that arrives in the background shows no dialog. Errors are logged and recorded,
        // and the subscription then ends.
        flexibleUpdateViewModel.installStateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Logger.error(error)
                    FirebaseCrashlytics.getInstance().recordException(error)
                },
                onComplete = { },
                onNext = { installState ->
                    hasPendingUpdate = true
                    UpdateStateBus.getInstance().post(true)
                    val updateDialog = installState.dialog
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        analyticsManager.sendEvent("Update", "Display", "UpdateDialog")
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "display_dialog",
                            "apk_download_complete_snackbar",
                        )
                        updateDialog.show(installState.updateInfo, this)
                        flexibleUpdateViewModel.updateRepository.markDialogShown()
                    }
                },
            )
            .addTo(disposables)

        // Only a true result shows the snackbar. It stays until dismissed, and its action calls
        // completeUpdate.
        flexibleUpdateViewModel.downloadCompletedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result == true) {
                    analyticsManager.sendEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                    val snackbar = Snackbar.make(
                        binding.contentView,
                        R.string.text_app_update_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE,
                    )
                    val color = ContextCompat.getColor(this, R.color.secondary_teal)
                    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                        .actionView
                        .setTextColor(color)
                    snackbar.setAction(R.string.text_app_update_snackbar_button) {
                        flexibleUpdateViewModel.completeUpdate()
                    }
                    snackbar.show()
                }
            })
            .addTo(disposables)

        // hide() exposes only the values to this subscriber. Each true emission shows a new
        // snackbar that stays on screen until dismissed.
        flexibleUpdateViewModel.downloadingSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result == true) {
                    Snackbar
                        .make(binding.contentView, R.string.text_app_apk_downloading_snackbar_title, Snackbar.LENGTH_INDEFINITE)
                        .show()
                }
            })
            .addTo(disposables)

        val homeViewModel = viewModel
        // This subscription is held by the activity's disposables.
        // onDestroy's clear() ends it.
        homeViewModel.repository.loginStateChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = LoginStateObserver(homeViewModel))
            .addTo(disposables)

        // With a CallbackRegistrar on top, the stack is reset once it is ready. Otherwise, if a
        // fragment is on top, a task root resets its stack in place, while any other task
        // relaunches HomeActivity as a fresh task. fragmentChanged is emitted in every case.
        viewModel.selectedEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val callback = fragNavController().currentFragment as? CallbackRegistrar
                if (callback != null) {
                    callback.onReady {
                        resetTabStack()
                    }
                } else if (fragNavController().currentFragment != null) {
                    if (isTaskRoot) {
                        resetTabStack()
                    } else {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
                viewModel.fragmentChanged.onNext(SharedHolder)
            })
            .addTo(disposables)

        // The search opens every time. ignoreNextNavigation suppresses both the GA and the
        // global-menu events for a search that was not triggered by the user.
        viewModel.searchEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openSearch(viewModel.searchState)
                if (ignoreNextNavigation) {
                    ignoreNextNavigation = false
                } else {
                    analyticsManager.sendEvent("GlobalNav", "Click", "Search")
                    trackGlobalMenuClick("search")
                }
            })
            .addTo(disposables)

        // Opens search input with no preset values. The item-search shortcut in onStart emits this
        // event.
        viewModel.searchAction
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openSearchInput(false, null, null, null)
            })
            .addTo(disposables)

        // Without camera permission the permission screen opens instead, with the barcode-reader
        // type, rather than the reader itself.
        viewModel.barcodeEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (hasCameraPermission(this)) {
                    navigator.openBarcodeReader()
                } else {
                    navigator.openPermissionScreen(PermissionType.CAMERA_BARCODE_READER)
                }
            })
            .addTo(disposables)

        // The tab switch is deferred until a CallbackRegistrar on top is ready, and runs at once
        // otherwise.
        viewModel.selectMenuEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tab ->
                val callback = fragNavController().currentFragment as? CallbackRegistrar
                if (callback != null) {
                    callback.onReady {
                        selectTab(tab)
                    }
                } else {
                    selectTab(tab)
                }
            })
            .addTo(disposables)

        // Created before the scroll and keyboard subscriptions, whose handlers use it.
        helper = BottomBarHelper(binding.layoutBottom)

        // The sign picks the action: for example, 12 hides the bar, -3 shows it, and 0 leaves it
        // as it is.
        viewModel.scrollEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { newDirection ->
                when {
                    newDirection > 0 -> helper.hide()
                    newDirection < 0 -> helper.show()
                }
            })
            .addTo(disposables)

        // While the keyboard is open, bar animations are off and the bar is hidden. When the
        // keyboard closes, the bar is shown again unless no fragment is on top or the order
        // history screen is.
        binding.searchBar
            .shownKeyboard
            .subscribeBy(onNext = { isShownKeyboard ->
                helper.animationsDisabled = isShownKeyboard
                viewModel.keyboardShown.onNext(isShownKeyboard)
                if (isShownKeyboard) {
                    helper.hide()
                } else {
                    val currentFragment = homeFragNavController.currentFragment
                    if (currentFragment != null && currentFragment !is OrderHistoryFragment) {
                        helper.show()
                    }
                }
            })
            .addTo(disposables)

        // Registered recursively (true), so fragments nested in tab fragments trigger these
        // callbacks too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(
                onFragmentResumed = { _: FragmentManager, f: Fragment ->
                    if (!isActiveSearchFragment() && f !is SearchFragment) {
                        viewModel.fragmentChanged.onNext(SharedHolder)
                    }
                },
                onFragmentPaused = { _: FragmentManager, _: Fragment ->
                    if (hasPendingUpdate) {
                        UpdateStateBus.getInstance().post(false)
                        hasPendingUpdate = false
                    }
                },
            ),
            true,
        )

        // Each emission schedules an alarm for each time that is present, then syncs liveStatus
        // with isLive and recolours. A missing start or end time simply schedules nothing for that
        // side.
        drateLixViewModel.alarmTimes
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Logger.error(error) },
                onNext = { alarmTimes ->
                    val startTime = alarmTimes.startTime
                    if (startTime != null) {
                        scheduleAlarm(
                            this,
                            alarmDateOf(toAlarmDateTime(startTime)),
                            alarmTimeOf(toAlarmDateTime(alarmTimes.startTime)),
                            "start_live_station_alarm",
                        )
                    }
                    val endTime = alarmTimes.endTime
                    if (endTime != null) {
                        scheduleAlarm(
                            this,
                            alarmDateOf(toAlarmDateTime(endTime)),
                            alarmTimeOf(toAlarmDateTime(endTime)),
                            "end_live_station_alarm",
                        )
                    }
                    drateLixViewModel.liveStatus.set(drateLixViewModel.isLive)
                    updateDrateLix()
                },
            )
            .addTo(disposables)

        // The live station banners' taps (BannerBinding3 on the activity's QuaroVexViewModel: home, lists, product).
        ViewModelProvider(this, viewModelFactory)[solvoria.QuaroVexViewModel::class.java].quaroVexEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { item ->
                viewModel.resetState()
                val category = item.gaCategory
                if (category != null) {
                    analyticsManager.sendEvent(category, "click_banner", item.gaLabel)
                    firebaseAnalyticsManager.logEvent(category, "click_banner", item.gaLabel)
                }
                navigator.openUrl(item.link.toString())
            })
            .addTo(disposables)

        // Restores the tab stacks from the saved state when there is one. The start tab comes from
        // the preference fixed above.
        setupFragNavController(savedInstanceState)
        // The launching intent goes through the same deep-link and tab-extra handling as a later
        // onNewIntent.
        handleIntent(intent)

        // User data and the banner are fetched again on every creation.
        viewModel.repository.refreshUserData()
        drateLixViewModel.bannerRepository.fetchBanner()

        // Dismisses each of the four tooltips that is currently showing.
        viewModel.tooltipDismissEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (homeToolTip.isShowing) {
                    homeToolTip.dismiss()
                }
                if (navigationToolTip.isShowing) {
                    navigationToolTip.dismiss()
                }
                if (wishListToolTip.isShowing) {
                    wishListToolTip.dismiss()
                }
                if (memberShipToolTip.isShowing) {
                    memberShipToolTip.dismiss()
                }
            })
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Not set up when onCreate stopped at the corrupted-account dialog.
        if (!::viewModel.isInitialized) return super.onDestroy()
        // clear() disposes every subscription from onCreate but leaves the container usable.
        disposables.clear()
        viewModel.resetState()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger.debug("onNewIntent")
        // handleIntent gets the new intent directly. The activity's intent property is not
        // replaced here, so onStart and createTabFragment keep reading the earlier one.
        handleIntent(intent)
    }

    /**
     * The toolbar's Up button pops the current tab when its stack is non-empty and the top is not
     * a WebViewFragment. Otherwise it does a default back press. Either way the item is reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Logger.debug("onOptionsItemSelected : ${fragNavController().currentStack?.size}")
        if (item.itemId == android.R.id.home) {
            val stackSize = fragNavController().currentStack?.size ?: 0
            val isWebFragment = fragNavController().currentFragment is WebViewFragment
            if (stackSize > 0 && !isWebFragment) {
                val controller = fragNavController()
                controller.tabHistory.popFragment(controller.transactionOptions)
            } else {
                super.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Not set up when onCreate stopped at the corrupted-account dialog.
        if (!::viewModel.isInitialized) return super.onPause()
        viewModel.resetState()
        super.onPause()
        // Unregistered after super.onPause, mirroring onResume's registration; both receivers are
        // registered together, so both are unregistered together.
        unregisterReceiver(startAlarmReceiver)
        unregisterReceiver(endAlarmReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Not set up when onCreate stopped at the corrupted-account dialog.
        if (!::viewModel.isInitialized) return
        // Registration happens only while resumed, so alarm broadcasts that arrive in the
        // background are not handled here.
        registerAlarmReceivers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Not set up when onCreate stopped at the corrupted-account dialog.
        if (!::viewModel.isInitialized) return
        // onCreate hands this state back to setupFragNavController to rebuild the tab stacks.
        homeFragNavController.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Not set up when onCreate stopped at the corrupted-account dialog.
        if (!::viewModel.isInitialized) return
        // A shortcut action is the package name, a dot and an id from SHORTCUT_IDS. Index 0 opens
        // membership, 1 item search, 2 order history and 3 the store locator. Each branch clears
        // the action afterwards so that a later onStart does not repeat it.
        val action = intent.action
        val shortcutIds = StartupActivity.SHORTCUT_IDS
        if (action == packageName + "." + shortcutIds[0]) {
            viewModel.selectedTab.setStateValue(NavigationTab.MEMBERSHIP)
            selectTab(NavigationTab.MEMBERSHIP)
            trackContextualMenu("membership")
            intent.action = null
        } else if (action == packageName + "." + shortcutIds[1]) {
            viewModel.selectedTab.setStateValue(NavigationTab.HOME)

            // Item search moves to the NAVIGATION tab and then emits searchAction from
            // lifecycleScope, unless a product search screen is already on top.
            if (homeFragNavController.currentFragment !is ProductSearchFragment) {
                navigateToTab(NavigationTab.NAVIGATION)
                lifecycleScope.launch {
                    viewModel.searchAction.onNext(SharedHolder)
                }
            }
            trackContextualMenu("item_search")
            intent.action = null
        } else if (action == packageName + "." + shortcutIds[2]) {
            viewModel.selectedTab.setStateValue(NavigationTab.HOME)

            // Skips reopening order history when it is already on top; onStart at 953 does the
            // same for a WebViewFragment.
            if (homeFragNavController.currentFragment !is OrderHistoryFragment) {
                navigator.openOrderHistory()
            }
            trackContextualMenu("order_history")
            intent.action = null
        } else if (action == packageName + "." + shortcutIds[3]) {
            viewModel.selectedTab.setStateValue(NavigationTab.HOME)

            if (homeFragNavController.currentFragment !is WebViewFragment) {
                navigator.openStoreLocator()
            }
            trackContextualMenu("store_locator")
            intent.action = null
        }

        // The account sync runs on each start. Errors are dropped by onErrorComplete, and
        // homeViewModel owns the subscription rather than this activity.
        if ((HomeMenu as MenuIndex) != ScanAction) {
            val homeViewModel = viewModel
            homeViewModel.repository.syncAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe()
                .addTo(homeViewModel.disposables)
        }
    }

    /** The bottom navigation bar's binding, as set up in onCreate. */
    val bottomNavigationBinding: LayoutBottomNavigationBinding
        get() = bottomNavigationLayout

    /**
     * Simple class names of the screens that can show the live station banner: home (L1), the
     * product list (L3) and the product detail (L4), as [updateDrateLix] handles them.
     */
    val quaroVexScreens: List<String> = listOf(
        HomeFragment::class.java.simpleName,
        ProductListTabFragment::class.java.simpleName,
        ProductDetailFragment::class.java.simpleName,
    )

    /** Simple class names of the fragments on the current tab's stack, bottom first. */
    val fragmentStack: List<String>
        get() = fragNavController().fragmentStack.map { it.javaClass.simpleName }

    /** True when the current fragment takes back presses itself, as [onBackPressed] lets it. */
    fun isTopFragmentHandlingBack(): Boolean =
        onBackPressedDispatcher.hasEnabledCallbacks() && fragNavController().currentFragment is CallbackRegistrar

    /** Selects [navigationTab] in the bottom navigation, as a tap on it does. */
    fun showTab(navigationTab: NavigationTab) = navigateToTab(navigationTab)

    /** Shows or hides the live station banner's status bar color. */
    fun setDrateLixVisible(isVisible: Boolean) = updateStatusBarColor(isVisible)

    /** Pops the current tab back to its root fragment. */
    fun popBackStackToRoot() = resetTabStack()

    /**
     * Clears the current tab's stack, and runCatching swallows any exception the controller
     * throws.
     */
    fun resetTabStack() {
        runCatching {
            val controller = fragNavController()
            controller.clearStack(controller.transactionOptions)
        }
    }

    /**
     * Takes one of two paths. An intent from the app package whose isDeeplink extra is true (also
     * the default when it is missing) is tracked, routed by DeeplinkData (an empty Uri when that
     * is absent) and marked as opened, then the method returns. The tab extras are read only when
     * that path is not taken.
     */
    fun handleIntent(intent: Intent) {
        Logger.info("handleIntent: " + intent.describe())
        if (intent.isFromAppPackage() && intent.getBooleanExtra("isDeeplink", true)) {
            val deepLinkMessageId: String? = intent.getStringExtra("DeeplinkMessageId")
            val deepLinkMessageDeliveryId: String? = intent.getStringExtra("DeeplinkMessageDeliveryId")

            // A deep link marks an update as pending just as an install-state emission does, so
            // the next fragment pause posts false.
            hasPendingUpdate = true
            UpdateStateBus.getInstance().post(true)
            analyticsManager.sendEvent(
                "PushNotification",
                "Click",
                eventLabel = deepLinkMessageId,
                eventContent = deepLinkMessageDeliveryId,
            )
            firebaseAnalyticsManager.logEvent(
                "push_notification",
                "click_message",
                deepLinkMessageDeliveryId,
                deliveryIdType = intent.getStringExtra("DeeplinkDeliveryIdType"),
            )

            val deepLinkData: String? = intent.getStringExtra("DeeplinkData")
            Logger.debug("handleDeeplink")
            val router = DeepLinkRouter(
                DeepLinkHandler(navigator, this, featureFlagsConfiguration, endpoint, null),
            )
            val uri: Uri = deepLinkData?.let { Uri.parse(it) } ?: Uri.EMPTY
            router.route(uri)
            ViewModelProvider(this, viewModelFactory).get(MessageViewModel::class.java)
                .repository
                .markAsOpened(deepLinkMessageId)
            return
        }

        // -1 means the extra is absent. With five menu indexes, for example, position 4 navigates
        // and position 5 is ignored.
        val tabIndex = intent.getIntExtra("bottomNavigationPosition", -1)
        // Only accept positions within the current menu
        if (tabIndex != -1 && tabIndex < menuIndexes.size) {
            ignoreNextNavigation = true
            navigateToTab(NavigationTab.fromPosition(tabIndex))
        }

        // Set when the current tab was selected again
        val tab = intent.getStringExtra("fromToolbarReselectionClick")
        // The stack is reset first and the tab is then selected. PDP_NAVIGATION's tag maps to
        // NAVIGATION, and any other tag only resets the stack.
        if (tab.isNotNullOrEmpty()) {
            // Reset any stacked fragments
            resetTabStack()
            when (tab) {
                NavigationTab.WISHLIST.tag -> navigateToTab(NavigationTab.WISHLIST)

                NavigationTab.NOTIFICATION.tag -> navigateToTab(NavigationTab.NOTIFICATION)

                NavigationTab.MEMBERSHIP.tag -> navigateToTab(NavigationTab.MEMBERSHIP)

                NavigationTab.PDP_NAVIGATION.tag -> navigateToTab(NavigationTab.NAVIGATION)
            }
        }

        viewModel
        intent.getBooleanExtra("isBalloonToolTipShown", false)
    }
}
