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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountRegistrationActivityTest {
    private fun webViewOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewOf(g.getChildAt(it)) } }

    private fun loadedUrl(activity: Activity): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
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
}
