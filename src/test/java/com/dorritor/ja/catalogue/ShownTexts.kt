package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.config.NavigationTab
import app.product2.ProductParentFragment
import app.search2.SearchFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.my.catalogue.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The texts a user sees under this view: the shown, non-blank text views, in layout order. */
fun shownTexts(v: View, out: MutableList<String> = ArrayList()): List<String> {
    if (v.isShown) {
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) shownTexts(v.getChildAt(i), out)
    }
    return out
}

/** The views of this type under root (root included), in layout order. */
fun <T : View> views(root: View, type: Class<T>): List<T> =
    if (type.isInstance(root)) listOf(type.cast(root)!!)
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList()

/**
 * Runs the main looper until the text shows in the activity's window, or about ten seconds pass; the texts shown then.
 * Once the screen has had two seconds to load, the shown lists are scrolled on half a list at a time, as a user scrolls
 * to a row below the screen's edge.
 */
fun idleUntilShown(activity: Activity, text: String): List<String> {
    repeat(200) { step ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        if (shownTexts(activity.window.decorView).contains(text)) return shownTexts(activity.window.decorView)
        if (step >= 8) views(activity.window.decorView, RecyclerView::class.java)
            .filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
        Thread.sleep(50)
    }
    return shownTexts(activity.window.decorView)
}

/** Once text shows, taps the view that handles clicks on it (the text's view or the nearest parent that does). */
fun clickShown(activity: Activity, text: String) {
    idleUntilShown(activity, text)
    views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text }
        .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
}

/**
 * Logs the stand-in's test account in as a guest does: the account settings (a link opens them on home's Membership tab)
 * offer a guest the login, whose Login opens the web login (Navigator.openLogin's), and the member logs in there; the login
 * screen closes, the settings show the member, and the member goes back from them and on to Home, the tab the app starts
 * on. That home.
 */
fun logInTestMember(): HomeActivity {
    val home = openHomeByLink("https://www.brand-one.example/my/en/app/account/settings/")
    clickShown(home, "Login")
    var login: Intent? = null
    repeat(200) { if (login == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); login = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == NewWebLoginActivity::class.java.name } } }
    // The lists of started activities are left to the test's own.
    shadowOf(home).clearNextStartedActivities()
    logInOnTheWebLogin(Robolectric.buildActivity(NewWebLoginActivity::class.java, login).setup().get())
    // The settings show the member's entries.
    assertTrue(idleUntilShown(home, "Logout").contains("Logout"))
    home.onBackPressed()
    home.window.decorView.findViewWithTag<View>(NavigationTab.HOME.tag).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    return home
}

/**
 * Logs the stand-in's test account in on the web login screen, as a member does: the login page's form is sent as a
 * browser sends it, and the page's answer, the app's callback, goes to the screen's web view, which keeps it from loading
 * and hands it to the login; the screen closes.
 */
fun logInOnTheWebLogin(login: Activity) {
    val webView = views(login.window.decorView, WebView::class.java).single()
    var page: String? = null
    repeat(200) { if (page == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); page = shadowOf(webView).lastLoadedUrl } }
    val form = URL(page).openConnection() as HttpURLConnection
    form.instanceFollowRedirects = false
    form.requestMethod = "POST"
    form.doOutput = true
    form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    form.outputStream.use { it.write("email=test.member%40example.com&password=stub-pass-1".toByteArray()) }
    val callback = form.getHeaderField("Location")
    assertTrue(callback, callback.startsWith("exampleapp://login/callback?"))
    @Suppress("DEPRECATION")
    assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, callback))
    repeat(400) { if (login.isFinishing) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }
    assertTrue(login.isFinishing)
}

/** Home, started past the onboarding, once its first screen has settled. */
fun openHome(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return home
}

/** Hands a scanner screen a decoded code as the camera library does: to the callback its barcode view decodes for. */
fun scan(screen: Fragment, text: String, format: BarcodeFormat) {
    val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
    val view = views(screen.requireView(), BarcodeView::class.java).single()
    (field.get(view) as BarcodeCallback).barcodeResult(BarcodeResult(Result(text, null, null, format), null))
}

/** The screen home's tab shows once a code's product screen has opened there (or, failing that, what it shows then). */
fun openedProduct(home: HomeActivity): Fragment? {
    repeat(100) {
        if (home.fragNavController().currentFragment is ProductParentFragment) return home.fragNavController().currentFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }
    return home.fragNavController().currentFragment
}

/** On home's Search tab: a tap on the box, then [word] searched, until its results show [name]. */
internal fun search(home: HomeActivity, word: String, name: String) {
    val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    val field = views(tab.requireView(), EditText::class.java).single { it.id == R.id.search_hint }
    field.requestFocus()
    idleUntilShown(home, "Search feature tab")
    // The member types once the keyword screen the tap opens is there.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    field.setText(word)
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    idleUntilShown(home, name)
}

/** Home as a link reaches it: the link screen takes the VIEW intent and hands a link of a screen on a tab to home. */
fun openHomeByLink(link: String): HomeActivity = homeControllerByLink(link).get()

/** openHomeByLink's home, with its controller, for a test that pauses and resumes it. */
fun homeControllerByLink(link: String): ActivityController<HomeActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(app.packageName)
    val linkScreen = Robolectric.buildActivity(com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(linkScreen).nextStartedActivity).setup()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return home
}

/** The device knows where it is: the location permission granted, and the location service's last known position. */
fun knowLocation(latitude: Double, longitude: Double) {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    val location = android.location.Location(android.location.LocationManager.GPS_PROVIDER)
        .apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
    shadowOf(application.getSystemService(android.location.LocationManager::class.java))
        .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, location)
}
