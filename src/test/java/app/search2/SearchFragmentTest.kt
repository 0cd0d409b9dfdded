package app.search2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Search tab of HomeActivity (opened with the intent Navigator.openHome builds), against the stand-in server's navigation page. */
@RunWith(AppTestRunner::class)
class SearchFragmentTest {

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.isShown) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    private fun idleUntilShown(activity: HomeActivity, text: String): List<String> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (texts(activity.window.decorView).contains(text)) return texts(activity.window.decorView)
            Thread.sleep(50)
        }
        return texts(activity.window.decorView)
    }

    @Test
    fun searchTabShowsTheCategoriesOfTheGenderOnceTheTaxonomyIsLoaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        val shown = idleUntilShown(home, "T-Shirts")
        assertTrue(shown.toString(), shown.containsAll(listOf("WOMEN", "MEN", "KIDS", "BABY", "Tops", "T-Shirts")))
    }
}
