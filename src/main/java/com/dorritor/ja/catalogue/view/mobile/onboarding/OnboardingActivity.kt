/*
 * Sets up the onboarding screen: it binds the layout to the onboarding view model, then subscribes
 * to the view model's relays and the use case, so listener objects built with this activity handle
 * skip, navigate, page and finish events. Event streams move to the main thread, and the
 * user-driven ones pass the injected double-click filter first. The activity's own subscriptions
 * sit in one CompositeDisposable. onDestroy releases them together with the loading-visibility
 * callback and publishes false to ScreenVisibilityTracker. Every outcome of the permission request
 * feeds the same skip relay.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.auth.SubscriptionHelper.Companion.subscribeWithTracking
import app.binding2.setInvisible
import app.config.SharedHolder
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.di.TrackableScreen
import app.permission2.PermissionRationaleHandler
import io.reactivex.rxjava3.kotlin.addTo
import app.tasks2.BaseActivity
import dagger.android.HasAndroidInjector
import visibility.ScreenVisibilityTracker
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.databinding.ActivityOnboardingBinding
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref.ObjectRef
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.Navigator
import onboarding.EmptyStateConsumer
import onboarding.OnboardingViewModel2 as OnboardingViewModel
import onboarding.OnboardingsListConsumer
import onboarding2.NextPageAction
import onboarding2.OnboardingFinishListener
import onboarding2.OnboardingFragment
import onboarding2.OnboardingListConsumer
import onboarding2.OnboardingNavigateListener
import onboarding2.OnboardingPageChangeListener
import onboarding2.OnboardingPagerAdapter
import onboarding2.OnboardingPagerAdapter2
import onboarding2.OnboardingPropertyChangedCallback

class OnboardingActivity : BaseActivity(), HasAndroidInjector, TrackableScreen {

    @Inject
    lateinit var injector: Navigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var appsFlyerManager: AnalyticsTracker2

    /** The navigator the page listeners open screens with: the injected one. */
    val navigator: Navigator
        get() = injector

    /** The adapter of the pages the use case gives, set by OnboardingListConsumer. */
    lateinit var pagerAdapter: OnboardingPagerAdapter2

    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: ActivityOnboardingBinding
    lateinit var router: OnboardingPagerAdapter
    val subscriptions = CompositeDisposable()
    private var loadingCallback: OnboardingPropertyChangedCallback<Any>? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Every callback given to the handler pushes SharedHolder into
     * skipRelay, so whatever outcome it reports ends in the same throttled skip handling set up in
     * onCreate.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionRationaleHandler({
        viewModel.skipRelay.onNext(SharedHolder)
    }, this, {
        viewModel.skipRelay.onNext(SharedHolder)
    }, {
        viewModel.skipRelay.onNext(SharedHolder)
    }))

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun isTrackable(): Boolean {
        return false
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Only a result for request code 11 that came back RESULT_OK shows the login-complete
     * snackbar; any other code or a cancelled result just goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                val snackBar = Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
                // The text view with the snackbar action id has all-caps turned off, so its text
                // keeps its own casing.
                snackBar.view.findViewById<TextView>(R.id.snackbar_action).apply {
                    isAllCaps = false
                }
                snackBar.show()
            }
        }
    }

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the view model can be set on it as item, and each later
        // step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding) as ActivityOnboardingBinding
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        binding.item = viewModel
        // Exactly one of the two panels is hidden: the right one on API 33 (TIRAMISU) and newer,
        // the left one below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setInvisible(binding.rightPanel.root)
        } else {
            setInvisible(binding.leftPanel.root)
        }
        // Added to subscriptions so this stream is disposed with every other activity subscription
        // in onDestroy.
        doubleClickPreventer.observeDebounced().addTo(subscriptions)

        // A mutable holder for a page fragment, shared with the page change listener; it starts
        // empty and shadows the router field.
        val router = ObjectRef<OnboardingFragment>()
        binding.pager.addOnPageChangeListener (OnboardingPageChangeListener<Any>(router,this))
        // Skip events pass preventDoubleClick and then throttleFirst over click_duration
        // milliseconds. With a duration of, say, 500, taps at 0 and 300 ms deliver one event and a
        // tap at 600 ms delivers a second.
        viewModel.skipRelay
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer)
                .throttleFirst(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS)
                .subscribe(OnboardingFinishListener<Any>(this))
                .addTo(subscriptions)

        // Navigation events get the double-click filter but no time throttle, and the page lists
        // below get neither.
        viewModel.navigateRelay
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer)
                .subscribe(OnboardingNavigateListener<Any>(this))
                .addTo(subscriptions)
        viewModel.pagesRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnboardingListConsumer<Any>(this))
                .addTo(subscriptions)
        // Inside apply, this is the loadingVisibility observable. The callback is kept in
        // loadingCallback so onDestroy can remove it, because the view model can outlive the
        // activity across configuration changes and would otherwise keep it referenced.
        viewModel.loadingVisibility
                .apply {
                    val callback = OnboardingPropertyChangedCallback<Any>(this,this@OnboardingActivity)
                    loadingCallback = callback
                    addOnPropertyChangedCallback(callback)
                }

        viewModel.finishRelay.observeOn(AndroidSchedulers.mainThread())
                .subscribeWithTracking("OnboardingActivity", NextPageAction<Any>(this))
                .addTo(subscriptions)
        // A missing extra counts as already shown (true), and the check further down uses the same
        // default.
        val isOnBoardingAlreadyShown = intent.getBooleanExtra("is_onboarding_completed", true)
        // These two subscriptions go to the view model's disposables, not to subscriptions, so
        // onDestroy does not dispose them.
        viewModel.onboardingUseCase.observeOnboardingShown()
                .subscribe(EmptyStateConsumer<Any>(viewModel, isOnBoardingAlreadyShown))
                .addTo(viewModel.disposables)
        // The pages result is handled only in doOnSuccess; subscribe() is given no consumer of its
        // own.
        viewModel.onboardingUseCase.getOnboardingPages()
                .doOnSuccess(OnboardingsListConsumer<Any>(viewModel))
                .subscribe()
                .addTo(viewModel.disposables)
        // True is published only when the extra is present and false, while onDestroy publishes
        // false in every case.
        if (!intent.getBooleanExtra("is_onboarding_completed", true)) {
            ScreenVisibilityTracker.get().publish(true)
        }
        firebaseAnalyticsManager.trackTutorialBegin("sample_shop")
    }

    public override fun onDestroy() {
        // Subscriptions are disposed first, so no relay event reaches the listeners while the rest
        // of teardown runs.
        subscriptions.dispose()
        loadingCallback?.let { viewModel.loadingVisibility.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        ScreenVisibilityTracker.get().publish(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        firebaseAnalyticsManager.trackActivityScreen(this)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
