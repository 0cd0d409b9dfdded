package app.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import androidx.fragment.app.FragmentManager
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The Orders tab of the message box, which the app builds for a site on the V2 API (the US): the member's order statuses. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class OrderStatusListFragmentTest {

    /** A device on which the US was chosen before this start (the region store's file, before the app starts). */
    private fun usApp(): App {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorritor.my.catalogue-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("region_data.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"region\">us</string>\n</map>\n")
        return RuntimeEnvironment.getApplication() as App
    }

    /** Home, then the message box's Orders tab. */
    private fun openOrdersTab(app: App): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idleUntilShown(home, "Women's new season")
        home.window.decorView.findViewWithTag<View>("notification").performClick()
        val orders = app.getString(R.string.text_app_orders)
        idleUntilShown(home, orders)
        views(home.window.decorView, TextView::class.java).last { it.text.toString() == orders && it.isShown }.let {
            (it.parent as View).performClick()
        }
        return home
    }

    @Test
    fun aUsMemberSeesTheOrderStatusesOfTheirOrders() {
        val app = usApp()

        logInTestMember()

        val home = openOrdersTab(app)
        val status = app.getString(R.string.text_app_order_status_preparing_order_ship_to_address)
        val shown = idleUntilShown(home, status)
        // The stand-in's one order: shipping to an address, two pieces.
        assertTrue(shown.toString(), shown.contains(status))
        assertTrue(shown.toString(), shown.any { app.getString(R.string.text_app_order_quantity) + ": 2" in it.lines() })
        assertFalse(ordersFragment(home).binding.requireLogin.root.isShown)
    }

    /** A guest's Orders tab shows the login-required bar instead of orders; its button opens the login page. */
    @Test
    fun aUsGuestIsAskedToLogInOnTheOrdersTab() {
        val app = usApp()

        val home = openOrdersTab(app)
        val bar = ordersFragment(home).binding.requireLogin
        // The bar's layout shows until its binding first runs (hidden), then shows again once the guest's linkage is known.
        repeat(200) { if (bar.item == null || !bar.root.isShown) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) } }
        assertTrue(bar.root.isShown)
        assertFalse(shownTexts(home.window.decorView).contains(app.getString(R.string.text_app_order_status_preparing_order_ship_to_address)))

        views(bar.root, Button::class.java).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NewWebLoginActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** The Orders tab's list fragment, once the pager has made it. */
    private fun ordersFragment(home: HomeActivity): OrderStatusListFragment {
        fun find(fm: FragmentManager): OrderStatusListFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? OrderStatusListFragment ?: find(it.childFragmentManager)
        }
        repeat(100) { find(home.supportFragmentManager)?.let { return it }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return find(home.supportFragmentManager)!!
    }
}
