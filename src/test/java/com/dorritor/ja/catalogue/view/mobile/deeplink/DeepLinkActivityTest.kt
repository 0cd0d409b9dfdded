package com.dorritor.ja.catalogue.view.mobile.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.config.NavigationTab
import app.favorite2.WishlistFragment
import app.message3.MessageListFragment
import app.productlist2.ProductListTabFragment
import app.productsearch.filter.FilterFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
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
class DeepLinkActivityTest {
    /**
     * A tab's link opens home on that tab and closes the link activity: the message box link shows the message box, the
     * wishlist link the Wishlist tab.
     */
    @Test
    fun tabLinkOpensHomeOnThatTab() {
        val app = RuntimeEnvironment.getApplication()
        for ((path, screen, tab) in listOf(Triple("app/message/", MessageListFragment::class.java, NavigationTab.NOTIFICATION),
                Triple("wishlist/", WishlistFragment::class.java, NavigationTab.WISHLIST))) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/$path")).setPackage(app.packageName)
            val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(deepLink).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, next.component?.className)
            assertTrue(deepLink.isFinishing)

            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(screen.isInstance(home.fragNavController().currentFragment))
            val checked = NavigationTab.entries.filter { (home.window.decorView.findViewWithTag<View>(it.tag) as? CheckBox)?.isChecked == true }
            assertEquals(listOf(tab), checked)
        }
    }

    /**
     * A feature pickup link (feature/{type}/{gender}) opens that feature's list with a tab per gender, the link's gender
     * picked, listing the server's products of that feature and gender only.
     */
    @Test
    fun featurePickupLinkOpensTheFeaturesProductList() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/feature/new/women")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.fragNavController.currentFragment is ProductListTabFragment)
        val shown = idleUntilShown(activity, "Cotton Crew Neck T-Shirt")
        assertTrue(shown.toString(), shown.containsAll(listOf("WOMEN", "MEN", "KIDS", "Cotton Crew Neck T-Shirt")))
        // The women's products that are not new (a limited offer, a plain one) stay out.
        assertFalse(shown.toString(), shown.contains("Linen Blend Shirt") || shown.contains("Merino Crew Neck Sweater"))
    }

    /** A search link's results: a tap on the filter bar's Size opens that filter section under the bar. */
    @Test
    fun searchLinksFilterBarOpensItsSection() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/search/?q=jacket")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        idleUntilShown(activity, "Kids Fleece Zip Jacket")
        clickShown(activity, "Size")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragNavController.currentFragment!!.childFragmentManager.fragments.any { it is FilterFragment && it.isResumed })
    }
}
