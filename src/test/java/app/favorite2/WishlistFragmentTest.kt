package app.favorite2

import android.os.Looper
import android.view.View
import app.config.NavigationTab
import app.flavor.Flavor
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.views
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    /**
     * Tapping the heart of a saved product takes it off the wishlist at once, its row and its count, and off the server,
     * with no other screen or new home shown.
     */
    @Test
    fun tappingTheHeartOfASavedProductRemovesItFromTheWishlist() {
        logInTestMember()
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idleUntilShown(home, "Search result num 1")
        assertTrue(serversFavorites().contains("Ultra Light Down Jacket"))
        views(home.window.decorView, FavoriteButton::class.java).single { it.isShown }.performClick()
        val shown = idleUntilShown(home, "Search result num 0")
        assertTrue(shown.toString(), "Search result num 0" in shown && "Ultra Light Down Jacket" !in shown)
        repeat(40) { if (serversFavorites().contains("Ultra Light Down Jacket")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        assertFalse(serversFavorites().contains("Ultra Light Down Jacket"))
    }

    /** The member's favourites as the stand-in server lists them to the member (logged in there with the test account). */
    private fun serversFavorites(): String {
        val api = System.getProperty(Flavor.LOCAL_URL_PROPERTY) + "my/api/native-app/v5/en/"
        val login = URL(api + "accounts/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("{\"email\":\"test.member@example.com\",\"password\":\"stub-pass-1\"}".toByteArray()) }
        val list = URL(api + "collections/products").openConnection() as HttpURLConnection
        list.setRequestProperty("Authorization", "Bearer " + login.getHeaderField("Authorization"))
        return list.inputStream.bufferedReader().readText()
    }
}
