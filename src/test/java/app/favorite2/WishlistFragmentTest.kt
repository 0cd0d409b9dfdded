package app.favorite2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** Tapping the heart of a saved product takes it off the wishlist: on the server, so a new visit of the tab lists it no more. */
    @Test
    fun tappingTheHeartOfASavedProductRemovesItFromTheWishlist() {
        logInTestMember()
        val controller = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idleUntilShown(home, "Ultra Light Down Jacket")
        views(home.window.decorView, FavoriteButton::class.java).single { it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The member leaves the app and comes back: the list sends what was taken off.
        controller.pause().stop()
        controller.start().resume()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }

        controller.pause().stop().destroy()
        val again = openHome()
        again.window.decorView.findViewWithTag<View>(NavigationTab.HOME.tag).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        again.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        val shown = shownTexts(again.window.decorView)
        assertFalse(shown.toString(), shown.contains("Ultra Light Down Jacket"))
    }

    /** A member saves a product with the heart of its row in a search link's results; the Wishlist tab then lists it and counts two. */
    @Test
    fun aProductSavedFromTheSearchResultsShowsInTheWishlistTab() {
        logInTestMember()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/search/?q=fleece"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val search = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        idleUntilShown(search, "Kids Fleece Zip Jacket")
        // The member taps once the results are those of the store the app chose (its row shows): a search sent before the
        // choice is sent again for it, and until that answer is in, the heart's save finds no product to save.
        idleUntilShown(search, "Central Station Store")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        views(search.window.decorView, FavoriteCheckBox::class.java).first { it.isShown }.performClick()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }

        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idleUntilShown(home, "Ultra Light Down Jacket")
        // The list's last row holds the product saved last.
        var list: View = ArrayList<View>().also {
            home.window.decorView.findViewsWithText(it, "Ultra Light Down Jacket", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (list !is RecyclerView) list = list.parent as View
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val shown = idleUntilShown(home, "Kids Fleece Zip Jacket")
        assertTrue(shown.toString(), shown.contains("Kids Fleece Zip Jacket"))
        assertTrue(idleUntilShown(home, "Search result num 2").toString(), shownTexts(home.window.decorView).contains("Search result num 2"))
    }
}
