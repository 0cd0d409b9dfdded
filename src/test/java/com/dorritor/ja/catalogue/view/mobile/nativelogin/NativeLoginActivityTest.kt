/*
 * Drives the LoginFragment form of NativeLoginActivity, finding its widgets by type and view order
 * rather than by id. logIn fills the first two EditText fields as email and password and clicks
 * the first Button. idleUntil then runs the main looper until a condition holds. The tests check
 * that a good login stores the member id and a basket id in the account_data preferences and
 * closes, and that a wrong password shows the error and stays. They also check that the sign-up,
 * reset and terms links open their screens. Reordering the form's views changes which widget each
 * test picks.
 */
package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.preferences.AccountPreferences
import com.dorritor.ja.catalogue.AppTestRunner
import app.ui.dialog.TermsOfUseDialog
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.views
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
class NativeLoginActivityTest {

    /** Lets the io thread's request and the main looper run until [done] or about 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        // Returns quietly when the rounds run out, so each caller asserts its condition again to
        // get a clear failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** Fills the form and taps log in; returns the activity. */
    private fun logIn(email: String, password: String): NativeLoginActivity {
        val activity = Robolectric.buildActivity(NativeLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val form = activity.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        // Destructuring takes the first two EditTexts in view order; a third is ignored, and fewer
        // than two throws.
        val (emailField, passwordField) = views(form, EditText::class.java)
        emailField.setText(email)
        passwordField.setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The idle before this lets the form react to the typed text before the button's enabled
        // state is read.
        val loginButton = views(form, Button::class.java).first()
        assertTrue(loginButton.isEnabled)
        loginButton.performClick()
        return activity
    }

    @Test fun testAccountLogsInStoresTheSessionAndCloses() {
        val activity = logIn("test.member@example.com", "stub-pass-1")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Reads the stored login straight from the preferences file named account_data.
        val stored = AccountPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("account_data", Context.MODE_PRIVATE))
        assertEquals("000000000123", stored.memberId)
        assertTrue(stored.basketId!!.isNotEmpty())
    }

    @Test fun wrongPasswordShowsTheErrorAndStays() {
        val activity = logIn("test.member@example.com", "wrong")
        val form = activity.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        // The form's plain texts: the subtitle, then the error line.
        val error = views(form, TextView::class.java).filter { it !is Button && it !is EditText }[1]
        // The error view is picked before the request ends, so it already exists in the form,
        // hidden; the wait lasts until it turns VISIBLE.
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("The email address or the password is not correct.", error.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test fun signUpOpensTheRegistration() {
        val activity = Robolectric.buildActivity(NativeLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val form = activity.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        // The form's second button is the sign-up link.
        views(form, Button::class.java)[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The safe calls turn "nothing started" into a null value in the assertion rather than an
        // exception.
        assertEquals(AccountRegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test fun theResetLinkOpensTheWebLoginAndTheTermsLinkShowsTheTerms() {
        val activity = Robolectric.buildActivity(NativeLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val fragment = activity.supportFragmentManager.fragments.single { it is LoginFragment }
        // The form's plain texts after the subtitle and the error line: the reset link, then the terms link.
        val (reset, terms) = views(fragment.requireView(), TextView::class.java).filter { it !is Button && it !is EditText }.drop(2)
        // drop(2) skips the subtitle and the error line; destructuring then takes the next two
        // plain texts, and fewer than two throws.
        reset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(NewWebLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        terms.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The dialog is looked up in the fragment's child fragment manager, not in the activity's.
        assertTrue(fragment.childFragmentManager.fragments.any { it is TermsOfUseDialog })
    }
}
