package app.favorite2

import android.view.View
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Wishlist tab of the bottom navigation: the member's saved products. */
@RunWith(AppTestRunner::class)
class WishlistFragmentTest {

    /** A signed-in member opens the Wishlist tab and sees the product saved on the member's account. */
    @Test
    fun aSignedInMembersSavedProductShowsInTheWishlistTab() {
        logInTestMember()
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        val shown = idleUntilShown(home, "Ultra Light Down Jacket")
        assertEquals("WishlistFragment", home.fragNavController().currentFragment!!.javaClass.simpleName)
        assertTrue(shown.toString(), shown.contains("Ultra Light Down Jacket"))
        // The count line counts the one product listed.
        assertTrue(idleUntilShown(home, "Search result num 1").toString(), shownTexts(home.window.decorView).contains("Search result num 1"))
    }

    /**
     * Tapping the heart of a saved product takes it off the wishlist at once, its row and its count; and off the server, so
     * a new home's Wishlist lists it no more.
     */
    @Test
    fun tappingTheHeartOfASavedProductRemovesItFromTheWishlist() {
        logInTestMember()
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idleUntilShown(home, "Search result num 1")
        views(home.window.decorView, FavoriteButton::class.java).single { it.isShown }.performClick()
        val shown = idleUntilShown(home, "Search result num 0")
        assertTrue(shown.toString(), "Search result num 0" in shown && "Ultra Light Down Jacket" !in shown)

        val again = openHome()
        again.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        val listed = idleUntilShown(again, "Search result num 0")
        assertTrue(listed.toString(), "Search result num 0" in listed && "Ultra Light Down Jacket" !in listed)
    }
}
