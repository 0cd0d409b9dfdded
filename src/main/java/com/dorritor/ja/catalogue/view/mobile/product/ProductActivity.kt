/*
 * Hosts a product screen whose tab-switching fragment controller starts on a product detail
 * fragment built from the launch intent's extras and can swap in home, wishlist, membership or web
 * view tabs. onCreate fetches three view models from the injected factory and restores the saved
 * tab. It then wires Rx subscriptions, all held in one CompositeDisposable disposed in onDestroy,
 * for update events, bottom bar clicks, scrolling, keyboard state, tooltips, barcode requests and
 * banner data. Alarm broadcasts, received between onStart/onResume and onPause, flip the live
 * flag. updateDrateLix and setDrateLixVisible then pick the status bar look for the current
 * fragment, while some tab choices leave for HomeActivity and finish this activity.
 */
package com.dorritor.ja.catalogue.view.mobile.product

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.product2.ProductDetailFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.binding2.ProductImageType as RequestSize
import com.dorritor.ja.catalogue.util.alarmManager.AlarmBroadcastReceiver
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.preferences.AppPreferenceAccessor as CommonPreferences
import app.productlist2.ProductListTabFragment as ConditionalBannerFragment
import app.menu2.BaseMenuFragment as TabContentFragment
import app.tasks2.BaseActivity
import databinding.ActivityProductBinding
import fragnav.CartFragNavController.RootFragmentProvider as TabbedHost
import ui.BannerOwner
import app.home2.CallbackRegistrar as BackAwareFragment
import homepage.BottomBarHelper
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment as QuaroVexTabFragment
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.analytics.AnalyticsTracker3 as FirebaseAnalyticsManager
import fragnav.CartFragNavController as FragNavController
import app.config.NavigationTab as BottomTab
import app.config.FragmentLifecycleCallbacks as FragmentCallbacks
import navigation.FragNavControllerOwner as NavigationHost
import solvoria.QuaroVexDestination as BannerType
import quarovex.DrateLixViewModel as QuaroVexViewModel
import app.member.MembershipFragment
import viewmodel.HomeViewModel as BottomNavigationViewModel
import viewmodel.FlexibleUpdateViewModel
import navigation.Navigator
import androidx.fragment.app.Fragment
import app.home2.HomeFragment as HomeTabFragment
import app.favorite2.WishlistFragment as WishlistTabFragment
import app.member.MembershipFragment as MembershipTabFragment
import app.webview.CheckoutWebFragment as DetachableFragment
import overlay.Interceptable
import event.UpdateStateBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.logging.Logger
import util.hasCameraPermission
import com.skydoves.balloon.Balloon
import util.applyStatusBarColor
import alarm.scheduleAlarm
import config.alarmDateOf
import config.alarmTimeOf
import app.binding2.setStateValue
import config.toAlarmDateTime
import product.selection.PermissionType
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import config.AlarmActionListener
import app.di.HasFragmentInjector
import javax.inject.Inject

/**
 * Serves as the root fragment provider for its own controller, as the listener for alarm actions
 * and as the navigation host, so each of these roles calls back into this activity.
 */
