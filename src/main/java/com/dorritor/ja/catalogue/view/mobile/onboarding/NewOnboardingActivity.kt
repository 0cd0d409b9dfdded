/*
 * Shows the onboarding steps in a ViewPager and keeps the toolbar title in step with the current
 * page. onCreate binds the OnboardingViewModel, then subscribes consumers to its next-step,
 * step-list and error streams, and only after that asks for the starting steps. Each consumer
 * receives this activity and works through its public members. Back presses and the home button go
 * back one page until the first page is reached. All subscriptions share one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.HasAndroidInjector
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.di.TrackableScreen
import app.permission2.PermissionRationaleHandler
import app.tracking.addTracking
import app.binding.ToolbarPagerBinding
import com.dorritor.my.catalogue.R
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.Navigator
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import onboarding2.NotificationPermissionRequest
import onboarding2.OnboardingFinishConsumer
import onboarding2.OnboardingPagerAdapter
import onboarding2.PagerSetupConsumer

class NewOnboardingActivity : app.tasks2.BaseActivity(), HasAndroidInjector, TrackableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: ToolbarPagerBinding

    lateinit var pagerAdapter: OnboardingPagerAdapter

    private val subscriptions = CompositeDisposable()

    // The onboarding continues whether the permissions are granted, denied or permanently denied.
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionRationaleHandler(
            { viewModel.onPermissionResult() },
            this,
            { viewModel.onPermissionResult() },
            { viewModel.onPermissionResult() }
        )
    )

    companion object {
        const val REQUEST_CODE = 0

        // With a single step the title is empty; with four steps on page index 0 it reads "1 / 4".
        // Nothing is set if there is no support action bar.
        fun updateTitle(activity: NewOnboardingActivity) {
            activity.supportActionBar?.apply {
                title = if (OnboardingStep.allNewOnboardings.size == 1) {
                    ""
                } else {
                    "${activity.binding.viewPager.currentItem + 1} / " +
                            "${OnboardingStep.allNewOnboardings.size}"
                }
            }
        }
    }
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = androidInjector

    /** Shows the current step in the title ("3 / 5"), see [updateTitle]. */
    fun updateProgress() = updateTitle(this)

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    override fun isTrackable(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // From page 0 the default back behaviour runs; from any later page the view model moves
        // the pager back a page.
        when (binding.viewPager.currentItem) {
            0 -> super.onBackPressed()
            else -> {
                viewModel.onBackToLastPage(binding.viewPager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_onboarding)

        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
        binding.setViewModel(viewModel)

        // The debounced stream is held in the same composite, so it lives exactly as long as the
        // other subscriptions.
        this.doubleClickPreventer.observeDebounced().addTo(subscriptions)

        // Two filters apply to next-step events: preventDoubleClick, then throttleFirst, which
        // lets the first event through and drops any others arriving within the click_duration
        // window in milliseconds.
        viewModel.nextStepEvent.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS)
            .subscribe(
                OnboardingFinishConsumer(this)
            ).addTo(subscriptions)

        // These subscriptions are made before getStartingStepsList below, so steps emitted in
        // response to that call reach PagerSetupConsumer.
        viewModel.onboardingStepsSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PagerSetupConsumer(this)
            ).addTo(subscriptions)

        viewModel.errorEvent
            .observeOn(AndroidSchedulers.mainThread())
            .addTracking("NewOnboardingActivity", NotificationPermissionRequest(this))
            .addTo(subscriptions)

        // When the intent has no is_skipped_onboarding extra, false is passed.
        viewModel.getStartingStepsList(intent.getBooleanExtra("is_skipped_onboarding", false))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(
            R.drawable.ic_navigation_back_arrow
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only home has an action, yet true is returned for every item, so no menu item reaches
        // the default handling.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        // clear rather than dispose; either way, no consumer holding this activity stays
        // subscribed after destruction.
        subscriptions.clear()
        super.onDestroy()
    }
}
