/*
 * Covers NewWebLoginActivity's WebView: the login URL it loads, the callback that logs the member
 * in, and how its client routes links. The WebView is found by walking the view tree, and the
 * shadow's last loaded URL is polled while the main looper runs. The URL test checks the scheme,
 * the authority, the shape of the path, and the codeChallenge and state query parameters. The link
 * test waits for the screen's appLinks to fill. It then expects shouldOverrideUrlLoading to claim
 * a custom-scheme URL by starting an ACTION_VIEW intent, and to leave a site URL to the WebView.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.webview.CheckoutWebFragment
import app.flavor.Flavor
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInOnTheWebLogin
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NewWebLoginActivityTest {
    private fun webViewOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewOf(g.getChildAt(it)) } }

    /** The page the WebView was told to load, once the login URL came back from the use case's scheduler. */
    private fun loadedUrl(activity: Activity): String? {
        // The WebView is looked up once, before polling, so it must already exist right after
        // setup; the !! stops the test if it does not.
        val webView = webViewOf(activity.window.decorView)!!
        // Allows up to 100 rounds of idling plus 20 ms of sleep, about two seconds; the return
        // inside the lambda ends loadedUrl at the first URL seen.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastLoadedUrl?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test fun opensTheLoginPageOfTheLocalEnvironment() {
        // The intent Navigator.openWebLogin builds.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewWebLoginActivity::class.java)
            .putExtra("showNavigation", false).putExtra("checkLogin", false)
        val activity = Robolectric.buildActivity(NewWebLoginActivity::class.java, intent).setup().get()

        val url = Uri.parse(loadedUrl(activity))
        val server = Uri.parse(System.getProperty(Flavor.LOCAL_URL_PROPERTY))
        assertEquals(server.scheme, url.scheme)
        assertEquals(server.encodedAuthority, url.encodedAuthority)
        // Only the two ends of the path are checked: /native_app/x/accounts/oauth passes whatever
        // the middle segment holds.
        assertTrue(url.path!!, url.path!!.startsWith("/native_app/") && url.path!!.endsWith("/accounts/oauth"))
        assertNotNull(url.getQueryParameter("codeChallenge"))
        // state must be present and non-empty, while codeChallenge only has to be present, so an
        // empty value would still pass.
        assertFalse(url.getQueryParameter("state").isNullOrEmpty())
    }

    /** The login page's callback: the code is exchanged at the stand-in (PKCE checked there) and the login screen closes on success. */
    @Test fun theLoginPagesCallbackLogsTheMemberIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewWebLoginActivity::class.java)
            .putExtra("showNavigation", false).putExtra("checkLogin", false)
        val activity = Robolectric.buildActivity(NewWebLoginActivity::class.java, intent).setup().get()
        logInOnTheWebLogin(activity)

        // The login is stored before the screen closes.
        assertTrue((RuntimeEnvironment.getApplication() as App).accountSession().isLoggedIn())
    }

    /**
     * This intent carries no extras, unlike the intents in the other two tests.
     */
    @Test fun aPaymentAppsLinkLeavesTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewWebLoginActivity::class.java)
        val activity = Robolectric.buildActivity(NewWebLoginActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutWebFragment>().single()
        // The links come with the remote config.
        repeat(200) { if (screen.webViewModel.imageListState.appLinks.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) } }
        // The wait above runs up to 200 rounds. Once appLinks is non-empty, each remaining round
        // does nothing.
        val webView = webViewOf(activity.window.decorView)!!
        val client = shadowOf(webView).webViewClient

        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "gojek://pay?order=1"))
        // nextStartedActivity removes the intent it returns, so the later check sees only
        // activities started after this one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("gojek://pay?order=1", started.dataString)
        // A page of the site stays in the web view.
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.brand-one.example/jp/ja/cart"))
        // A null here shows that the site URL started no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
