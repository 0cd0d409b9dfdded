/*
 * Tests a first start, with the onboarding flag not set. The splash opens StartupConsentActivity,
 * and the test builds that activity from the recorded intent. Agreeing and continuing leads
 * through TellUsAboutYouFragment to NewOnboardingActivity and sets the onboarding flag. Continuing
 * without agreeing shows a hint, keeps the consent screen, and leaves the flag false.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.content.Intent
import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartupConsentFragmentTest {
    /**
     * This is the one application instance shared by the helpers and assertions; its
     * userRepository holds the onboarding flag checked at the end of each test.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * One idle() is 10 steps of 100 ms of looper time, each followed by a 20 ms real sleep for
     * background work.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** The consent screen a first start opens once the splash ends. */
    private fun consentScreen(): StartupConsentActivity {
        // Unlike the splash tests, this leaves the onboarding flag unset, so the splash runs as a
        // first start.
        Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Peeking does not use up the intent. idle() runs only while nothing has started, for at
        // most 50 rounds.
        repeat(50) { if (shadowOf(app).peekNextStartedActivity() == null) idle() }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StartupConsentActivity::class.java.name, started.component!!.className)
        // Robolectric only records started activities, so the consent screen is built by hand from
        // the recorded intent and then given an idle() to settle.
        return Robolectric.buildActivity(StartupConsentActivity::class.java, started).setup().get().also { idle() }
    }

    @Test
    fun aFirstStartLeadsThroughConsentAndTellUsAboutYouToOnboarding() {
        val activity = consentScreen()
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Welcome", "Terms of use", "Privacy policy")))
        clickShown(activity, "I agree to the terms of use and the privacy policy")
        clickShown(activity, "Continue")
        idle()
        // single { it.isResumed } throws unless exactly one resumed TellUsAboutYouFragment exists,
        // so this line works as an assertion.
        activity.supportFragmentManager.fragments.filterIsInstance<TellUsAboutYouFragment>().single { it.isResumed }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Tell us about you", "Skip")))
        clickShown(activity, "Continue")
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewOnboardingActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra fails the check just as an explicit true would.
        assertFalse(next.getBooleanExtra("is_skipped_onboarding", true))
        assertTrue(app.userRepository.isOnboardingCompleted)
    }

    @Test
    fun continuingWithoutAgreeingShowsTheHintAndStays() {
        val activity = consentScreen()
        val consent = activity.supportFragmentManager.fragments.filterIsInstance<StartupConsentFragment>().single()
        // The hint text is hidden until the user tries to continue.
        assertFalse(consent.binding.titleText.isShown)
        consent.binding.actionButton.performClick()
        idle()
        assertTrue(consent.binding.titleText.isShown)
        assertEquals("Please agree to the terms of use and the privacy policy to continue.", consent.binding.titleText.text.toString())
        // The consent fragment stays resumed, so the tap did not move on to the next step.
        assertTrue(consent.isResumed)
        assertFalse(app.userRepository.isOnboardingCompleted)
    }
}
