package app.productlist2

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.NavigationTab
import app.product2.ProductParentFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.google.android.material.tabs.TabLayout
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.search
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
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
        searchTab(home)
        search(home, word, name)
        return openFromList(home, name, shows)
    }

    /** Search tab -> T-Shirts, the list's tab [tab]: its card of [name] opens its product. */
    private fun categoryAndOpen(home: HomeActivity, tab: String, name: String, shows: String): List<String> {
        category(home, tab, name)
        return openFromList(home, name, shows)
    }

    /** Search tab -> T-Shirts, the list's tab [tab], until it shows [name]. */
    private fun category(home: HomeActivity, tab: String, name: String) {
        searchTab(home)
        var link: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == "T-Shirts" }
        while (!link.isClickable) link = link.parent as View
        link.performClick()
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        val tabs = views(home.window.decorView, TabLayout::class.java).first { it.isShown }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.view.performClick()
        idleUntilShown(home, name)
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
     * A member's hearts on a category list's card and on a search result's card: each shows checked and stays so; after
     * another search the Wishlist lists and counts both beside the product saved before, its load has sent them to the
     * server, and a row opens its product.
     */
    @Test
    fun aSavedProductOpensFromTheWishlist() {
        logInTestMember()
        val home = openHome()
        category(home, "T-Shirts", "Cotton Crew Neck T-Shirt")
        tapHeart(home, "Cotton Crew Neck T-Shirt")
        searchTab(home)
        search(home, "fleece", "Kids Fleece Zip Jacket")
        // The member taps once the results are those of the store the app chose (its row shows): a search sent before the
        // choice is sent again for it.
        idleUntilShown(home, "Central Station Store")
        tapHeart(home, "Kids Fleece Zip Jacket")
        searchTab(home)
        search(home, "jacket", "Ultra Light Down Jacket")
        val wishlist = { home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick() }
        wishlist()
        val list = idleUntilShown(home, "Search result num 3")
        assertTrue(list.toString(), "Search result num 3" in list)
        val url = System.getProperty(app.flavor.Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/brand/favorites/all"
        val client = di.AppComponent(RuntimeEnvironment.getApplication()).clientProvider2.get()
        val onServer = client.newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(onServer, listOf("E100001-000", "E100003-000", "E100005-000").all { "\"$it\"" in onServer })
        // The rows the member scrolls through name the three.
        val saved = listOf("Ultra Light Down Jacket", "Cotton Crew Neck T-Shirt", "Kids Fleece Zip Jacket")
        var rows: View = views(home.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() in saved }
        while (rows !is RecyclerView) rows = rows.parent as View
        val names = HashSet<String>()
        for (position in 0 until rows.adapter!!.itemCount) {
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            names += shownTexts(rows)
        }
        assertTrue(names.toString(), names.containsAll(saved))
        // As a member's next tap comes: once the list takes taps again (half a second after the last one it took).
        Thread.sleep(600)
        // The last row opens its product.
        val last = shownTexts(rows).last { it in saved }
        val shown = openFromList(home, last, "Review number display 0")
        assertTrue(shown.toString(), last in shown)
    }

    /** Taps the heart on the shown card of [name]: it shows checked, and still does some seconds later. */
    private fun tapHeart(home: HomeActivity, name: String) {
        val heart = { views(home.window.decorView, FavoriteCheckBox::class.java).first { it.isShown && name in shownTexts(it.parent as View) } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        heart().performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(25); assertTrue(name, heart().isChecked) }
    }
}
