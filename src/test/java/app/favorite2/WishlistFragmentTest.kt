package app.favorite2

import android.content.Intent
import android.os.Looper
import android.view.View
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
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
}
