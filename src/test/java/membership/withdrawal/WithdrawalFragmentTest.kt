/*
 * Drives the app-membership withdrawal through the running app. The first test logs a member in,
 * opens the account settings by link, confirms the withdraw row's dialog, agrees and presses the
 * withdrawal button. It then reads the withdrawn screen and checks that the app's status check
 * later routes to it. The second test sends a failure while the withdrawal fragment's view is
 * destroyed and checks the screen still works once uncovered. Main-looper idling is mixed with
 * real sleeps because the work finishes off the main thread.
 */
package membership.withdrawal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.catalogue.Failure
import session.startup.StartupUseCaseImpl
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class WithdrawalFragmentTest {

    /**
     * Up to 200 rounds, each advancing the main looper 50 ms and sleeping 20 ms of real time;
     * returns as soon as the condition holds. A timeout does not fail by itself: the cast or
     * assert after the call reports it.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    /** The account settings' withdraw row, confirmed, opens the withdrawal; its button (once agreed) ends on the withdrawn screen. */
    @Test
    fun theWithdrawRowEndsOnTheWithdrawnScreen() {
        // Logging in first gives a non-empty member id, which the check before the button press
        // relies on.
        logInTestMember()
        val app = RuntimeEnvironment.getApplication()
        // The link screen hands the settings link to home, which shows the settings on its membership tab.
        val activity = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
        val withdraw = app.getString(R.string.text_withdraw_from_app_membership)
        idleUntilShown(activity, withdraw)
        var row: View = views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == withdraw }
        // The label itself has no listener, so this climbs to the nearest ancestor that has one;
        // the parent cast throws if none is found before the root.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // getLatestDialog stays null until the row's click has shown the confirmation dialog.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.text_explanation_withdraw_from_app_membership),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog is what pushes WithdrawalFragment onto the navigation stack.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle { activity.fragNavController().currentFragment is WithdrawalFragment }
        val screen = activity.fragNavController().currentFragment as WithdrawalFragment
        // Lets the fragment's pending main-thread start-up work run before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = screen.binding.toolbarHost
        // The screen says what the box agrees to and what the button does.
        assertTrue(shownTexts(screen.requireView()).toString(), shownTexts(screen.requireView()).containsAll(listOf(
            "I understand that withdrawing deletes my app membership", "Withdraw from app membership")))
        // The button stays off until the member agrees.
        assertFalse(content.actionButton.isEnabled)
        // Ticking the agreement box is the only step between the disabled and the enabled button.
        content.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(content.actionButton.isEnabled)
        assertTrue((app as App).accountPreferences.memberId.isNotEmpty())
        content.actionButton.performClick()
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents for other screens are
        // consumed and polling goes on until the WithdrawnActivity one appears.
        idle { started = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WithdrawnActivity::class.java.name }; started != null }
        assertEquals(WithdrawnActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
        // Building the withdrawn screen from the captured intent gives it the same extras the app
        // sent.
        val withdrawn = Robolectric.buildActivity(WithdrawnActivity::class.java, started).setup().get()
        assertTrue(shownTexts(withdrawn.window.decorView).toString(),
            shownTexts(withdrawn.window.decorView).containsAll(listOf("Your app membership is withdrawn.", "Thank you for using the app.")))
        // The member id is gone, and the withdrawal is stored: the app's status gate now opens the withdrawn screen.
        assertEquals("", app.accountPreferences.memberId)
        // Drains every intent the application already started, so the peek below only sees what
        // checkAppStatus starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.startUseCase.checkAppStatus()
        // peek leaves the intent queued, so the next line's nextStartedActivity still returns it.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WithdrawnActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** A failure that arrives while another screen covers the withdrawal (its view gone) ends nothing; back on it, the screen shows again. */
    @Test
    fun aFailureWhileTheWithdrawalIsCoveredLeavesTheScreenWorking() {
        val home = openHome()
        // The screen is pushed directly on home's stack, without the settings path.
        val screen = WithdrawalFragment()
        home.fragNavController().pushFragment(screen)
        shadowOf(Looper.getMainLooper()).idle()
        home.fragNavController().pushFragment(Fragment())
        shadowOf(Looper.getMainLooper()).idle()
        // A null view proves that covering the screen with a blank fragment destroyed its view,
        // while the fragment itself stays on the stack.
        assertNull(screen.view)
        (screen.viewModel.startupUseCase as StartupUseCaseImpl).handleFailure(Failure(java.io.IOException("offline")))
        shadowOf(Looper.getMainLooper()).idle()
        home.fragNavController().popFragment()
        shadowOf(Looper.getMainLooper()).idle()
        // requireView succeeds and the button text is shown, so the failure neither finished the
        // screen nor left it broken.
        assertTrue(shownTexts(screen.requireView()).contains("Withdraw from app membership"))
    }
}
