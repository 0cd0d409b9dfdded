package app.search2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import app.product2.ProductParentFragment
import app.productlist2.ProductListTabFragment
import app.search.ui.KeywordSearchFragment
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.search
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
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

    /**
     * A category tapped in the Search tab opens its product list: its class's categories as tabs in the server's order,
     * the tapped one selected and its page listing the server's products of that category; back closes the list.
     */
    @Test
    fun tappingACategoryListsTheServersProductsOfIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "T-Shirts")
        var link: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "T-Shirts" }
        while (!link.isClickable) link = link.parent as View
        link.performClick()
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")

        val list = home.supportFragmentManager.fragments.filterIsInstance<ProductListTabFragment>().single()
        val tabs = views(list.requireView(), TabLayout::class.java).single()
        assertEquals(listOf("T-Shirts", "Shirts", "Knitwear"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("T-Shirts", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        val page = shownTexts(list.childFragmentManager.fragments.single { it.isResumed }.requireView())
        assertTrue(page.toString(), page.contains("Cotton Crew Neck T-Shirt"))
        assertFalse(page.toString(), page.contains("Linen Blend Shirt"))
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "WOMEN")
        assertTrue(home.supportFragmentManager.fragments.none { it is ProductListTabFragment && it.isAdded })
        clickShown(home, "Knitwear")
        assertTrue(idleUntilShown(home, "Merino Crew Neck Sweater").contains("Merino Crew Neck Sweater"))
        // Back closes the list and shows the category page again.
        home.onBackPressed()
        assertTrue(idleUntilShown(home, "WOMEN").contains("WOMEN"))
        assertTrue(!home.isFinishing && home.supportFragmentManager.fragments.none { it is ProductListTabFragment && it.isAdded })
    }

    /**
     * The Search tab's search bar opens the keyword search in the tab; a word submitted there lists the server's products of it,
     * and a second word submitted while they show lists its own. Back twice (the suggestions, then the results) and a tap on
     * the box: the history and the trending words show, not the results' cards.
     */
    @Test
    fun theSearchBarOpensTheKeywordSearchInTheTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setFlags(0)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "T-Shirts")
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val field = views(tab.requireView(), EditText::class.java).single { it.id == R.id.search_hint }
        assertFalse(tab.childFragmentManager.fragments.any { it is KeywordSearchFragment })
        field.requestFocus()
        val opened = { tab.childFragmentManager.fragments.any { it is KeywordSearchFragment && it.isResumed } }
        repeat(80) { if (!opened()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) } }
        assertTrue(opened())
        field.setText("jacket")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val shown = idleUntilShown(home, "Kids Fleece Zip Jacket")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket")))
        assertFalse(shown.toString(), shown.contains("Stretch Slim Jeans"))
        // The member taps the box again (it opens another keyword screen) and types the next word at once.
        field.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        field.setText("jeans")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntilShown(home, "Stretch Slim Jeans")
        // A second for answers still on their way to land: none of the last word's may join the new word's results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val jeans = shownTexts(home.window.decorView)
        assertTrue(jeans.toString(), jeans.contains("Stretch Slim Jeans") && !jeans.contains("Kids Fleece Zip Jacket") && !jeans.contains("Ultra Light Down Jacket"))
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        field.requestFocus()
        idleUntilShown(home, "down jacket")
        // Once the results panel has slid away, its old cards are no longer shown beside the words.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val box = shownTexts(home.window.decorView)
        assertTrue(box.toString(), box.containsAll(listOf("down jacket", "jeans", "jacket")))
        assertFalse(box.toString(), box.contains("Stretch Slim Jeans"))
    }

    /**
     * The box tapped again after a word's results and the next word searched: one tap on a result's card opens one product
     * screen (each keyword screen in the tab once opened it), and one back shows the results.
     */
    @Test
    fun oneTapOnACardAfterTheBoxsSecondTapOpensOneProduct() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "T-Shirts")
        search(home, "t-shirt", "Cotton Crew Neck T-Shirt")
        search(home, "jeans", "Stretch Slim Jeans")
        clickShown(home, "Stretch Slim Jeans")
        assertTrue(openedProduct(home) is ProductParentFragment)
        idleUntilShown(home, "Add to cart")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertEquals(1, home.fragNavController().currentStack!!.count { it is ProductParentFragment })
        home.onBackPressed()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val shown = idleUntilShown(home, "Stretch Slim Jeans")
        assertTrue(home.fragNavController().currentFragment.toString(), home.fragNavController().currentFragment is SearchFragment)
        assertTrue(shown.toString(), shown.contains("Stretch Slim Jeans"))
    }

    /** Back from a product a word's results opened shows the results, without the history and trending words over them. */
    @Test
    fun backFromAResultsProductShowsTheResultsWithoutTheWords() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        idleUntilShown(home, "T-Shirts")
        search(home, "knit", "Waffle Knit Cardigan")
        clickShown(home, "Waffle Knit Cardigan")
        assertTrue(openedProduct(home) is ProductParentFragment)
        idleUntilShown(home, "Add to cart")
        home.onBackPressed()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val shown = idleUntilShown(home, "Waffle Knit Cardigan")
        assertTrue(shown.toString(), home.fragNavController().currentFragment is SearchFragment && shown.contains("Waffle Knit Cardigan"))
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val words = tab.childFragmentManager.fragments.filterIsInstance<KeywordSearchFragment>().last().binding.bannerView.root
        assertFalse(words.isShown)
    }
}
