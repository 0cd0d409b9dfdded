package app.productlist2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.catalogue.SortOrder
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The product list a category of the Search tab opens (Knitwear), its sort popup and its filter sheet, against the stand-in server. */
@RunWith(AppTestRunner::class)
class ProductListSortFilterTest {

    private val knitwear = listOf("Merino Crew Neck Sweater", "Waffle Knit Cardigan")

    private fun tap(root: View, text: String) {
        var view: View = views(root, TextView::class.java).first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Idles until the page lists [expected] (of the Knitwear products), or about ten seconds pass; what it lists then. */
    private fun awaitListed(page: View, expected: List<String>): List<String> {
        val listed = { shownTexts(page).filter { it in knitwear } }
        repeat(200) { if (listed() != expected) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        return listed()
    }

    private fun openKnitwear(): Pair<HomeActivity, ProductListFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "Knitwear")
        tap(home.window.decorView, "Knitwear")
        idleUntilShown(home, "Waffle Knit Cardigan")
        val list = home.supportFragmentManager.fragments.filterIsInstance<ProductListTabFragment>().single()
        return home to list.childFragmentManager.fragments.single { it.isResumed } as ProductListFragment
    }

    /**
     * The sort row opens the sort popup; the order picked there closes the popup, names the order on the row and lists the
     * server's products again in that order.
     */
    @Test
    fun aSortOrderPickedInTheSortPopupReordersTheList() {
        val (home, page) = openKnitwear()
        assertEquals(knitwear, awaitListed(page.requireView(), knitwear))
        val orders = { shownTexts(page.requireView()).filter { text -> SortOrder.values().any { home.getString(it.label) == text } } }
        for ((from, to, listed) in listOf(Triple(SortOrder.RECOMMENDED, SortOrder.LOWEST_PRICE, knitwear.reversed()),
                Triple(SortOrder.LOWEST_PRICE, SortOrder.HIGHEST_PRICE, knitwear))) {
            tap(page.requireView(), home.getString(from.label))
            idleUntilShown(home, home.getString(to.label))
            tap(page.requireView(), home.getString(to.label))
            assertEquals(listed, awaitListed(page.requireView(), listed))
            repeat(20) { if (orders() != listOf(home.getString(to.label))) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            assertEquals(listOf(home.getString(to.label)), orders())
        }
    }

    /** The filter bar's button opens the filter sheet with the list's count, sizes and colours; a colour picked there narrows the sheet's count, and applied there lists only the server's products in it, and the bar's colour chip names it. */
    @Test
    fun aColourPickedInTheFilterSheetFiltersTheList() {
        val (home, page) = openKnitwear()
        val bar = page.requireView().findViewById<View>(com.dorritor.my.catalogue.R.id.fm_filter_container).parent as android.view.ViewGroup
        bar.getChildAt(0).performClick()
        val sheet = { page.childFragmentManager.fragments.filterIsInstance<app.productsearch.filter.FilterBottomSheet>().singleOrNull { it.isResumed } }
        val count = home.getString(com.dorritor.my.catalogue.R.string.text_search_result_num, "2")
        val shown = { sheet()?.dialog?.window?.decorView?.let { shownTexts(it) }.orEmpty() }
        repeat(40) { if (!shown().containsAll(listOf("BLUE", count))) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertTrue(shown().toString(), shown().containsAll(listOf(count, "S", "M", "BLACK", "BEIGE", "BLUE")))
        tap(sheet()!!.requireDialog().window!!.decorView, "BLUE")
        val narrowed = home.getString(com.dorritor.my.catalogue.R.string.text_search_result_num, "1")
        repeat(40) { if (narrowed !in shown()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertTrue(shown().toString(), narrowed in shown() && home.getString(com.dorritor.my.catalogue.R.string.text_retry) !in shown())
        tap(sheet()!!.requireDialog().window!!.decorView, home.getString(com.dorritor.my.catalogue.R.string.text_ok))
        assertEquals(knitwear.drop(1), awaitListed(page.requireView(), knitwear.drop(1)))
        assertTrue(shownTexts(bar).toString(), "BLUE" in shownTexts(bar))
    }
}
