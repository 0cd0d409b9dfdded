package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent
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
        val callback = GeolocationPermissions.Callback { origin, _, retain -> answers += "$origin $retain" }
        shadowOf(page.binding.webView).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://www.brand-one.example", callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        assertTrue(answers.isEmpty())
        prompt.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("https://www.brand-one.example false"), answers)
    }
}
