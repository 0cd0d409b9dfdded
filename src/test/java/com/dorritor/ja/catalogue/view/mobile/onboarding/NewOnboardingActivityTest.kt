/*
 * Walks NewOnboardingActivity through the intents built for a fresh onboarding and for a skipped
 * one. The first test checks the toolbar's page counter and that continue stays disabled until a
 * gender is picked. It also checks that picked genders reach viewModel.selectedGenders in click
 * order, and that continue moves to the category page and is disabled again. The second test
 * starts with is_skipped_onboarding set and expects an empty title and an enabled button. It
 * grants POST_NOTIFICATIONS, taps, and expects HomeActivity to start with fromOnboarding, the
 * activity to finish, and the completion and consent flags to be stored.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NewOnboardingActivityTest {
    /**
     * Runs ten rounds of 100 ms of looper time, each with 20 ms of real sleep between.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /**
     * Returns the view and all its descendants in pre-order, parents before children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun continueOpensOnceAGenderIsPickedAndMovesToTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        // The intent Navigator.openOnboarding(false) builds.
        val intent = Intent(app, NewOnboardingActivity::class.java)
            .putExtra("is_onboarding_completed", false).putExtra("is_skipped_onboarding", false)
        val activity = Robolectric.buildActivity(NewOnboardingActivity::class.java, intent).setup().get()
        idle()
        // These local functions read the tree again on each call, so later checks see views shown
        // or hidden by clicks.
        fun shown() = views(activity.window.decorView).filter { it.isShown }
        fun shownTexts() = shown().filterIsInstance<TextView>().map { it.text.toString() }
        // single requires exactly one shown Button; the same object is used again after the page
        // changes.
        val next = shown().single { it is Button } as Button
        assertEquals("1 / 4", activity.supportActionBar!!.title)
        assertTrue(app.getString(R.string.text_personalization_onboarding_select_multiple_option_gender_title_01) in shownTexts())
        assertFalse(next.isEnabled)

        // Women and men picked: each gender is listed once, both chosen.
        val genders = listOf(R.string.text_personalization_onboarding_select_gender_women, R.string.text_personalization_onboarding_select_gender_men,
            R.string.text_personalization_onboarding_select_gender_kids, R.string.text_personalization_onboarding_select_gender_baby).map { app.getString(it) }
        for (gender in genders.take(2)) {
            // Matching both the text and a click listener skips labels with the same text that
            // cannot be clicked; first takes the earliest match in pre-order.
            shown().first { it is TextView && it.text.toString() == gender && it.hasOnClickListeners() }.performClick()
            idle()
        }
        assertTrue(next.isEnabled)
        // The expected list is women, men, kids, baby in that order; a gender listed twice or out
        // of order would fail the comparison.
        assertEquals(genders, shownTexts().filter { it in genders })
        assertEquals(listOf("WOMEN", "MEN"), activity.viewModel.selectedGenders.map { it.name })
        next.performClick()
        idle()
        assertEquals("2 / 4", activity.supportActionBar!!.title)
        assertTrue(app.getString(R.string.text_personalization_onboarding_select_multiple_option_category_title_01) in shownTexts())
        assertFalse(next.isEnabled)
    }

    @Test
    fun aSkippedOnboardingShowsOnlyTheLastPageAndContinuesHome() {
        val app = RuntimeEnvironment.getApplication() as com.dorritor.ja.catalogue.App
        // The intent Navigator.openOnboarding(true) builds ("Tell us about you" skipped).
        val intent = Intent(app, NewOnboardingActivity::class.java)
            .putExtra("is_onboarding_completed", false).putExtra("is_skipped_onboarding", true)
        val activity = Robolectric.buildActivity(NewOnboardingActivity::class.java, intent).setup().get()
        idle()
        assertEquals("", activity.supportActionBar!!.title)
        val next = views(activity.window.decorView).single { it is Button && it.isShown }
        assertTrue(next.isEnabled)
        // The permission is granted before the tap, so whatever the tap starts finds it already
        // held.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        next.performClick()
        idle()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(com.dorritor.ja.catalogue.view.mobile.home.HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("fromOnboarding", false))
        assertTrue(activity.isFinishing)
        assertTrue(app.userRepository.isOnboardingCompleted)
        assertTrue(app.accountPreferences.hasStartupConsent)
    }
}