class ProductActivity : BaseActivity(), HasAndroidInjector, TabbedHost,
    AlarmActionListener, NavigationHost, HasFragmentInjector {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Used for all three ViewModelProvider lookups in onCreate, so it must be set before onCreate
     * runs them.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the selected tab index and the close-hint flag. onCreate reads the tab and selectTab
     * writes it.
     */
    @Inject
    internal lateinit var commonPreferences: CommonPreferences

    /**
     * This tracker and firebaseAnalyticsManager get matching events for the update dialog, the
     * download snackbar and banner clicks.
     */
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Opens home, the barcode reader, the permission screen and banner URLs. The homeTabClick
     * handler also pushes onto its fragNavController when that is non-null.
     */
    @Inject
    internal lateinit var navigator: Navigator


    @Inject
    internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Tooltip made lazily by the balloon delegate. It is shown above the hint button and dismissed
     * on home click, on its close button or on a dismiss event.
     */
    val bannerHelper: Balloon by balloon<BannerOwner>()
    /**
     * These lateinit fields are all assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel
    lateinit var bottomNavigationViewModel: BottomNavigationViewModel
    lateinit var drateLixViewModel: QuaroVexViewModel
    lateinit var productFragNavController: FragNavController
    lateinit var binding: ActivityProductBinding
    lateinit var helper: BottomBarHelper
    @JvmField
    var tabCount: Int = 0
    /**
     * Collects every subscription made in onCreate so one dispose call in onDestroy ends them all.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Non-null only while registered. onPause resets both receivers to null, and that is what lets
     * registerAlarmReceivers run again.
     */
    var startQuaroVexReceiver: AlarmBroadcastReceiver? = null
    var endQuaroVexReceiver: AlarmBroadcastReceiver? = null

    companion object {
        /**
         * Start index for the controller. createTabFragment has no case for 0, so it falls to the
         * else branch and builds the product detail fragment.
         */
        const val SENTINEL_INDEX = 0
        /**
         * Clears the bar state, then opens HomeActivity with the tab's tag as an extra. CLEAR_TOP
         * with SINGLE_TOP reuses an existing HomeActivity in the task and drops the activities
         * above it, and then this activity finishes. For example, picking WISHLIST passes
         * WISHLIST's tag.
         */
        private fun returnToHome(activity: ProductActivity, screen: String?) {
            activity.run {
                bottomNavigationViewModel.resetState()
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    putExtra("fromToolbarReselectionClick", screen)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
                finish()
            }
        }

        /**
         * Saves the tab index, unless the view model asked to skip that once, and then switches
         * the controller to that index.
         */
        private fun selectTab(activity: ProductActivity, tab: BottomTab) {
            try {
                // Selection happens only once the controller has a navigation listener, which
                // onCreate sets to this activity. Any Exception from saving or selecting is
                // logged.
                if (activity.productFragNavController.rootFragmentProvider != null) {
                    if (!activity.bottomNavigationViewModel.skipNavigatorUpdate) {
                        activity.commonPreferences.setSelectedMenuTab(tab.index)
                    }
                    // The skip flag is reset on every call, so it suppresses at most one save.
                    activity.bottomNavigationViewModel.skipNavigatorUpdate = false
                    activity.productFragNavController.switchTab(tab.index)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /**
     * Only the last fragment in the support manager counts. The result is true only when that
     * fragment is Interceptable and reports isIntercepting, and an empty list gives false.
     */
    fun hasOverlayOnTop(): Boolean {
        return if (supportFragmentManager.fragments.isEmpty())
            false
        else
            (supportFragmentManager.fragments.lastOrNull() as? Interceptable)?.isIntercepting
                ?: false
    }

    /**
     * Both onStart and onResume call this. The null guard makes the second call a no-op, so the
     * receivers are never registered twice; after onPause clears them, the next onResume registers
     * them again.
     */
    private fun registerAlarmReceivers() {
        if (startQuaroVexReceiver != null) return
        val startReceiverIntentFilter = IntentFilter().apply {
            addAction("start_live_station_alarm")
        }
        startQuaroVexReceiver =
            AlarmBroadcastReceiver(this@ProductActivity)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(
            startQuaroVexReceiver,
            startReceiverIntentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )

        val endReceiverIntentFilter = IntentFilter().apply {
            addAction("end_live_station_alarm")
        }
        endQuaroVexReceiver =
            AlarmBroadcastReceiver(this@ProductActivity)
        registerReceiver(
            endQuaroVexReceiver, endReceiverIntentFilter, Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is postponed only on a fresh launch; when state is restored it is
        // left alone.
        if (savedInstanceState == null) supportPostponeEnterTransition()
        binding = DataBindingUtil.setContentView<ActivityProductBinding>(this, R.layout.activity_product)!!
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory).get(
            FlexibleUpdateViewModel::class.java
        )
        bottomNavigationViewModel = ViewModelProvider(this, viewModelFactory).get(
            BottomNavigationViewModel::class.java
        )
        drateLixViewModel = ViewModelProvider(this, viewModelFactory).get(
            QuaroVexViewModel::class.java
        )
        // A saved HOME tab is replaced by Default and written back, so this screen never restores
        // onto HOME.
        var savedTab = BottomTab.fromIndex(commonPreferences.getSelectedMenuTab())
        if (savedTab == BottomTab.HOME) {
            savedTab = BottomTab.Default
            commonPreferences.setSelectedMenuTab(savedTab.index)
        }
        // These three flags and selectedTab all come from the one restored tab and are set before
        // the view model is bound to the layout.
        bottomNavigationViewModel.isWishlistTab = savedTab == BottomTab.WISHLIST
        bottomNavigationViewModel.isNotificationTab = savedTab == BottomTab.NOTIFICATION
        bottomNavigationViewModel.isMembershipTab = savedTab == BottomTab.MEMBERSHIP
        bottomNavigationViewModel.selectedTab.setStateValue(savedTab)
        binding.viewModel = bottomNavigationViewModel
        // Lets the update view model follow this activity's lifecycle.
        lifecycle.addObserver(flexibleUpdateViewModel)
        // Every emission posts true on UpdateStateBus. The analytics and the update dialog happen
        // only when the activity is at least resumed, and an emission arriving earlier shows no
        // dialog. Errors are logged and sent to Crashlytics.
        compositeDisposable.add(flexibleUpdateViewModel.installStateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Logger.error(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            },
                onComplete = {},
                onNext = {
                    UpdateStateBus.getInstance().post(true)
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        analyticsManager.sendEvent("Update", "Display", "UpdateDialog")
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "display_dialog",
                            "apk_download_complete_snackbar"
                        )
                        it.dialog.show(it.updateInfo, this@ProductActivity)
                        flexibleUpdateViewModel.updateRepository.markDialogShown()
                    }
                }))

        // Only a true value shows the indefinite snackbar, and its action calls completeUpdate.
        compositeDisposable.add(flexibleUpdateViewModel.downloadCompletedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == true) {
                    analyticsManager.sendEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                    firebaseAnalyticsManager.logEvent(
                        "update_dialog",
                        "display_dialog",
                        "apk_download_complete_snackbar"
                    )
                    Snackbar.make(
                        this@ProductActivity.binding.root,
                        R.string.text_app_update_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE,
                    ).apply {
                        val color = ContextCompat.getColor(
                            this@ProductActivity,
                            R.color.secondary_teal
                        )
                        // Recolors the action text by assuming the snackbar view's first child is
                        // a SnackbarContentLayout; any other layout makes the cast throw
                        // ClassCastException.
                        val textView =
                            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                        textView.setTextColor(color)
                        setAction(R.string.text_app_update_snackbar_button) {
                            flexibleUpdateViewModel.completeUpdate()
                        }
                        show()
                    }
                }
            })

        )
        // distinctUntilChanged stops repeated true values from stacking snackbars; only a new
        // change to true shows one again.
        compositeDisposable.add(flexibleUpdateViewModel.downloadingSubject.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == true) {
                    Snackbar.make(
                        this@ProductActivity.binding.root,
                        R.string.text_app_apk_downloading_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        show()
                    }
                }
            }))
        // A home click also turns off the close hint for good, so the tooltip request below stops
        // showing it.
        compositeDisposable.add(bottomNavigationViewModel.homeClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                bannerHelper.dismiss()
                commonPreferences.disableCloseHint()
                navigator.openHome()
            }))
        // Pushes a fresh home fragment onto the navigator's controller; when that controller is
        // null nothing happens.
        compositeDisposable.add(bottomNavigationViewModel.homeTabClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.fragNavController?.run {
                    pushFragment(HomeTabFragment())
                }
            }))
        // HOME while product detail is on screen is redirected: the state is reset and Default is
        // emitted on this same subject. That emission is queued by observeOn and handled as a new
        // event that reaches selectTab. For any other tab, a BackAwareFragment on screen delays
        // selectTab until its onReady callback, and otherwise the tab is selected at once.
        compositeDisposable.add(bottomNavigationViewModel.selectMenuEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tab ->
                if (tab == BottomTab.HOME && productFragNavController.currentFragment is ProductDetailFragment)
                {
                    bottomNavigationViewModel.resetState()
                    bottomNavigationViewModel.selectMenuEvent.onNext(BottomTab.Default)
                    bottomNavigationViewModel.selectedTab.set(BottomTab.Default)
                    return@subscribeBy
                }
                (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                    onReady {
                        selectTab(this@ProductActivity, tab)
                    }
                } ?: selectTab(this@ProductActivity, tab)
            }))
        // Maps a chosen tab to an action. WISHLIST, NOTIFICATION and MEMBERSHIP return to
        // HomeActivity with their tag. Default over product detail, membership or a menu fragment
        // re-emits Default to selectMenuEvent. Default over the web view tab starts HomeActivity
        // in a new cleared task. Every other case clears the fragment stack.
        compositeDisposable.add(bottomNavigationViewModel.selectedEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { newTab: BottomTab ->
                if (newTab == BottomTab.WISHLIST || newTab == BottomTab.NOTIFICATION) {
                    returnToHome(this@ProductActivity, newTab.tag)
                } else if (newTab == BottomTab.Default && productFragNavController.currentFragment is ProductDetailFragment
                    || newTab == BottomTab.Default && productFragNavController.currentFragment is MembershipFragment
                    || newTab == BottomTab.Default && productFragNavController.currentFragment is TabContentFragment
                ) {
                    bottomNavigationViewModel.selectMenuEvent.onNext(BottomTab.Default)
                    bottomNavigationViewModel.selectedTab.set(BottomTab.Default)
                } else if (newTab == BottomTab.Default && productFragNavController.currentFragment is QuaroVexTabFragment) {
                    bottomNavigationViewModel.resetState()
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, including this
                    // one, before HomeActivity starts.
                    val intent = Intent(this@ProductActivity, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else if (newTab == BottomTab.MEMBERSHIP) {
                    returnToHome(this@ProductActivity, newTab.tag)
                } else {
                    (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                        onReady {
                            productFragNavController.clearStack()
                        }
                    } ?: run {
                        productFragNavController.currentFragment?.run {
                            runCatching {
                                productFragNavController.clearStack()
                            }
                        }
                    }
                    // The reset runs right away, even when the clear above is still waiting for
                    // onReady.
                    bottomNavigationViewModel.resetState()
                }
            }))
        compositeDisposable.add(bottomNavigationViewModel.toolbarReset.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                bottomNavigationViewModel.resetState()
            }))
        // Built after the subscriptions above. Because the controller asks this activity for
        // getTabCount and createTabFragment, index 0 opens product detail.
        productFragNavController =
            FragNavController(supportFragmentManager, R.id.fragment_container)
                .apply {
                    startIndex = SENTINEL_INDEX
                    rootFragmentProvider = this@ProductActivity
                    // savedInstanceState is null on a first launch; the listener is attached
                    // before this call.
                    initialize(savedInstanceState)
                }
        helper = BottomBarHelper(binding.layoutBottom)
        // A positive dy shows the bottom bar, a negative dy hides it and zero leaves it as it is.
        compositeDisposable.add(bottomNavigationViewModel.scrollEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { dy: Int ->
                when {
                    dy > 0 -> helper.show()
                    dy < 0 -> helper.hide()
                }
            }))

        // Follow the soft keyboard state with the bottom bar
        compositeDisposable.add(binding.keyboardLayout.shownKeyboard.subscribeBy(
            onNext = { isShown: Boolean ->
                helper.animationsDisabled = isShown
                bottomNavigationViewModel.keyboardShown.onNext(isShown)
                if (isShown) {
                    helper.show()
                } else {
                    // When the keyboard closes, the bar hides unless the current fragment is a
                    // DetachableFragment or there is no current fragment.
                    productFragNavController.currentFragment?.run {
                        if (this !is DetachableFragment) helper.hide()
                    }
                }
            }))

        // The tooltip shows only while the close hint is enabled, anchored to the hint button with
        // offset 30.
        compositeDisposable.add(bottomNavigationViewModel.tooltipRequest.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (commonPreferences.isCloseHintEnabled()) {
                    val close = binding.hintButton
                    // A failure to show the tooltip is swallowed by runCatching, and the close
                    // listener below is still attached.
                    runCatching {
                        bannerHelper.showAlignTop(close, 30)
                    }
                    bannerHelper.getContentView().findViewById<ImageView>(R.id.close_button)
                        .setOnClickListener {
                            bannerHelper.dismiss()
                            // Closing the tooltip turns off the hint, so later requests show
                            // nothing.
                            commonPreferences.disableCloseHint()
                        }
                }
            }))

        // Dismisses only when the tooltip is showing.
        compositeDisposable.add(bottomNavigationViewModel.tooltipDismissEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (bannerHelper.isShowing) {
                    bannerHelper.dismiss()
                }
            }))

        // Opens the reader when camera permission is already granted; otherwise it opens the
        // permission screen for the barcode case.
        compositeDisposable.add(bottomNavigationViewModel.barcodeEvent.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (hasCameraPermission(this)) {
                    navigator.openBarcodeReader()
                } else {
                    navigator.openPermissionScreen(PermissionType.CAMERA_BARCODE_READER)

                }
            }))
        // Registered recursively, so child fragments count too. Attaching any fragment that is not
        // Interceptable resets the bar state, unless the top fragment is intercepting right now.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(onFragmentAttached = { _, f ->
                if (!hasOverlayOnTop() && f !is Interceptable) {
                    bottomNavigationViewModel.resetState()
                }
            }), true
        )

        // Schedules a start and an end alarm only for times that are present. Each time is
        // converted by toAlarmDateTime and split into date and time, and the action strings match
        // the receiver filters. liveStatus then mirrors isLive and the banner visibility is
        // recomputed.
        compositeDisposable.add(drateLixViewModel.alarmTimes.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.startTime != null)
                    scheduleAlarm(
                        this@ProductActivity,
                        alarmDateOf(toAlarmDateTime(it.startTime)),
                        alarmTimeOf(toAlarmDateTime(it.startTime)),
                        "start_live_station_alarm"
                    )
                if (it.endTime != null)
                    scheduleAlarm(
                        this@ProductActivity,
                        alarmDateOf(toAlarmDateTime(it.endTime)),
                        alarmTimeOf(toAlarmDateTime(it.endTime)),
                        "end_live_station_alarm"
                    )
                drateLixViewModel.liveStatus.set(drateLixViewModel.isLive)
                updateDrateLix()
            },
                onError = {
                    Logger.error(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }))
        // Analytics are sent only when the banner has a category, while the URL is opened on every
        // click.
        compositeDisposable.add(drateLixViewModel.bannerClicks.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.category != null) {
                    analyticsManager.sendEvent(
                        it.category,
                        "click_banner",
                        it.label
                    )
                    firebaseAnalyticsManager.logEvent(
                        it.category,
                        "click_banner",
                        it.label
                    )
                }
                navigator.openUrl(it.url.toString())
            }))
        // Starts the banner fetch once per onCreate, after all subscriptions exist.
        drateLixViewModel.bannerRepository.fetchBanner()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * getInjector returns this same controller as well.
     */
    override fun fragNavController(): FragNavController = productFragNavController

    override fun getInjector(): FragNavController = productFragNavController

    /**
     * Five tabs, indices 0 to 4, which createTabFragment maps to fragments.
     */
    override fun getTabCount(): Int = 5
    /**
     * Index 0, and any index not listed, builds product detail from the launch intent. A missing
     * productId throws IllegalStateException through checkNotNull, and a missing requestSize extra
     * makes the cast fail.
     */
    override fun createTabFragment(index: Int): Fragment = when (index) {
        1 -> HomeTabFragment()
        2 -> WishlistTabFragment()
        3 -> MembershipTabFragment()
        // The live station tab is a web view; nothing in the tree names the page it shows.
        4 -> QuaroVexTabFragment.newInstance(null, null, showNavigation = false)
        else -> {
            ProductDetailFragment.newInstance(
                checkNotNull(intent.getStringExtra("productId")),
                intent.getStringExtra("productColorDisplayCode"),
                intent.getStringExtra("productSizeDisplayCode"),
                intent.getStringExtra("productPldDisplayCode"),
                intent.getStringExtra("category"),
                intent.getStringExtra("imageUrl"),
                intent.getSerializableExtra("requestSize") as RequestSize,
                intent.getStringExtra("priceGroupSequence"),
                intent.getStringExtra("productAlternationType"),
                intent.getStringExtra("productAlternationLength"),
                intent.getBooleanExtra("fromScan", false)
            )
        }
    }

    /**
     * Writes the controller's state after super, so initialize(savedInstanceState) in onCreate can
     * restore the tabs and stack.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        productFragNavController.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same back handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the dispatcher has enabled callbacks and the current fragment is BackAwareFragment, the
     * stack is cleared once that fragment is ready, and super is not called. Otherwise super
     * handles the press. Without callbacks, a non-empty stack is popped, and a failed pop falls
     * back to super; an empty stack does nothing.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                onReady {
                    productFragNavController.clearStack()
                }
            } ?: run {
                super.onBackPressed()
            }
            return
        }
        if (productFragNavController.fragmentStack.size != 0) {
            if (!productFragNavController.popFragment()) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Disposing first stops subscriptions from reaching views or the controller while the
        // activity is torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Each fragment type needs liveStatus true and its own destination open: L1 for the web view
     * tab, L4 for product detail, and L3 plus isQuaroVexAvailable true for the list tab. Other
     * fragment types, or no current fragment, change nothing.
     */
    fun updateDrateLix() {
        productFragNavController.currentFragment?.run {
            when (this) {
                is QuaroVexTabFragment -> {
                    setDrateLixVisible(
                        drateLixViewModel.isDestinationOpen(BannerType.L1) &&
                                drateLixViewModel.liveStatus.get()
                    )
                }
                is ConditionalBannerFragment -> {
                    setDrateLixVisible((isQuaroVexAvailable.value == true)
                            && drateLixViewModel.isDestinationOpen(BannerType.L3) &&
                            drateLixViewModel.liveStatus.get()
                    )
                }
                is ProductDetailFragment -> {
                    setDrateLixVisible(
                        this@ProductActivity.drateLixViewModel.isDestinationOpen(BannerType.L4) &&
                                this@ProductActivity.drateLixViewModel.liveStatus.get()
                    )
                }
            }
        }
    }

    /**
     * Passes true to applyStatusBarColor when visible and the fragment is the web view, product
     * detail, or the list tab with isQuaroVexAvailable true. When not visible, only the web view
     * still passes true. No current fragment gives false; for example, product detail with visible
     * false gives false.
     */
    fun setDrateLixVisible(visible: Boolean) {
        productFragNavController.currentFragment?.run {
            if (visible) {
                when (this) {
                    is QuaroVexTabFragment, is ProductDetailFragment -> {
                        applyStatusBarColor(this@ProductActivity, true)
                    }
                    is ConditionalBannerFragment -> {
                        if (isQuaroVexAvailable.value == true) {
                            applyStatusBarColor(this@ProductActivity, true)
                        } else {
                            applyStatusBarColor(this@ProductActivity, false)
                        }
                    }
                    else -> {
                        applyStatusBarColor(this@ProductActivity, false)
                    }
                }
            } else {
                if (this is QuaroVexTabFragment) {
                    applyStatusBarColor(this@ProductActivity, true)
                } else {
                    applyStatusBarColor(this@ProductActivity, false)
                }
            }
        } ?: run {
            applyStatusBarColor(this, false)
        }
    }

    /**
     * Unregisters both receivers and sets them to null, so the null guard in
     * registerAlarmReceivers lets the next onResume register them again.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(startQuaroVexReceiver)
        unregisterReceiver(endQuaroVexReceiver)
        startQuaroVexReceiver = null
        endQuaroVexReceiver = null
    }

    override fun onResume() {
        super.onResume()
        // After onStart has registered the receivers, this call returns early unless onPause ran
        // in between.
        registerAlarmReceivers()
    }

    override fun onStart() {
        super.onStart()
        registerAlarmReceivers()

    }

    /**
     * A start action sets the live flags to true; an end action sets them to false and then
     * cancels the end alarm. Any other action is ignored.
     */
    override fun onAlarmAction(intentAction: String) {
        if (intentAction == "start_live_station_alarm") {
            drateLixViewModel.isLive = true
            drateLixViewModel.liveStatus.set(true)
            updateDrateLix()
        } else if (intentAction == "end_live_station_alarm") {
            drateLixViewModel.isLive = false
            drateLixViewModel.liveStatus.set(false)
            updateDrateLix()
            // A PendingIntent made from an equal Intent, with the same action and request code 0,
            // is the one AlarmManager cancels. Cancelling the PendingIntent itself as well stops
            // later sends through it.
            Intent().apply {
                action = "end_live_station_alarm"
            }.let { intent ->
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val broadcast = PendingIntent.getBroadcast(
                    this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(broadcast)
                broadcast.cancel()
            }
        }
    }

    /**
     * Only request code 1 is handled, and it logs whether update was accepted or cancelled; other
     * result codes log nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        analyticsManager.sendEvent(
                            "Update",
                            "Click",
                            "UpdateButton"
                        )
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "click_button",
                            "update"
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        analyticsManager.sendEvent(
                            "Update",
                            "Click",
                            "CancelButton"
                        )
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "click_button",
                            "cancel"
                        )
                    }
                }
            }
        }
    }
}
