package app.search2

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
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
