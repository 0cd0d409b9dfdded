package app.home2

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.ProductItemBinding2
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home feed as HomeActivity shows it, opened with the intent Navigator.openHome builds. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFragmentTest {

    /** Runs the main looper, giving the background loads real time too, until the screen shows text. */
    @Test
    fun homeShowsTheCmsGenderTabsAndTheBannersOfTheTabPicked() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val first = idleUntilShown(activity, "Women's new season")
        assertTrue(first.toString(), first.containsAll(listOf("Women", "Men", "Women's new season")))

        activity.findViewById<TabLayout>(R.id.gender_tab).getTabAt(1)!!.view.performClick()
        val second = idleUntilShown(activity, "Men's outerwear")
        assertTrue(second.toString(), second.contains("Men's outerwear"))
        assertFalse(second.toString(), second.contains("Women's new season"))
    }

    /** A tap on the women's banner opens its CMS link (/women, the site's page) on the home tab. */
    @Test
    fun aBannerTapOpensItsLink() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        clickShown(activity, "Women's new season")
        repeat(100) { if (activity.fragNavController().currentFragment !is WebViewFragment) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        val web = activity.fragNavController().currentFragment as WebViewFragment
        assertTrue(shadowOf(web.binding.webView).lastLoadedUrl, shadowOf(web.binding.webView).lastLoadedUrl.endsWith("/my/en/women"))
    }

    /** The CMS home's floating ticker shows over the feed, and its close icon takes it off. */
    @Test
    fun theFloatingTickerShowsAndItsCloseIconTakesItOff() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        assertTrue(idleUntilShown(activity, "Limited offers this week").contains("Limited offers this week"))
        val ticker = views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "Limited offers this week" }
        (ticker.parent as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shownTexts(activity.window.decorView).contains("Limited offers this week"))
    }

    /** Home's feed comes back whole after the Search tab: the gender tabs and the CMS banners, not only the ticker. */
    @Test
    fun theFeedComesBackAfterTheSearchTab() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        idleUntilShown(activity, "Women's new season")
        activity.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(activity, "T-Shirts")
        activity.window.decorView.findViewWithTag<View>("home").performClick()
        val back = idleUntilShown(activity, "Women's new season")
        assertTrue(back.toString(), back.containsAll(listOf("Women", "Men", "Women's new season", "Light layers for spring", "Limited offers this week")))
    }

    /** A tap on the floating ticker's text opens its CMS link (the feature page) on the home tab. */
    @Test
    fun theTickerTapOpensItsLink() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        clickShown(activity, "Limited offers this week")
        repeat(100) { if (activity.fragNavController().currentFragment !is WebViewFragment) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        val web = activity.fragNavController().currentFragment as WebViewFragment
        assertEquals("https://www.brand-one.example/my/en/feature/limited-offers", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    /** The recommendation tile (view_home_recommendation_item, no item bound) takes a tap on itself and on its heart. */
    @Test
    fun theRecommendationTileTakesATapOnItselfAndItsHeart() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
        val binding = DataBindingUtil.inflate<ProductItemBinding2>(inflater, R.layout.view_home_recommendation_item, null, false)
        binding.executePendingBindings()
        assertTrue(binding.root.hasOnClickListeners() && binding.favoriteCheckBox.hasOnClickListeners())
        binding.root.performClick()
        binding.favoriteCheckBox.performClick()
    }
}
