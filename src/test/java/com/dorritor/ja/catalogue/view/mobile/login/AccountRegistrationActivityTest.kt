/*
 * Drives AccountRegistrationActivity under Robolectric and checks which web page its WebView is
 * told to load. A recursive search finds the WebView in the view tree, and loadedUrl runs the main
 * looper until the shadow WebView reports a loaded URL. The first test compares that URL's
 * authority with the one read from the system property named by Flavor.LOCAL_URL_PROPERTY. The
 * second hands the WebView client a "complete" URL built from the registry URL and waits for a
 * load whose path ends in the login path.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.flavor.Flavor
import com.dorritor.ja.catalogue.AppTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountRegistrationActivityTest {
    /**
     * Searches depth-first in child order and returns the first WebView it meets, or null when the
     * tree holds none.
     */
    private fun webViewOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewOf(g.getChildAt(it)) } }

    private fun loadedUrl(activity: Activity): String? {
        // Gives up to 100 rounds of idling plus 20 ms of sleep, about two seconds in all, before
        // returning null.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside the lambdas leaves loadedUrl itself, so polling stops at the first
            // URL seen.
            webViewOf(activity.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl?.let { return it } }
            Thread.sleep(20)
        }
        return null
    }

    @Test fun opensTheRegistrationPageOfTheLocalEnvironment() {
        // The intent Navigator.openAccountRegistration builds.
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountRegistrationActivity::class.java)
        val activity = Robolectric.buildActivity(AccountRegistrationActivity::class.java, intent).setup().get()

        // The site's registry address starts the sign-up: the registration page of the environment's web host.
        val url = Uri.parse(loadedUrl(activity))
        val server = Uri.parse(System.getProperty(Flavor.LOCAL_URL_PROPERTY))
        assertEquals(server.encodedAuthority, url.encodedAuthority)
        assertTrue(url.path!!, url.path!!.endsWith("/account/registry"))
        assertEquals("android", url.getQueryParameter("_fr"))
    }

    /** The sign-up's complete page is kept from loading: the new member is asked to log in, on the login page. */
    @Test fun theRegistrationCompletePageOpensTheLogin() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountRegistrationActivity::class.java)
        val activity = Robolectric.buildActivity(AccountRegistrationActivity::class.java, intent).setup().get()
        val registry = Uri.parse(loadedUrl(activity))
        val webView = webViewOf(activity.window.decorView)!!
        // For example, a registry URL ending in /account/registry?_fr=android becomes one ending
        // in /account/registry/complete, with no query.
        val complete = registry.buildUpon().clearQuery().appendPath("complete").build().toString()
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, complete))
        // The login is asked for a few seconds later, once the complete message has shown.
        repeat(400) { if (shadowOf(webView).lastLoadedUrl!!.contains("/accounts/oauth")) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }
        // The loop above allows 400 rounds of 20 ms of looper time plus 25 ms of sleep. Once the
        // login path shows, each remaining round returns at once. The message argument puts the
        // actual URL in the failure report.
        assertTrue(shadowOf(webView).lastLoadedUrl!!, Uri.parse(shadowOf(webView).lastLoadedUrl).path!!.endsWith("/accounts/oauth"))
    }
}
