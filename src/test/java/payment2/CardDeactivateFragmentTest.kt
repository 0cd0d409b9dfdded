/*
 * Runs a pay-registered member's logout on the jp region. The logout asks for a pay withdrawal,
 * the withdrawal screen's confirmed button deactivates the card, and the server then refuses to
 * list pay accounts with PAY_NOT_REGISTERED. Each step waits with waitFor for the next fragment,
 * dialog or finish before acting. The finally block removes the pay registration even when an
 * assertion fails.
 */
package payment2

import account.AccountSettingFragment
import account.LogoutFragment
import account.settings.WithdrawActivity
import account.settings.WithdrawPaymentDialogFragment
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import com.quamenix.data.common.ApiException
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMember
import com.quamenix.selnolin.screens.cardlist.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CardDeactivateFragmentTest {

    /**
     * A member registered for pay (the Japan site, which has pay) who logs out is asked to withdraw from pay first; the
     * withdrawal screen's confirmed withdrawal removes the member's pay registration on the server and closes the screen.
     */
    @Test
    fun logoutOfAPayMemberLeadsToTheWithdrawalWhichRemovesThePayRegistration() {
        val app = RuntimeEnvironment.getApplication() as App
        // commit writes synchronously, so the region is stored before onCreate runs again below.
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        // Running the application's setup again makes it start from the stored jp region.
        app.onCreate()
        logInTestMember()
        // The manager is taken before the try so the finally block can still use it.
        val manager = app.paymentHelper.manager
        try {
            val home = openHome()
            home.navigator.openLogoutDialog(false, false)
            idleUntilShown(home, "Logout")
            // Waits until the settings view model reports the account as linked, the state the pay
            // registration needs.
            waitFor { (home.fragNavController().currentFragment as AccountSettingFragment).viewModel.isLoggedIn.get() }
            // The member registers for pay once the settings show the linked account.
            onboardPayMember(manager)
            var row: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "Logout" }
            // Climbs from the Logout label to the nearest ancestor with a click listener; the
            // parent cast throws if there is none.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            waitFor { home.fragNavController().currentFragment is LogoutFragment }
            val logout = home.fragNavController().currentFragment as LogoutFragment
            // With a pay registration, pressing logout shows WithdrawPaymentDialogFragment instead
            // of logging out.
            logout.binding.actionButton.performClick()
            waitFor { logout.childFragmentManager.fragments.any { it is WithdrawPaymentDialogFragment } }
            val ask = logout.childFragmentManager.fragments.single { it is WithdrawPaymentDialogFragment } as WithdrawPaymentDialogFragment
            // The dialog's logout_button starts WithdrawActivity from home; that intent is read
            // further down.
            ask.dialog!!.findViewById<View>(R.id.logout_button).performClick()

            // The withdrawal screen's up arrow leaves it.
            val left = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
            // single() requires exactly one ImageButton in the toolbar, the up arrow, and throws
            // otherwise.
            views(left.findViewById(R.id.toolbar), android.widget.ImageButton::class.java).single().performClick()
            assertTrue(left.isFinishing)
            // Builds the withdrawal screen from the intent the dialog button started, so it gets
            // the same extras.
            val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() also asserts the activity hosts nothing but the card-deactivation fragment.
            val screen = withdraw.supportFragmentManager.fragments.single() as CardDeactivateFragment
            screen.requireView().findViewById<View>(R.id.withdraw_button).performClick()
            waitFor { screen.childFragmentManager.fragments.any { it is SelnolinWithdrawDialog } }
            val confirm = screen.childFragmentManager.fragments.single { it is SelnolinWithdrawDialog } as SelnolinWithdrawDialog
            (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { withdraw.isFinishing }
            assertTrue(withdraw.isFinishing)
            // The server no longer knows a pay registration of this member.
            val refused = runCatching { manager.remote.fetchPaymentAccounts().blockingGet() }.exceptionOrNull()?.cause
            // Passing refused's text as the message shows the actual failure when the code does
            // not match.
            assertEquals(refused.toString(), "PAY_NOT_REGISTERED", (refused as? ApiException)?.errorCode)
        } finally {
            // Removes the pay registration so it does not carry over into other tests.
            forgetPayMember(manager)
        }
    }
}
