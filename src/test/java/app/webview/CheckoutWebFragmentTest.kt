package app.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.net.Uri
import android.os.Looper
import app.flavor.Flavor
import app.home2.HomeFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.net.HttpURLConnection
import java.net.URL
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

    /** The page's file input opens a chooser over the phone's pictures; the picture chosen goes back to the page. */
    @Test
    fun aPagesFileInputGetsThePictureChosen() {
        val page = openCartLink()
        loadedUrl(page)
        val chosen = ArrayList<Uri>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(page.binding.webView).webChromeClient!!.onShowFileChooser(page.binding.webView, { it?.let { uris -> chosen += uris } }, params)
        val activity = page.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        @Suppress("DEPRECATION")
        assertEquals("image/*", request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val picture = Uri.parse("content://media/external/images/media/1")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(picture), chosen)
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

    /** A guest's cart asks for a login: the web view is sent to the login page of the local environment. */
    @Test
    fun aGuestOpeningTheCartIsSentToTheLoginPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.navigator.openCart()
        val page = home.fragNavController().currentFragment as CheckoutWebFragment
        // The screen asks for the login a few seconds after it opened.
        val loginPage = { Uri.parse(shadowOf(page.binding.webView).lastLoadedUrl.orEmpty()).path.orEmpty().endsWith("/accounts/oauth") }
        for (i in 0 until 200) {
            if (loginPage()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val url = Uri.parse(shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals(Uri.parse(System.getProperty(Flavor.LOCAL_URL_PROPERTY)).encodedAuthority, url.encodedAuthority)
        assertTrue(url.toString(), url.path!!.endsWith("/accounts/oauth"))

        // The test account sent on the login page's form, as a browser sends it; the page redirects to the callback.
        val form = URL(url.toString()).openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("email=test.member%40example.com&password=stub-pass-1".toByteArray()) }
        val callback = form.getHeaderField("Location")
        @Suppress("DEPRECATION")
        assertTrue(callback, shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, callback))
        // Logged in, the guest is back at the cart.
        val cart = System.getProperty(Flavor.LOCAL_SECURE_URL_PROPERTY) + "my/en/cart"
        for (i in 0 until 200) {
            if (shadowOf(page.binding.webView).lastLoadedUrl == cart) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(cart, shadowOf(page.binding.webView).lastLoadedUrl)
        assertTrue(home.fragNavController().currentFragment === page)
    }
}
