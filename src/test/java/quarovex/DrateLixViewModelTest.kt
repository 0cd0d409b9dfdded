/*
 * Checks the live-station banner that home and category lists take from the CMS schedule. Home
 * must schedule a start and an end alarm and show the banner, and the end broadcast takes down
 * both the banner and the end alarm. A category deep link shows the list banner, and tapping
 * either banner opens its link in WebViewFragment. alarms reads the shadow AlarmManager,
 * shownTexts collects visible texts, and tapBanner waits, clicks and reads the loaded URL.
 */
package quarovex

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import app.productlist2.ProductListTabFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live station's schedule as home takes it from the stand-in CMS (cms.json "layouts"): live from 2026 to 2100. */
@RunWith(AppTestRunner::class)
class DrateLixViewModelTest {

    /**
     * Keys each scheduled alarm by its PendingIntent's action; two alarms with the same action
     * would collapse into one entry.
     */
    private fun alarms(activity: HomeActivity): Map<String?, Long> =
        shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .associate { shadowOf(it.operation).savedIntent.action to it.triggerAtMs }

    /**
     * Adds text views' non-blank text in tree order and only walks into shown views, so hidden
     * subtrees add nothing. One list collects the whole recursion.
     */
    private fun shownTexts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.isShown) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) shownTexts(v.getChildAt(i), out)
        }
        return out
    }

    @Test
    fun homeShowsTheLiveBannerSetsItsAlarmsAndTheEndAlarmTakesItDown() {
        // setFlags(0) starts home with no intent flags.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Up to 60 rounds of 250 ms on the main looper plus 50 ms of real time, stopping once both
        // alarms exist; a timeout is reported by the assert below.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (alarms(activity).size == 2) break
            Thread.sleep(50)
        }
        // Both trigger times must equal the schedule's start and end in epoch milliseconds
        // exactly, not just be present.
        assertEquals(mapOf("start_live_station_alarm" to 1767225600000L, "end_live_station_alarm" to 4102444800000L), alarms(activity))
        val live = shownTexts(activity.window.decorView)
        assertTrue(live.toString(), live.any { it.startsWith("Live now: spring styling") })

        // setPackage makes the broadcast explicit to the app, delivering the end action as the
        // alarm would.
        activity.sendBroadcast(Intent("end_live_station_alarm").setPackage(activity.packageName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // After the end broadcast only the start alarm is still scheduled.
        assertEquals(setOf("start_live_station_alarm"), alarms(activity).keys)
        val ended = shownTexts(activity.window.decorView)
        assertFalse(ended.toString(), ended.any { it.startsWith("Live now") })
    }

    /** A category link opens the category's product list, which shows the schedule's list (l3) banner. */
    @Test
    fun aCategoryListShowsItsLiveBanner() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/women/tops/knitwear"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setPackage(RuntimeEnvironment.getApplication().packageName)).setup().get()
        // One idle is enough for the deep link to put the product list on the navigation stack;
        // the cast fails otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.fragNavController.currentFragment as ProductListTabFragment
        val banner = { shownTexts(list.requireView()).any { it.startsWith("Live now: knitwear edit") } }
        // Polls up to 200 rounds of 250 ms for the banner that loads after the list.
        repeat(200) { if (!banner()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertTrue(shownTexts(list.requireView()).toString(), banner())
    }

    /** The web page a tap on the live banner starting with [text] opens on home's tab. */
    private fun tapBanner(activity: HomeActivity, text: String): String? {
        val banner = { views(activity.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.startsWith(text) } }
        repeat(200) { if (banner() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        // The cast throws if the banner never appeared; the sequence then climbs to the first
        // ancestor with a click listener, and first throws if none exists.
        generateSequence(banner() as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        repeat(100) { if (activity.fragNavController().currentFragment !is WebViewFragment) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        // The cast fails if the tap did not bring up WebViewFragment; lastLoadedUrl is the URL the
        // shadow WebView recorded last.
        return shadowOf((activity.fragNavController().currentFragment as WebViewFragment).binding.webView).lastLoadedUrl
    }

    /** Home's live banner opens the schedule's home link; a category list's (Search tab, Knitwear) opens the list link. */
    @Test
    fun aLiveBannerTapOpensItsLink() {
        // fromOnboarding false opens home directly.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertEquals("https://www.brand-one.example/my/en/feature/live-station", tapBanner(activity, "Live now: spring styling"))

        // The view tagged "navigation" opens the tab that lists Knitwear; the second banner comes
        // from that category's list.
        activity.window.decorView.findViewWithTag<View>("navigation").performClick()
        clickShown(activity, "Knitwear")
        assertEquals("https://www.brand-one.example/my/en/feature/live-station/knitwear", tapBanner(activity, "Live now: knitwear edit"))
    }
}
