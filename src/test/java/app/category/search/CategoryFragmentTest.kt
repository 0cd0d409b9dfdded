package app.category.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CategoryFragmentTest {
    /** A men's link on the US site (which has pickups) opens the category screen on the men's tab, showing the men's categories. */
    @Test
    fun aMensLinkOpensTheCategoryScreenOnTheMensTab() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "us").commit()
        app.onCreate()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/us/en/men")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        idleUntilShown(activity, "Jeans")
        assertTrue(activity.fragNavController.currentFragment is CategoryFragment)
        val tabs = views(activity.window.decorView, TabLayout::class.java).single()
        val pager = views(activity.window.decorView, ViewPager2::class.java).single()
        repeat(80) { if (pager.currentItem != 1) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertEquals("MEN", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        assertEquals(listOf("Outerwear", "Jackets", "Bottoms", "Jeans"), shownTexts(page))
    }
}
