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
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import java.nio.file.Files
import java.time.Duration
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

    @Test
    fun aUsMemberSeesTheOrderStatusesOfTheirOrders() {
        // A device on which the US was chosen before this start (the region store's file, before the app starts).
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorritor.my.catalogue-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("region_data.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"region\">us</string>\n</map>\n")
        val app = RuntimeEnvironment.getApplication() as App

        logInTestMember()

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        idleUntilShown(home, "Women's new season")
        home.window.decorView.findViewWithTag<View>("notification").performClick()
        val orders = app.getString(R.string.text_app_orders)
        idleUntilShown(home, orders)
        views(home.window.decorView, TextView::class.java).last { it.text.toString() == orders && it.isShown }.let {
            (it.parent as View).performClick()
        }
        val status = app.getString(R.string.text_app_order_status_preparing_order_ship_to_address)
        val shown = idleUntilShown(home, status)
        // The stand-in's one order: shipping to an address, two pieces.
        assertTrue(shown.toString(), shown.contains(status))
        assertTrue(shown.toString(), shown.any { app.getString(R.string.text_app_order_quantity) + ": 2" in it.lines() })
    }
}
