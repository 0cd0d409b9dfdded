package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.config.NavigationTab
import app.home2.HomeFragment
import app.permission.PermissionFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeActivityTest {
    private val tabs = listOf(NavigationTab.HOME, NavigationTab.MEMBERSHIP, NavigationTab.WISHLIST,
        NavigationTab.NOTIFICATION, NavigationTab.NAVIGATION)

    /** The home intent the Navigator builds opens home on its home tab: the home feed's screen, its slot checked. */
    private fun openHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return home
    }

    @Test
    fun homeOpensOnItsHomeTab() {
        val home = openHome()
        assertTrue(home.fragNavController().currentFragment is HomeFragment)
        val checked = tabs.filter { (home.window.decorView.findViewWithTag<View>(it.tag) as CheckBox).isChecked }
        assertEquals(listOf(NavigationTab.HOME), checked)
        assertEquals(NavigationTab.HOME.index, home.commonPreferences.getSelectedMenuTab())
    }

    /** Each tab's slot builds that tab's screen: membership, wishlist, message box, and search for the navigation tab. */
    @Test
    fun eachTabSlotBuildsItsScreen() {
        val home = openHome()
        assertEquals(listOf("HomeFragment", "MembershipFragment", "WishlistFragment", "MessageListFragment", "SearchFragment"),
            tabs.map { home.createTabFragment(it.index).javaClass.simpleName })
    }

    /** A tap on a tab of the bottom navigation shows that tab's screen and checks only its slot. */
    @Test
    fun tappingATabShowsItsScreen() {
        val home = openHome()
        val shown = listOf(NavigationTab.NOTIFICATION, NavigationTab.MEMBERSHIP).map { tab ->
            home.window.decorView.findViewWithTag<View>(tab.tag).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(listOf(tab), tabs.filter { (home.window.decorView.findViewWithTag<View>(it.tag) as CheckBox).isChecked })
            home.fragNavController().currentFragment!!.javaClass.simpleName
        }
        assertEquals(listOf("MessageListFragment", "MembershipFragment"), shown)
    }

    /** The barcode button at the end of home's search bar leads to the scanner: a user who has not allowed the camera is asked for it. */
    @Test
    fun homesBarcodeButtonAsksForTheCamera() {
        val home = openHome()
        val found = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, home.getString(R.string.text_scan_barcode), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        found.single { it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        assertTrue(home.getString(R.string.text_permission_camera_message) in shownTexts(prompt.requireView()))
    }
}
