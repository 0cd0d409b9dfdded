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
import detail.ProductDetailFragment
import detail.TabNavigationListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorritor.ja.catalogue.ext.RequestSize
import com.dorritor.ja.catalogue.util.alarmManager.AlarmBroadcastReceiver
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import preferences.CommonPreferences
import content.ConditionalBannerFragment
import content.TabContentFragment
import base.BaseActivity
import databinding.ActivityProductBinding
import host.TabbedHost
import ui.BannerOwner
import ui.BackAwareFragment
import ui.BottomBarHelper
import ui.QuaroVexTabFragment
import analytics.AnalyticsManager
import analytics.FirebaseAnalyticsManager
import fragnav.FragNavController
import navigation.BottomTab
import navigation.FragmentCallbacks
import navigation.NavigationHost
import quarovex.BannerType
import quarovex.QuaroVexViewModel
import membership.MembershipFragment
import viewmodel.BottomNavigationViewModel
import viewmodel.FlexibleUpdateViewModel
import navigator.Navigator
import tabs.TabPage
import hometab.HomeTabFragment
import wishlist.WishlistTabFragment
import membershiptab.MembershipTabFragment
import fragments.DetachableFragment
import overlay.Interceptable
import settings.SettingsStore
import crash.CrashReporter
import logging.ErrorLogger
import common.AppUtils
import banner.BannerHelper
import strategy.TabEventListener
import statusbar.WindowUtils
import alarm.AlarmScheduler
import extensions.hour
import extensions.minute
import extensions.notifyValue
import extensions.toDateTime
import permission.PermissionType
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import delegate.LazyViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProductActivity : BaseActivity(), HasAndroidInjector, TabbedHost,
    FragNavController.AlarmListener, NavigationHost {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var commonPreferences: CommonPreferences

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var navigator: Navigator


    @Inject
    internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    val bannerHelper: BannerHelper by LazyViewModel(this, this, BannerOwner::class)
    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel
    lateinit var bottomNavigationViewModel: BottomNavigationViewModel
    lateinit var drateLixViewModel: QuaroVexViewModel
    override lateinit var productFragNavController: FragNavController
    lateinit var binding: ActivityProductBinding
    lateinit var helper: BottomBarHelper
    var tabCount: Int = 0
    private val compositeDisposable = CompositeDisposable()
    var startQuaroVexReceiver: AlarmBroadcastReceiver? = null
    var endQuaroVexReceiver: AlarmBroadcastReceiver? = null

    companion object {
        const val SENTINEL_INDEX = 0
        private fun returnToHome(activity: ProductActivity, screen: String?) {
            activity.run {
                bottomNavigationViewModel.reset()
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    putExtra("fromToolbarReselectionClick", screen)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task,
                    // removing the activities above it; that instance receives the intent in
                    // onNewIntent instead of being recreated.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
                finish()
            }
        }

        private fun selectTab(activity: ProductActivity, tab: BottomTab) {
            try {
                // Selection happens only once the controller has a navigation listener, which
                // onCreate sets to this activity. Any Exception from saving or selecting is
                // discarded.
                if (activity.productFragNavController.navigationListener != null) {
                    // skipNavigatorUpdate suppresses saving the tab for one selection only; it is
                    // cleared on every pass, whether or not it was set.
                    if (!activity.bottomNavigationViewModel.skipNavigatorUpdate) {
                        activity.commonPreferences.setSavedTab(tab.index)
                    }
                    activity.bottomNavigationViewModel.skipNavigatorUpdate = false
                    activity.productFragNavController.selectIndex(tab.index)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the last fragment in the manager is checked. A fragment that is not Interceptable, or a
     * null isIntercepting, counts as no overlay.
     */
    fun hasOverlayOnTop(): Boolean {
        return if (supportFragmentManager.fragments.isEmpty())
            false
        else
            (supportFragmentManager.fragments.lastOrNull() as? Interceptable)?.isIntercepting
                ?: false
    }

    private fun registerAlarmReceivers() {
        val startReceiverIntentFilter = IntentFilter().apply {
            addAction("start_live_station_alarm")
        }
        startQuaroVexReceiver =
            AlarmBroadcastReceiver(this@ProductActivity)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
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
        // The enter transition is postponed only on a fresh launch, not after recreation.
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
        // A saved HOME tab is swapped for Default and written back, so this activity never opens
        // on HOME and the next read returns Default.
        var savedTab = BottomTab.fromIndex(commonPreferences.getSavedTab())
        if (savedTab == BottomTab.HOME) {
            savedTab = BottomTab.Default
            commonPreferences.setSavedTab(savedTab.index)
        }
        bottomNavigationViewModel.isWishlistTab = savedTab == BottomTab.WISHLIST
        bottomNavigationViewModel.isNotificationTab = savedTab == BottomTab.NOTIFICATION
        bottomNavigationViewModel.isMembershipTab = savedTab == BottomTab.MEMBERSHIP
        // Seeds the tab stream and the wishlist, notification and membership flags from the saved
        // tab before the binding reads the view model.
        bottomNavigationViewModel.tabSubject.notifyValue(savedTab)
        binding.viewModel = bottomNavigationViewModel
        lifecycle.addObserver(flexibleUpdateViewModel)
        compositeDisposable.add(flexibleUpdateViewModel.downloadResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorLogger.logError(it)
                CrashReporter.get().log(it)
            },
                onComplete = {},
                onNext = {
                    SettingsStore.get().isUpdating = true
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        analyticsManager.trackEvent("Update", "Display", "UpdateDialog")
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "display_dialog",
                            "apk_download_complete_snackbar"
                        )
                        it.installer.install(it.apkFile, this@ProductActivity)
                        flexibleUpdateViewModel.apkDownloadCompleteDialog.dismissDialog()
                    }
                }))

        compositeDisposable.add(flexibleUpdateViewModel.downloadComplete
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == true) {
                    analyticsManager.trackEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                    firebaseAnalyticsManager.logEvent(
                        "update_dialog",
                        "display_dialog",
                        "apk_download_complete_snackbar"
                    )
                    // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed; its action
                    // opens the install dialog.
                    Snackbar.make(
                        this@ProductActivity.binding.root,
                        R.string.text_app_update_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE,
                    ).apply {
                        val color = ContextCompat.getColor(
                            this@ProductActivity,
                            R.color.secondary_teal
                        )
                        // The action text is reached through the Snackbar's first child, a
                        // SnackbarContentLayout, to recolour it.
                        val textView =
                            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                        textView.setTextColor(color)
                        setAction(R.string.text_app_update_snackbar_button) {
                            flexibleUpdateViewModel.apkDownloadCompleteDialog.displayDialog()
                        }
                        show()
                    }
                }
            })

        )
        // getDistinctValue passes only changes, so the downloading Snackbar is shown once per
        // switch to true.
        compositeDisposable.add(flexibleUpdateViewModel.isDownloading.getDistinctValue()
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
        // A home click also dismisses the tooltip and turns off the close hint for good.
        compositeDisposable.add(bottomNavigationViewModel.homeClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                bannerHelper.dismiss()
                commonPreferences.disableCloseHint()
                navigator.openHome()
            }))
        compositeDisposable.add(bottomNavigationViewModel.homeTabClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.fragNavController?.run {
                    pushFragment(HomeTabFragment(), rootTab)
                }
            }))
        compositeDisposable.add(bottomNavigationViewModel.tabRequest.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tab ->
                if (tab == BottomTab.HOME && productFragNavController.currentFragment is ProductDetailFragment)
                {
                    bottomNavigationViewModel.reset()
                    bottomNavigationViewModel.tabRequest.accept(BottomTab.Default)
                    bottomNavigationViewModel.tabSubject.set(BottomTab.Default)
                    return@subscribeBy
                }
                (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                    doOnBackPressAction {
                        selectTab(this@ProductActivity, tab)
                    }
                } ?: selectTab(this@ProductActivity, tab)
            }))
        compositeDisposable.add(bottomNavigationViewModel.tabReselect.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { newTab: BottomTab ->
                if (newTab == BottomTab.WISHLIST || newTab == BottomTab.NOTIFICATION) {
                    returnToHome(this@ProductActivity, newTab.tag)
                } else if (newTab == BottomTab.Default && productFragNavController.currentFragment is ProductDetailFragment
                    || newTab == BottomTab.Default && productFragNavController.currentFragment is MembershipFragment
                    || newTab == BottomTab.Default && productFragNavController.currentFragment is TabContentFragment
                ) {
                    bottomNavigationViewModel.tabRequest.accept(BottomTab.Default)
                    bottomNavigationViewModel.tabSubject.set(BottomTab.Default)
                } else if (newTab == BottomTab.Default && productFragNavController.currentFragment is QuaroVexTabFragment) {
                    // Reselecting Default on the live station tab restarts HomeActivity. NEW_TASK
                    // with CLEAR_TASK drops the whole back stack, this activity included.
                    bottomNavigationViewModel.reset()
                    val intent = Intent(this@ProductActivity, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else if (newTab == BottomTab.MEMBERSHIP) {
                    returnToHome(this@ProductActivity, newTab.tag)
                } else {
                    (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                        doOnBackPressAction {
                            productFragNavController.moveTo(productFragNavController.rootTab)
                        }
                    } ?: run {
                        // Moving to the root tab is attempted only when a current fragment exists,
                        // and any failure from moveTo is discarded.
                        productFragNavController.currentFragment?.run {
                            runCatching {
                                productFragNavController.moveTo(productFragNavController.rootTab)
                            }
                        }
                    }
                    bottomNavigationViewModel.reset()
                }
            }))
        compositeDisposable.add(bottomNavigationViewModel.toolbarReset.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.updateTab(false, null, null, null)
                bottomNavigationViewModel.reset()
            }))
        productFragNavController =
            FragNavController(supportFragmentManager, R.id.fragment_container)
                .apply {
                    // Index 0 is not matched in createTabFragment, so it falls to the else branch:
                    // the initial tab is the product detail built from this activity's intent
                    // extras.
                    defaultIndex = SENTINEL_INDEX
                    navigationListener = this@ProductActivity
                    addTransactionListener(
                        TabEventListener(
                            TabNavigationListener(this@ProductActivity)
                        )
                    )
                    // savedInstanceState is null on a first launch; the listener and the
                    // transaction listener are attached before this call.
                    FragNavController.restoreState(this, savedInstanceState)
                }
        helper = BottomBarHelper(binding.layoutBottom)
        compositeDisposable.add(bottomNavigationViewModel.scrollDelta.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { dy: Int ->
                when {
                    // A positive delta shows the bottom bar, a negative one hides it, and zero
                    // leaves it as is.
                    dy > 0 -> helper.show()
                    dy < 0 -> helper.hide()
                }
            }))

        // Follow the soft keyboard state with the bottom bar
        compositeDisposable.add(binding.keyboardLayout.getShownKeyboard().subscribeBy(
            onNext = { isShown: Boolean ->
                helper.isKeyBoardShown = isShown
                bottomNavigationViewModel.keyboardShown.accept(isShown)
                if (isShown) {
                    helper.show()
                } else {
                    // When the keyboard closes, the bar is hidden unless the current fragment is a
                    // DetachableFragment. With no current fragment nothing changes.
                    productFragNavController.currentFragment?.run {
                        if (this !is DetachableFragment) helper.hide()
                    }
                }
            }))

        compositeDisposable.add(bottomNavigationViewModel.tooltipRequest.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (commonPreferences.isCloseHintEnabled()) {
                    val close = binding.hintButton
                    // A failure to show the tooltip is discarded. The close button listener is
                    // still attached.
                    runCatching {
                        bannerHelper.showTooltip(close, 30)
                    }
                    bannerHelper.root.findViewById<ImageView>(R.id.close_button)
                        .setOnClickListener {
                            bannerHelper.dismiss()
                            commonPreferences.disableCloseHint()
                        }
                }
            }))

        compositeDisposable.add(bottomNavigationViewModel.tooltipDismiss.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (bannerHelper.isShowing) {
                    bannerHelper.dismiss()
                }
            }))

        compositeDisposable.add(bottomNavigationViewModel.scanClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (AppUtils.hasCameraPermission(this)) {
                    navigator.openBarcodeScanner()
                } else {
                    navigator.requestPermission(PermissionType.CAMERA_BARCODE_READER)

                }
            }))
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(onFragmentAttached = { _, f ->
                if (!hasOverlayOnTop() && f !is Interceptable) {
                    bottomNavigationViewModel.reset()
                }
            }), true
        )

        compositeDisposable.add(drateLixViewModel.schedule.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.startDate != null)
                    AlarmScheduler.schedule(
                        this@ProductActivity,
                        it.startDate.toDateTime().hour(),
                        it.startDate.toDateTime().minute(),
                        "start_live_station_alarm"
                    )
                if (it.endDate != null)
                    AlarmScheduler.schedule(
                        this@ProductActivity,
                        it.endDate.toDateTime().hour(),
                        it.endDate.toDateTime().minute(),
                        "end_live_station_alarm"
                    )
                drateLixViewModel.isBannerVisible.set(drateLixViewModel.isQuaroVexOn)
                updateDrateLix()
            },
                onError = {
                }))
        compositeDisposable.add(drateLixViewModel.bannerClick.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.category != null) {
                    analyticsManager.trackEvent(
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
                navigator.openProduct(it.productId.toString())
            }))
        // Called after every subscription above is in place.
        drateLixViewModel.repository.load()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getTabCount(): Int = 5
    /**
     * Indices 1 to 4 map to fixed tabs; 0 and any index outside 1 to 4 build the product detail.
     * The productId extra must be present or checkNotNull throws, and requestSize must be present
     * because the cast is to a non-null type.
     */
    override fun createTabFragment(index: Int): TabPage = when (index) {
        1 -> HomeTabFragment()
        2 -> WishlistTabFragment()
        3 -> MembershipTabFragment()
        4 -> QuaroVexTabFragment.newInstance(false)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller state is written after the framework state, into the same bundle that
        // restoreState reads in onCreate.
        productFragNavController.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When enabled back callbacks exist, a BackAwareFragment handles back by moving to the
        // root tab. Without one, the default handling runs.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            (productFragNavController.currentFragment as? BackAwareFragment)?.run {
                doOnBackPressAction {
                    productFragNavController.moveTo(productFragNavController.rootTab)
                }
            } ?: run {
                super.onBackPressed()
            }
            return
        }
        // With an empty stack, back does nothing. Otherwise the default back runs only when the
        // root tab cannot be removed from the tab history.
        if (productFragNavController.stack.size != 0) {
            if (!productFragNavController.tabHistory.tryRemove(productFragNavController.rootTab)) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the framework teardown, so no handler runs against a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun updateDrateLix() {
        productFragNavController.currentFragment?.run {
            // Each fragment type checks its own banner slot: L1 for the live station tab, L3 for
            // conditional banners, L4 for product detail.
            when (this) {
                is QuaroVexTabFragment -> {
                    setDrateLixVisible(
                        drateLixViewModel.hasBanner(BannerType.L1) &&
                                drateLixViewModel.isBannerVisible.get()
                    )
                }
                is ConditionalBannerFragment -> {
                    // A null isBannerEnabled is treated as false. Fragments not matched here keep
                    // their current banner state.
                    setDrateLixVisible((isBannerEnabled() == true)
                            && drateLixViewModel.hasBanner(BannerType.L3) &&
                            drateLixViewModel.isBannerVisible.get()
                    )
                }
                is ProductDetailFragment -> {
                    setDrateLixVisible(
                        drateLixViewModel.hasBanner(BannerType.L4) &&
                                drateLixViewModel.isBannerVisible.get()
                    )
                }
            }
        }
    }

    fun setDrateLixVisible(visible: Boolean) {
        productFragNavController.currentFragment?.run {
            if (visible) {
                when (this) {
                    is QuaroVexTabFragment, is ProductDetailFragment -> {
                        WindowUtils.setLightStatusBar(this@ProductActivity, true)
                    }
                    is ConditionalBannerFragment -> {
                        if (isBannerEnabled() == true) {
                            WindowUtils.setLightStatusBar(this@ProductActivity, true)
                        } else {
                            WindowUtils.setLightStatusBar(this@ProductActivity, false)
                        }
                    }
                    else -> {
                        WindowUtils.setLightStatusBar(this@ProductActivity, false)
                    }
                }
            } else {
                // When hidden, the live station tab still keeps a light status bar; every other
                // fragment gets a dark one.
                if (this is QuaroVexTabFragment) {
                    WindowUtils.setLightStatusBar(this@ProductActivity, true)
                } else {
                    WindowUtils.setLightStatusBar(this@ProductActivity, false)
                }
            }
        } ?: run {
            // With no current fragment, the light status bar is turned off.
            WindowUtils.setLightStatusBar(this, false)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(startQuaroVexReceiver)
        unregisterReceiver(endQuaroVexReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerAlarmReceivers()
    }

    override fun onStart() {
        super.onStart()
        registerAlarmReceivers()

    }

    override fun onAlarmAction(intentAction: String) {
        if (intentAction == "start_live_station_alarm") {
            // The start and end actions are the same strings the receivers filter on and the
            // scheduler is given; all three must stay in step.
            drateLixViewModel.isQuaroVexOn = true
            drateLixViewModel.isBannerVisible.set(true)
            updateDrateLix()
        } else if (intentAction == "end_live_station_alarm") {
            drateLixViewModel.isQuaroVexOn = false
            drateLixViewModel.isBannerVisible.set(false)
            updateDrateLix()
            Intent().apply {
                action = "end_live_station_alarm"
            }.let { intent ->
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // AlarmManager.cancel removes only alarms whose PendingIntent matches this one,
                // meaning the same action and request code 0. Cancelling the PendingIntent itself
                // then invalidates it.
                val broadcast = PendingIntent.getBroadcast(
                    this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(broadcast)
                broadcast.cancel()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 1 are logged as update-dialog clicks: OK as update, CANCELED as
        // cancel. Other codes and results are not tracked.
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        analyticsManager.trackEvent(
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
                        analyticsManager.trackEvent(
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
