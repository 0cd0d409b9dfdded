package app.search.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The keyword search the item-search launcher shortcut opens over the Search tab, against the stand-in server. */
@RunWith(AppTestRunner::class)
class KeywordSearchFragmentTest {

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.isShown) {
            if (v is TextView && v !is EditText && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    private fun keywordSearch(fragments: List<Fragment>): KeywordSearchFragment? = fragments.firstNotNullOfOrNull {
        it as? KeywordSearchFragment ?: keywordSearch(it.childFragmentManager.fragments)
    }

    /** What the keyword search screen shows. */
    private fun shown(home: HomeActivity): List<String> =
        keywordSearch(home.supportFragmentManager.fragments)?.view?.let { texts(it) }.orEmpty()

    private fun idleUntil(activity: HomeActivity, done: () -> Boolean) {
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private val opened = ArrayList<ActivityController<HomeActivity>>()

    /** Destroying the screens clears their view models, which ends their reads of the stored history. */
    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openKeywordSearch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).setAction(app.packageName + ".itemSearch")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { opened += it }.get()
        idleUntil(home) { home.findViewById<EditText>(R.id.search_hint)?.isShown == true }
        return home
    }

    @Test
    fun typingAWordShowsTheTypeaheadOfTheServer() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("t-sh")
        idleUntil(home) { shown(home).contains("t-shirt") }
        val shown = shown(home)
        assertTrue(shown.toString(), shown.contains("t-shirt"))
    }

    /** The categories of the typeahead show with the words, and a picked word searches: its products are listed. */
    @Test
    fun typeaheadListsCategoriesAndAPickedWordSearches() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("shirt")
        idleUntil(home) { shown(home).containsAll(listOf("T-Shirts", "shirt")) }
        assertTrue(shown(home).toString(), shown(home).containsAll(listOf("T-Shirts", "shirt")))

        var row: View = rowOf(keywordSearch(home.supportFragmentManager.fragments)!!.view!!, "shirt")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idleUntil(home) { shown(home).contains("Linen Blend Shirt") }
        assertTrue(shown(home).toString(), shown(home).contains("Linen Blend Shirt"))
        assertFalse(shown(home).toString(), shown(home).contains("Stretch Slim Jeans"))
    }

    /** A typed word's typeahead shows over the words panel: a suggestion touched where it shows (the fourth, "sweater") searches its word. */
    @Test
    fun aTouchedSuggestionSearchesItsWord() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("s")
        idleUntil(home) { shown(home).containsAll(listOf("shirt", "sweater")) }
        // A user's tap comes after the screen's double-tap guard (500 ms) lets taps through.
        Thread.sleep(600)
        val r = Rect().also { rowOf(keywordSearch(home.supportFragmentManager.fragments)!!.view!!, "sweater")!!.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, r.exactCenterX(), r.exactCenterY(), 0))
        idleUntil(home) { shown(home).contains("Merino Crew Neck Sweater") }
        assertTrue(shown(home).toString(), shown(home).contains("Merino Crew Neck Sweater"))
    }

    /** A picked category suggestion opens its class's tabs on the category's own tab, which lists the category's products. */
    @Test
    fun aPickedCategorySuggestionOpensTheCategorysList() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.requestFocus()
        field.setText("shirt")
        idleUntil(home) { shown(home).contains("T-Shirts") }
        var row: View = rowOf(keywordSearch(home.supportFragmentManager.fragments)!!.view!!, "T-Shirts")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val page = {
            fragments(home.supportFragmentManager.fragments).firstOrNull { it is app.productlist2.ProductListFragment && it.isResumed }
                ?.view?.let { texts(it) }.orEmpty()
        }
        idleUntil(home) { page().contains("Cotton Crew Neck T-Shirt") }
        val tabs = fragments(home.supportFragmentManager.fragments).filterIsInstance<app.productlist2.ProductListTabFragment>().single()
        val tabLayout = tabLayoutOf(tabs.view!!)!!
        assertEquals("T-Shirts", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        assertTrue(page().toString(), page().contains("Cotton Crew Neck T-Shirt"))
        assertFalse(page().toString(), page().any { it == "Linen Blend Shirt" || it == "Merino Crew Neck Sweater" })
    }

    private fun tabLayoutOf(v: View): TabLayout? =
        v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayoutOf(g.getChildAt(it)) } }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun rowOf(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rowOf(v.getChildAt(it), text) }
        else -> null
    }

    /** The search in home's app toolbar opens the keyword search; a word submitted there lists the server's products of it. */
    @Test
    fun theHomeToolbarSearchOpensTheKeywordSearch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { opened += it }.get()
        idleUntil(home) { home.supportFragmentManager.fragments.any { it is app.home2.HomeFragment && it.isResumed } }
        home.supportFragmentManager.fragments.filterIsInstance<app.home2.HomeFragment>().single().binding.appBar.container.performClick()
        idleUntil(home) { home.findViewById<EditText>(R.id.search_hint)?.isShown == true }
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.setText("jacket")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(home) { shown(home).contains("Kids Fleece Zip Jacket") }
        assertTrue(shown(home).toString(), shown(home).containsAll(listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket")))
    }

    /** The results' sort label opens the sort popup; a picked order closes it, names it on the label and lists the server's results again in it. */
    @Test
    fun aPickedSortOrderListsTheResultsAgainInIt() {
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.setText("jacket")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(home) { shown(home).contains("Sort byrecommend") && shown(home).contains("Kids Fleece Zip Jacket") }
        val screen = keywordSearch(home.supportFragmentManager.fragments)!!.view!!
        val jackets = { shown(home).filter { it.endsWith("Jacket") } }
        // The picked order closes the popup: the sort row alone names an order.
        val orders = { shown(home).filter { it.startsWith("Sort by") } }
        for ((from, to, listed) in listOf(Triple("Sort byrecommend", "Sort bylowprice", listOf("Kids Fleece Zip Jacket", "Ultra Light Down Jacket")),
                Triple("Sort bylowprice", "Sort byhightprice", listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket")))) {
            // A user's next tap comes after the screen's double-tap guard (500 ms) has let taps through again.
            Thread.sleep(600)
            rowOf(screen, from)!!.performClick()
            idleUntil(home) { orders().size > 1 }
            var row: View = rowOf(screen, to)!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            idleUntil(home) { jackets() == listed && orders() == listOf(to) }
            assertEquals(listed, jackets())
            assertEquals(listOf(to), orders())
        }
    }

    /**
     * The results' Filter opens the filter sheet over them. Its spinners select as a device's do, on layout with the
     * selected row (Robolectric's own shortcut hands the listener no row).
     */
    @Test
    fun theResultsFilterOpensTheFilterSheet() = try {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val home = openKeywordSearch()
        val field = home.findViewById<EditText>(R.id.search_hint)
        field.setText("jacket")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(home) { shown(home).contains("Filter") && shown(home).contains("Kids Fleece Zip Jacket") }
        // A user's tap comes after the screen's double-tap guard (500 ms) lets taps through.
        Thread.sleep(600)
        var row: View = rowOf(keywordSearch(home.supportFragmentManager.fragments)!!.view!!, "Filter")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val filters = { fragments(home.supportFragmentManager.fragments).filterIsInstance<app.productsearch.filter.FilterBottomSheet>().filter { it.isResumed } }
        idleUntil(home) { filters().isNotEmpty() }
        assertEquals(1, filters().size)
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * With the box empty the screen shows the server's trending words. A word submitted from the keyboard lists the server's
     * matching products in its order; back closes the suggestions, back again the results, and the history under the box then
     * lists the words searched, newest first, and still does when the screen opens again. A trending word tapped is searched.
     */
    @Test
    fun submittingAWordListsTheServersProductsAndKeepsItInTheHistory() {
        val home = openKeywordSearch()
        val screen = keywordSearch(home.supportFragmentManager.fragments)!!
        idleUntil(home) { texts(screen.binding.bannerView.trendingWordsList).isNotEmpty() }
        assertEquals(listOf("down jacket", "linen", "t-shirt", "jeans"), texts(screen.binding.bannerView.trendingWordsList))
        val field = home.findViewById<EditText>(R.id.search_hint)
        for ((word, listed, history) in listOf(Triple("linen", listOf("Linen Blend Shirt"), listOf("linen")),
                Triple("jacket", listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket"), listOf("jacket", "linen")))) {
            field.requestFocus()
            field.setText(word)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idleUntil(home) { shown(home).containsAll(listed) }
            val shown = shown(home)
            assertEquals(shown.toString(), listed, shown.filter { it.endsWith("Jacket") || it.endsWith("Shirt") })
            home.onBackPressedDispatcher.onBackPressed()
            idleUntil(home) { true }
            home.onBackPressedDispatcher.onBackPressed()
            idleUntil(home) { texts(screen.binding.bannerView.historyList) == history }
            assertEquals(history, texts(screen.binding.bannerView.historyList))
            assertEquals(listOf("down jacket", "linen", "t-shirt", "jeans"), texts(screen.binding.bannerView.trendingWordsList))
        }

        // The keyword screen opened again lists the words from the stored history.
        val again = openKeywordSearch()
        val stored = keywordSearch(again.supportFragmentManager.fragments)!!.binding.bannerView.historyList
        idleUntil(again) { texts(stored) == listOf("jacket", "linen") }
        assertEquals(listOf("jacket", "linen"), texts(stored))

        // A trending word tapped is searched for: its products are listed.
        val trending = keywordSearch(again.supportFragmentManager.fragments)!!.binding.bannerView.trendingWordsList
        idleUntil(again) { rowOf(trending, "t-shirt") != null }
        rowOf(trending, "t-shirt")!!.performClick()
        idleUntil(again) { shown(again).contains("Cotton Crew Neck T-Shirt") }
        assertTrue(shown(again).toString(), shown(again).contains("Cotton Crew Neck T-Shirt") && !shown(again).contains("Linen Blend Shirt"))
    }
}
