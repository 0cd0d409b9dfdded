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
     * with no other screen or new home shown; the row of a product saved meanwhile on the site shows in its place.
     */
    @Test
    fun tappingTheHeartOfASavedProductRemovesItFromTheWishlist() {
        logInTestMember()
        val home = openHome()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idleUntilShown(home, "Search result num 1")
        assertTrue(serversFavorites().contains("Ultra Light Down Jacket"))
        // Meanwhile the member saves another product on the site: the list's load after the removal brings its row.
        member(URL(api + "collections/products")).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("[{\"productId\":\"E100005-000\"}]".toByteArray()) }
            assertEquals(204, responseCode)
        }
        views(home.window.decorView, FavoriteButton::class.java).single { it.isShown }.performClick()
        val shown = idleUntilShown(home, "Kids Fleece Zip Jacket")
        assertTrue(shown.toString(), "Search result num 1" in shown && "Kids Fleece Zip Jacket" in shown && "Ultra Light Down Jacket" !in shown)
        repeat(40) { if (serversFavorites().contains("Ultra Light Down Jacket")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        assertFalse(serversFavorites().contains("Ultra Light Down Jacket"))
    }

    private val api = System.getProperty(Flavor.LOCAL_URL_PROPERTY) + "my/api/native-app/v5/en/"

    /** The member's favourites as the stand-in server lists them to the member. */
    private fun serversFavorites(): String =
        member(URL(api + "collections/products")).inputStream.bufferedReader().readText()

    /** A call to the stand-in server as the member (logged in there with the test account). */
    private fun member(url: URL): HttpURLConnection {
        val login = URL(api + "accounts/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("{\"email\":\"test.member@example.com\",\"password\":\"stub-pass-1\"}".toByteArray()) }
        return (url.openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Bearer " + login.getHeaderField("Authorization")) }
    }
}
