package account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.webview.CheckoutWebFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.logInOnTheWebLogin
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.views
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountSettingFragmentTest {

    private val HomeActivity.fragNavController get() = fragNavController()

    private fun settings(activity: HomeActivity) = activity.fragNavController.currentFragment as AccountSettingFragment

    /** Logged in, the account settings link shows the settings screen with its entries, above home's bottom bar. */
    @Test
    fun theSettingsLinkShowsTheEntries() {
        logInTestMember()
        val activity = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
        val shown = idleUntilShown(activity, "Logout")
        assertTrue(settings(activity).viewModel.isLoggedIn.get())
        assertEquals(listOf("Memberinfo edit", "Change email title", "Edit password title", "Express order setting title",
            "Creditcard list", "Addressbook edit", "Mysize confirm edit", "See all submited review", "Logout",
            "Withdraw from app membership", "Home", "Search", "Wishlist", "Messages", "Membership"), shown)
    }

    /**
     * The unlink link, for a member who has just logged in on the web login (which the link link opens), opens the
     * logout screen (the account state read before the login comes first); its button removes the linkage on the server.
     */
    @Test
    fun theUnlinkLinkLogsOut() {
        val linking = openHomeByLink("https://www.brand-one.example/my/en/app/account/link/")
        var started: Intent? = null
        repeat(200) { started = shadowOf(linking).nextStartedActivity?.takeIf { it.component?.className == NewWebLoginActivity::class.java.name } ?: started; if (started != null) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // The link link, the account not linked yet, opens the web login.
        assertEquals(NewWebLoginActivity::class.java.name, started?.component?.className)
        logInOnTheWebLogin(Robolectric.buildActivity(NewWebLoginActivity::class.java, started).setup().get())
        // The settings the link opened show the member's entries.
        assertTrue(idleUntilShown(linking, "Logout").contains("Logout"))
        val activity = openHomeByLink("https://www.brand-one.example/my/en/app/account/unlink/")
        repeat(600) { if (activity.fragNavController.currentFragment is LogoutFragment) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // The tap comes once the screen has loaded, as a user's does: the linkage reads home and the settings send on
        // opening are answered and applied first. One answered before the unlink but applied after it stores the linkage
        // again, and the settings opened next take the stored linkage without asking the server.
        // Settled: nothing has reached the main thread for 20 steps in a row.
        var quiet = 0
        repeat(200) { if (quiet < 20) { quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        val logout = activity.fragNavController.currentFragment as LogoutFragment
        logout.binding.actionButton.performClick()
        repeat(200) { if (activity.fragNavController.currentFragment !is LogoutFragment) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertTrue(activity.fragNavController.currentFragment.toString(), activity.fragNavController.currentFragment is AccountSettingFragment)
        // The server no longer links this session: the settings open logged out.
        val again = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertFalse(settings(again).viewModel.isLoggedIn.get())
        assertFalse(settings(again).binding.content.recyclerView.isShown)
    }

    /** Logged out, the settings' new-registration button opens the account registration. */
    @Test
    fun theRegistrationButtonOpensTheRegistration() {
        val activity = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
        var button: Button? = null
        repeat(200) { if (button != null) return@repeat; button = runCatching { settings(activity).binding.loggedOutView.negativeButton }.getOrNull()?.takeIf { it.isShown }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        button!!.performClick()
        var started: Intent? = null
        repeat(200) { started = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className != HomeActivity::class.java.name } ?: started; if (started != null) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(AccountRegistrationActivity::class.java.name, started?.component?.className)
    }

    /** Taps the settings row that shows this text, as a user does, and lets the screen it opens settle. */
    private fun tap(activity: HomeActivity, row: String) {
        var v: View = views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == row }
        while (!v.hasOnClickListeners()) v = v.parent as View
        val before = activity.fragNavController.currentFragment
        v.performClick()
        repeat(100) { if (activity.fragNavController.currentFragment !== before) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /** Each settings row opens its member page in the web view, titled as the row; Logout opens the logout screen. */
    @Test
    fun theRowsOpenTheirPages() {
        logInTestMember()
        val activity = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
        idleUntilShown(activity, "Logout")
        val pages = mapOf("Memberinfo edit" to "profile", "Change email title" to "email", "Edit password title" to "password",
            "Express order setting title" to "order-settings", "Creditcard list" to "credit-cards", "Addressbook edit" to "addresses",
            "Mysize confirm edit" to "my-size", "See all submited review" to "reviews")
        for ((row, page) in pages) {
            tap(activity, row)
            val web = activity.fragNavController.currentFragment as CheckoutWebFragment
            assertEquals("https://www.brand-one.example/my/en/member/$page", web.requireArguments().getString("url"))
            assertEquals(row, web.requireArguments().getString("title"))
            activity.fragNavController.popFragment()
            idleUntilShown(activity, "Logout")
        }
        tap(activity, "Logout")
        assertTrue(activity.fragNavController.currentFragment is LogoutFragment)
    }
}
