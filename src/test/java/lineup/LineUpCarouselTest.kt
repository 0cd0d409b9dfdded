package lineup

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The line-up carousel of a category list's CMS page (men's Jeans, from the Search tab), against the stand-in server. */
@RunWith(AppTestRunner::class)
class LineUpCarouselTest {

    /** The page's line-up cards show, the first one selected, over the category's products; a tapped card becomes the selected one (its label bold) and narrows the list to its sub-category. */
    @Test
    fun theLineUpCarouselShowsItsCardsAndATapSelectsOne() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "MEN")
        var tab: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "MEN" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        clickShown(home, "Jeans")
        assertTrue(idleUntilShown(home, "Slim jeans").contains("All jeans"))
        assertTrue(idleUntilShown(home, "Stretch Slim Jeans").contains("Stretch Slim Jeans"))
        val selected = { views(home.window.decorView, TextView::class.java)
            .filter { it.isShown && it.text.endsWith(" jeans") && it.typeface?.style == Typeface.BOLD }.map { it.text.toString() } }
        assertEquals(listOf("All jeans"), selected())
        // A tap within the card's debounce (real time) after the first card's selection is ignored: the user taps again.
        repeat(40) { if (selected() != listOf("Slim jeans")) { clickShown(home, "Slim jeans"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertEquals(listOf("Slim jeans"), selected())
        // The list narrows to the picked link's sub-category, which the page's content area (all jeans) is not.
        val listed = { shownTexts(home.window.decorView).contains("Stretch Slim Jeans") }
        repeat(40) { if (listed()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertFalse(listed())
    }
}
