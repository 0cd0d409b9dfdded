package app.search2

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The typeahead of the Search tab's box, against the stand-in server's suggestions and category tree. */
@RunWith(AppTestRunner::class)
class TypeaheadTest {

    /** A word typed in the box that a class's name holds: the suggestions' Category tab shows the class, its gender above it. */
    @Test
    fun typingAClasssWordShowsItsCategoryCell() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "T-Shirts")
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val field = views(tab.requireView(), EditText::class.java).single { it.id == R.id.search_hint }
        field.requestFocus()
        idleUntilShown(home, "Search feature tab")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        field.setText("tops")
        // The member taps the suggestions' Category tab.
        views(home.window.decorView, TabLayout::class.java).filter { it.isShown }
            .flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }.single { it.text.toString() == "Category" }.view.performClick()
        val shown = idleUntilShown(home, "WOMEN > Tops")
        assertTrue(shown.toString(), shown.containsAll(listOf("Tops", "WOMEN > Tops")))
    }
}
