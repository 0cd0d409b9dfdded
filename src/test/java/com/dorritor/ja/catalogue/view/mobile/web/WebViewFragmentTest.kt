package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.GeolocationPermissions
import app.permission.PermissionFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class WebViewFragmentTest {
    /** The store locator shortcut opens the site's store map as a titled web page on home, zoomable by pinch with no zoom buttons. */
    @Test
    fun storeLocatorShortcutShowsTheStoreMapPage() {
        val app = RuntimeEnvironment.getApplication()
        val shortcut = Intent(app, HomeActivity::class.java).setAction(app.packageName + ".storeLocator")
        val home = Robolectric.buildActivity(HomeActivity::class.java, shortcut).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val page = home.fragNavController().currentFragment as WebViewFragment
        assertEquals("https://www.brand-one.example/my/en/stores/map", shadowOf(page.binding.webView).lastLoadedUrl)
        // Under the title it was opened with.
        assertEquals("Storesearch", page.binding.toolbar.title?.toString())
        val settings = page.binding.webView.settings
        assertTrue(settings.builtInZoomControls && !settings.displayZoomControls && settings.useWideViewPort)
    }

    /** A page's location request asks the user with the location prompt, and the page has its answer once the prompt closes. */
    @Test
    fun aPageAskingForTheLocationIsAnsweredWhenThePromptCloses() {
        val app = RuntimeEnvironment.getApplication()
        val shortcut = Intent(app, HomeActivity::class.java).setAction(app.packageName + ".storeLocator")
        val home = Robolectric.buildActivity(HomeActivity::class.java, shortcut).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val page = home.fragNavController().currentFragment as WebViewFragment
        val answers = ArrayList<String>()
        val callback = GeolocationPermissions.Callback { origin, allow, retain -> answers += "$origin $allow $retain" }
        // The device is online but its location is off, so the page is answered no.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        shadowOf(page.binding.webView).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://www.brand-one.example", callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        assertTrue(answers.isEmpty())
        prompt.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("https://www.brand-one.example false false"), answers)
    }
}
