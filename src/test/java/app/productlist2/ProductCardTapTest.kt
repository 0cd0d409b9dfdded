package app.productlist2

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.config.NavigationTab
import app.product2.ProductParentFragment
import app.search2.SearchFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A product card's tap in the lists a user reaches from home opens the product's screen (the card's tap, sortEvents). */
@RunWith(AppTestRunner::class)
class ProductCardTapTest {

    /** Taps the card of [name], waits for the product screen and returns what it shows once [shows] does. */
    private fun openFromList(home: HomeActivity, name: String, shows: String): List<String> {
        clickShown(home, name)
        assertTrue(openedProduct(home) is ProductParentFragment)
        return idleUntilShown(home, shows)
    }

    /** The Search tab, shown anew from its root (a tap on the tab pops what was opened over it). */
    private fun searchTab(home: HomeActivity) {
        home.window.decorView.findViewWithTag<View>(NavigationTab.NAVIGATION.tag).performClick()
        idleUntilShown(home, "T-Shirts")
    }

    /** Search tab -> a word: the results' card of [name] opens its product. */
    private fun searchAndOpen(home: HomeActivity, word: String, name: String, shows: String): List<String> {
        search(home, word, name)
        return openFromList(home, name, shows)
    }

    /** Search tab -> a word, until the results show [name]. */
    private fun search(home: HomeActivity, word: String, name: String) {
        searchTab(home)
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val field = views(tab.requireView(), EditText::class.java).single { it.id == R.id.search_hint }
        field.requestFocus()
        idleUntilShown(home, "Search feature tab")
        // The member types once the keyword screen the tap opens is there (it lists the last word's results again).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntilShown(home, name)
    }

    /** Search tab -> T-Shirts, the list's tab [tab]: its card of [name] opens its product. */
    private fun categoryAndOpen(home: HomeActivity, tab: String, name: String, shows: String): List<String> {
        searchTab(home)
        var link: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "T-Shirts" }
        while (!link.isClickable) link = link.parent as View
        link.performClick()
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        val tabs = views(home.window.decorView, TabLayout::class.java).first { it.isShown }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.view.performClick()
        idleUntilShown(home, name)
        return openFromList(home, name, shows)
    }

    /**
     * Search results: a result's card opens its product with its sizes and stock, and so does another product's card
     * afterwards (a second product screen of the run once showed neither, nor its review count).
     */
    @Test
    fun aSearchResultOpensItsProduct() {
        val home = openHome()
        // The second word's product is not among the first word's results, so its card shows once its own results do.
        val first = searchAndOpen(home, "fleece", "Kids Fleece Zip Jacket", "Instock")
        assertTrue(first.toString(), first.containsAll(listOf("Kids Fleece Zip Jacket", "110", "120", "Instock")))
        val second = searchAndOpen(home, "jacket", "Ultra Light Down Jacket", "XL")
        assertTrue(second.toString(), second.containsAll(listOf("Ultra Light Down Jacket", "M", "L", "XL")))
        assertFalse(second.toString(), "Review number display null" in second)
    }

    /** A category's list (Search tab -> T-Shirts): a card opens its product, and back in the list, a card of its Shirts tab the next one. */
    @Test
    fun aCategoryListsProductsOpenOneAfterTheOther() {
        val home = openHome()
        val first = categoryAndOpen(home, "T-Shirts", "Cotton Crew Neck T-Shirt", "Outofstock")
        assertTrue(first.toString(), first.containsAll(listOf("Cotton Crew Neck T-Shirt", "WOMEN L", "Outofstock")))
        home.onBackPressed()
        assertTrue(idleUntilShown(home, "Cotton Crew Neck T-Shirt").contains("Cotton Crew Neck T-Shirt"))
        val tabs = views(home.window.decorView, TabLayout::class.java).first { it.isShown }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Shirts" }.view.performClick()
        val second = openFromList(home, "Linen Blend Shirt", "Outofstock")
        assertTrue(second.toString(), second.containsAll(listOf("Linen Blend Shirt", "30 NATURAL", "S", "M", "Outofstock")))
        assertFalse(second.toString(), "Review number display null" in second)
    }

    /**
     * A member's Wishlist, with the saved product and one saved from a search result's heart: its count line counts both,
     * and each product's row opens its screen.
     */
    @Test
    fun aSavedProductOpensFromTheWishlist() {
        logInTestMember()
        val home = openHome()
        search(home, "fleece", "Kids Fleece Zip Jacket")
        // The member taps once the results are those of the store the app chose (its row shows): a search sent before the
        // choice is sent again for it, and until that answer is in, the heart's save finds no product to save.
        idleUntilShown(home, "Central Station Store")
        // The result's card, with its heart, shows (the word's suggestions may show its name first).
        val hearts = { views(home.window.decorView, FavoriteCheckBox::class.java).filter { it.isShown } }
        repeat(100) { if (hearts().isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        hearts().single().performClick()
        // The member's next tap comes once the heart's request has gone out.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        val wishlist = { home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick() }
        wishlist()
        val list = idleUntilShown(home, "Search result num 2")
        assertTrue(list.toString(), list.containsAll(listOf("Search result num 2", "Ultra Light Down Jacket")))
        val shown = openFromList(home, "Ultra Light Down Jacket", "Review number display 0")
        assertTrue(shown.toString(), "Ultra Light Down Jacket" in shown)
        wishlist()
        idleUntilShown(home, "Search result num 2")
        // As a member's next tap comes: once the list takes taps again (half a second after the last one it took).
        Thread.sleep(600)
        // The list's last row holds the product saved last.
        var rows: View = views(home.window.decorView, TextView::class.java)
            .first { it.isShown && it.text.toString() in listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket") }
        while (rows !is RecyclerView) rows = rows.parent as View
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        val second = openFromList(home, "Kids Fleece Zip Jacket", "Review number display 0")
        assertTrue(second.toString(), second.containsAll(listOf("Kids Fleece Zip Jacket", "110", "120")))
    }
}
