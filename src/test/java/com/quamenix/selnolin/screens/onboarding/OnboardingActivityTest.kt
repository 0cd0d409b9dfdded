/*
 * Robolectric tests drive the pay onboarding screens: a pay link handed to home, the pager of
 * onboarding pages, the last page's terms consent and terms view, and the pay setting's landing
 * page with its start button. Each test builds its activities and then idles the main looper,
 * because the fragments attach and the pages load only once queued work runs. Waits that depend on
 * requests poll by mixing looper idling with real sleeps, so background threads can finish. The
 * pay store persists in the shared sandbox, so the tests reset its onboarding and SMS flags
 * afterwards.
 */
package com.quamenix.selnolin.screens.onboarding

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import app.di3.OnboardingHostFragment
import app.di3.OnboardingPageFragment
import app.di3.SmsAuthenticationFragment
import app.dialog2.WebPayFragment
import app.login2.SessionController
import navigation.goToPaySetting
import android.view.View
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardingActivityTest {

    /** The pay onboarding link, handed to home by a pay message, opens the pay onboarding at its pages. */
    @Test
    fun onboardingLinkOpensTheOnboardingPages() {
        val app = RuntimeEnvironment.getApplication()
        // A pay message's notification: its pending intent is the app's own, which home checks before following the link.
        val pending = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // Home gets the pending intent under "sp_key" and the link under "DeeplinkData"; both
        // extras must be present for it to start the onboarding.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("sp_key", pending)
            .putExtra("DeeplinkData", "https://www.brand-one.example/jp/ja/app/selnolin/onboarding")).setup().get()
        var started: Intent? = null
        // Polls at most 40 times, 100 ms of looper time each, and stops at the first recorded
        // start; nextStartedActivity removes the start it returns.
        repeat(40) { if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); started = shadowOf(home).nextStartedActivity } }
        assertEquals(OnboardingActivity::class.java.name, started?.component?.className)

        // Building from the intent home produced keeps the extras that home put on it.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val host = onboarding.supportFragmentManager.fragments.single() as OnboardingHostFragment
        // The pager holds four pages, so index 3 is the last page used below.
        assertEquals(4, host.binding.viewPager.adapter!!.count)
        assertTrue(host.childFragmentManager.fragments.any { it is OnboardingPageFragment && it.isResumed })
    }

    /**
     * Opens the pages directly, with no link, and returns the activity with its only fragment;
     * single() fails if anything else is attached.
     */
    private fun openPages(): Pair<OnboardingActivity, OnboardingHostFragment> {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return onboarding to onboarding.supportFragmentManager.fragments.single() as OnboardingHostFragment
    }

    /** On the last page the start button waits for the terms consent; ticked, it sends the onboarding to the server, which accepts it, and the SMS step follows. */
    @Test
    fun lastPageStartsRegistrationOnceTermsAreAccepted() {
        val (onboarding, host) = openPages()
        val outcomes = ArrayList<Boolean>()
        // Collects every loading change the payment helper reports; the test expects exactly one,
        // true, once the SMS step is shown.
        host.paymentHelper.observeViewCallbacks(object : SessionController.ViewCallbacks {
            override fun onLoadingChanged(z: Boolean) { outcomes += z }
            override fun onLoginSuccess() {}
            override fun onRetry() {}
        })
        // Jumps without animation so the page switch is immediate; the following idle lets the
        // page fragment resume.
        host.binding.viewPager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The pager may keep neighbouring pages alive, so the last page is chosen by isLastPage
        // rather than by position.
        val last = host.childFragmentManager.fragments.filterIsInstance<OnboardingPageFragment>().single { it.onboarding.isLastPage() }
        val start = last.binding.buttonBottom
        assertEquals(app().getString(R.string.text_selnolin_start), start.text.toString())
        assertFalse(start.isEnabled)
        last.binding.termsCheck.performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        // Up to 100 rounds of 50 ms looper time and 20 ms real sleep, so the onboarding request
        // can complete on its own thread.
        repeat(100) { if (!smsShown(onboarding)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertTrue(smsShown(onboarding))
        assertEquals(listOf(true), outcomes)
    }

    /**
     * The last page's terms button shows the terms of use over the pages (no start button there); back returns to the
     * pages, whose terms and start buttons still work.
     */
    @Test
    fun lastPageTermsButtonShowsTheTerms() {
        val (onboarding, host) = openPages()
        // Looks the page up again on every call instead of keeping it, so calls made after
        // returning from the terms act on whichever last-page fragment is current.
        fun lastPage(): OnboardingPageFragment {
            host.binding.viewPager.setCurrentItem(3, false)
            idle()
            return host.childFragmentManager.fragments.filterIsInstance<OnboardingPageFragment>().single { it.onboarding.isLastPage() }
        }
        // The top button replaces the host with a WebPayFragment; back must restore the very same
        // host instance, which the === check verifies.
        fun readTermsAndReturn() {
            lastPage().binding.buttonTop.performClick()
            idle()
            val terms = onboarding.supportFragmentManager.fragments.single() as WebPayFragment
            assertEquals(app().getString(R.string.lib_payment_onboarding_terms_of_use_web_url), shadowOf(terms.binding.webView).lastLoadedUrl)
            assertEquals(View.GONE, terms.binding.startButton.visibility)
            onboarding.onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(onboarding.supportFragmentManager.fragments.single() === host)
        }
        // Run twice to confirm that the round trip can be repeated.
        readTermsAndReturn()
        readTermsAndReturn()
        lastPage().binding.termsCheck.performClick()
        lastPage().binding.buttonBottom.performClick()
        repeat(100) { if (!smsShown(onboarding)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertTrue(smsShown(onboarding))
    }

    /**
     * singleOrNull is false while two fragments coexist during a transition, so a half-finished
     * swap never counts as shown.
     */
    private fun smsShown(onboarding: OnboardingActivity) =
        onboarding.supportFragmentManager.fragments.singleOrNull() is SmsAuthenticationFragment && !onboarding.isFinishing

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The pay setting's landing page shows the pay introduction and its start button; start opens the onboarding pages. */
    @Test
    fun landingPageStartOpensTheOnboardingPages() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app(), HomeActivity::class.java)).setup().get()
        // The navigator records its start on home's shadow; the next line takes that intent to
        // build the onboarding activity.
        home.navigator.goToPaySetting(home, null)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val landing = onboarding.supportFragmentManager.fragments.single() as WebPayFragment
        assertEquals(app().getString(R.string.lib_payment_membership_payment_tutorial_details_web_url),
            shadowOf(landing.binding.webView).lastLoadedUrl)
        landing.binding.startButton.performClick()
        // Sleeps before idling so that work started off the main thread by the button can post its
        // result before the looper runs.
        repeat(40) { if (onboarding.supportFragmentManager.fragments.none { it is OnboardingHostFragment }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingHostFragment)
    }

    /** Once the phone number is verified, the landing page keeps its start button hidden. */
    @Test
    fun landingPageHidesStartAfterSmsVerification() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app(), HomeActivity::class.java)).setup().get()
        home.navigator.goToPaySetting(home, null)
        // Keeps the one started intent so that landing() can build a fresh onboarding activity
        // from it each time it is called.
        val started = shadowOf(home).nextStartedActivity
        fun landing(): WebPayFragment {
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            return onboarding.supportFragmentManager.fragments.single() as WebPayFragment
        }
        val first = landing()
        assertEquals(View.VISIBLE, first.binding.startButton.visibility)
        // Marks SMS verification done directly in the store; the second activity built by
        // landing() reads it and hides start.
        first.viewModel.manager.setSmsAuthCompleted(true).blockingAwait()
        try {
            assertEquals(View.GONE, landing().binding.startButton.visibility)
        } finally {
            // The pay store outlives the test in the shared sandbox.
            first.viewModel.manager.setSmsAuthCompleted(false).blockingAwait()
        }
    }

    /** The pay store outlives the test in the shared sandbox: an accepted onboarding is forgotten again. */
    @After
    fun forgetPayOnboarding() {
        // Runs after every test; commit writes synchronously, so the next test starts with
        // onboarding not completed.
        payment.PaymentLocalStore.getInstance(app()).sharedPreferences.edit().putBoolean("onboarding_completed", false).commit()
    }

    /**
     * The test application, used for intents, resources and the payment store.
     */
    private fun app() = RuntimeEnvironment.getApplication()
}
