package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.flavor.Flavor
import app.home2.HomeFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CheckoutWebFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the cart link as the app routes a https link; the web cart it shows. */
    private fun openCartLink(): CheckoutWebFragment {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/cart/")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.fragNavController.currentFragment as CheckoutWebFragment
    }

    /** Runs the main looper until the web view has loaded a page, or about ten seconds pass. */
    private fun loadedUrl(page: CheckoutWebFragment): String? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(page.binding.webView).lastLoadedUrl?.let { return it }
            Thread.sleep(50)
        }
        return shadowOf(page.binding.webView).lastLoadedUrl
    }

    /** The cart link opens the stand-in's cart page, whose script calls reach the screen: the page names its step and the title follows. */
    @Test
    fun cartLinkOpensTheCartPageAndItsBridgeReachesTheApp() {
        val page = openCartLink()
        assertEquals(System.getProperty(Flavor.LOCAL_SECURE_URL_PROPERTY) + "my/en/cart", loadedUrl(page))

        // The page's scripts call the object it was given under "Android", on a thread of the web view.
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("Android") as CheckoutWebFragment.CheckoutJsInterface
        val call = { json: String -> Thread { bridge.receiveAnalyticsData(json) }.apply { start(); join() } }
        call("""{"event":"page_view","screenName":"Delivery option","pagePath":"/my/en/checkout"}""")
        assertEquals(app.getString(R.string.text_checkout_title), page.webViewModel.titleState.get())
        call("""{"event":"page_view","screenName":"Cart","pagePath":"/my/en/cart"}""")
        assertEquals(app.getString(R.string.text_cart), page.webViewModel.titleState.get())
    }

    /** The page's close request, made on a thread of the web view, takes the cart off home's stack: the home feed shows again. */
    @Test
    fun closeRequestFromThePageReturnsHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // What the cart buttons of the app call.
        home.navigator.openCart()
        val page = home.fragNavController().currentFragment as CheckoutWebFragment
        assertEquals(System.getProperty(Flavor.LOCAL_SECURE_URL_PROPERTY) + "my/en/cart", loadedUrl(page))

        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("Android") as CheckoutWebFragment.CheckoutJsInterface
        var failure: Throwable? = null
        Thread { try { bridge.closeWebView() } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(failure)
        assertTrue(home.fragNavController().currentFragment is HomeFragment)
        assertTrue(home.fragNavController().currentFragment!!.isVisible)
    }
}
