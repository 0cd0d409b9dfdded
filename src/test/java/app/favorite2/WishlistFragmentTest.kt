package app.favorite2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Wishlist tab of the bottom navigation: the member's saved products. */
@RunWith(AppTestRunner::class)
class WishlistFragmentTest {

    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList()

    private fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return home
    }

    /** A signed-in member opens the Wishlist tab and sees the product saved on the member's account. */
    @Test
    fun aSignedInMembersSavedProductShowsInTheWishlistTab() {
        val login = Robolectric.buildActivity(NativeLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val form = login.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        val (email, password) = views(form, EditText::class.java)
        email.setText("test.member@example.com")
        password.setText("stub-pass-1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        views(form, Button::class.java).first().performClick()
        repeat(200) { if (!login.isFinishing) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) } }
        assertTrue(login.isFinishing)

        val home = home()
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        val shown = idleUntilShown(home, "Ultra Light Down Jacket")
        assertEquals("WishlistFragment", home.fragNavController().currentFragment!!.javaClass.simpleName)
        assertTrue(shown.toString(), shown.contains("Ultra Light Down Jacket"))
    }
}
