package app.permission

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import product.selection.PermissionType

/** The permission dialog, as the Wishlist tab's "Select store" opens it for the location. */
@RunWith(AppTestRunner::class)
class PermissionFragmentTest {

    /** The dialog says what it asks for; its Allow asks the system for the location, and its Skip closes it. */
    @Test
    fun theLocationDialogsAllowAsksForTheLocationAndItsSkipClosesIt() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        clickShown(home, "Select store")
        val dialogs = { home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>() }
        repeat(100) { if (dialogs().isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val prompt = dialogs().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(shownTexts(prompt.requireView()).toString(), "Store displayed based on GPS information" in shownTexts(prompt.requireView()))
        tap(prompt, "Allow")
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
        tap(prompt, "Skip")
        assertEquals(emptyList<Any>(), dialogs())
    }

    /** The dialog as the navigator shows it with a listener (the store selection's location cell): a grant on Allow is an accept. */
    @Test
    fun aGrantOnTheDialogsAllowReportsItAccepted() {
        val home = openHome()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionType.LOCATION_STORE_LIST.permission.toTypedArray())
        val heard = mutableListOf<String>()
        home.navigator.showDisplayTypeDialog(PermissionType.LOCATION_STORE_LIST, object : PermissionFragment.DismissListener {
            override fun onAccepted() { heard += "accepted" }
            override fun onRejected() { heard += "rejected" }
            override fun onDismiss() { heard += "dismissed" }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        tap(home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single(), "Allow")
        assertEquals(listOf("accepted", "dismissed"), heard)
    }

    /** The camera screen as home opens it before the scanner: after a look at another tab and back, its Allow still asks for the camera. */
    @Test
    fun theCameraScreensAllowAsksAfterAnotherTab() {
        val home = openHome()
        home.navigator.openPermissionScreen(PermissionType.CAMERA_BARCODE_READER)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val screen = home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.HOME.tag).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(screen, "Allow")
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** The camera screen opened while online and without the camera permission stays, and its Allow asks for the camera. */
    @Test
    fun theCameraScreenStaysOnlineUntilThePermissionIsGranted() {
        val home = openHome()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        home.navigator.openPermissionScreen(PermissionType.CAMERA_BARCODE_READER)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single(), "Allow")
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** A user's tap on the dialog's button with this text, after the screen's double-tap guard (500 ms) lets taps through. */
    private fun tap(prompt: PermissionFragment, text: String) {
        Thread.sleep(600)
        views(prompt.requireView(), TextView::class.java).single { it.isShown && it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
