package app.home2

import android.content.Intent
import android.view.View
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
}
