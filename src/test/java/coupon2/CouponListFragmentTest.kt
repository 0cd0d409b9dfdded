package coupon2

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.binding.ProductDetailBinding2
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DetailBinding
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import java.time.Duration
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The coupon list as a user reaches it: a message of the Messages tab that links to the coupons. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponListFragmentTest {

    private fun row(v: View, title: String): DetailBinding? {
        (v.getTag(R.id.dataBinding) as? DetailBinding)?.takeIf { it.titleText.text == title && v.isShown }?.let { return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) row(v.getChildAt(i), title)?.let { return it }
        return null
    }

    private fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    @Test
    fun theCouponMessageOpensTheCouponListInTheMembershipTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idleUntilShown(activity, "Women's new season")
        activity.window.decorView.findViewWithTag<View>("notification").performClick()
        idleUntilShown(activity, "Coupons for you")
        row(activity.window.decorView, "Coupons for you")!!.root.performClick()

        // A guest has no coupons: the three sections show, each with its empty row.
        val shown = idleUntilShown(activity, "Online store")
        assertTrue(shown.toString(), shown.containsAll(listOf("Online store and stores", "Stores", "Online store")))
        assertEquals(NavigationTab.MEMBERSHIP, activity.viewModel.selectedTab.get())
        assertTrue(all(activity.supportFragmentManager.fragments).any { it is CouponListFragment && it.isVisible })
    }

    /**
     * A member opens a store coupon from the Membership tab's Coupons entry; it stays listed, and its use button (on in the
     * remote config the app fetched from the stand-in) shows its barcode.
     */
    @Test
    fun aMembersStoreCouponShowsItsBarcodeFromItsUseButton() {
        logInTestMember()
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        idleUntilShown(home, "Coupons")
        views(home.window.decorView, TextView::class.java).first { it.text.toString() == "Coupons" }.let { (it.parent as View).performClick() }
        val listed = idleUntilShown(home, "10% off in store")
        // Each section's header counts its coupons: the stand-in's one online and in stores, and two in stores.
        assertTrue(listed.toString(), listed.containsAll(listOf("Retain coupon num 1", "Retain coupon num 2")))
        fun card() = views(home.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == "10% off in store" }
            ?.let { (it.parent as View).getTag(R.id.dataBinding) as ProductDetailBinding2 }

        card()!!.rootLayout.performClick()
        repeat(40) { if (card()?.actionButton?.visibility != View.VISIBLE) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertEquals(View.VISIBLE, card()?.actionButton?.visibility)
        card()!!.actionButton.performClick()
        repeat(40) { if (ShadowDialog.getLatestDialog() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        val shown = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2000 0000 00039", "Close")))
    }
}
