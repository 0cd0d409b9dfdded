/*
 * Opens HomeActivity under the app's test runner, switches to the Wishlist tab and drives the
 * back-in-stock use case of a view model scoped to that activity. Fragments are found by walking
 * each fragment manager depth-first. Waits mix Robolectric looper time with short real sleeps
 * until a condition holds. The test subscribes to failures before it sends any registration, then
 * counts completion dialogs under the list's parent fragment manager.
 */
package app.product5

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.favorite2.FavoriteProductListFragment
import app.backinstock.dialog.RegisterCompletedDialogFragment
import app.config.NavigationTab
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.quamenix.data.collection.entity.BackInStock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The product use case as the Wishlist tab holds it: back-in-stock registrations of a saved product. */
@RunWith(AppTestRunner::class)
class ProductDetailViewModelTest {

    /**
     * Recurses into each fragment's child manager and lists a parent before its descendants.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Runs at most 200 rounds of 50 ms looper time and 25 ms real sleep, returning as soon as
     * until holds; it never fails by itself, so the assertions after each wait decide the outcome.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(25)
        }
    }

    /** Opens the Wishlist tab; the list's fragment and the back-in-stock view model it shares with its dialogs. */
    private fun wishlist(): Triple<HomeActivity, FavoriteProductListFragment, BackInStockViewModel> {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        // Lets the activity's startup work run before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.WISHLIST.tag).performClick()
        idle { fragments(home.supportFragmentManager).any { it is FavoriteProductListFragment } }
        // single fails the test if the tab produced no list fragment or more than one.
        val list = fragments(home.supportFragmentManager).filterIsInstance<FavoriteProductListFragment>().single()
        // With home as owner, the provider returns the activity-scoped instance instead of
        // building a new one.
        return Triple(home, list, ViewModelProvider(home, list.viewModelFactory)[BackInStockViewModel::class.java])
    }

    private fun completedDialogs(list: FavoriteProductListFragment) =
        fragments(list.parentFragmentManager).filterIsInstance<RegisterCompletedDialogFragment>().size

    /** A registration the server refuses is reported as a failure with no completion dialog; one it takes ends in the dialog. */
    @Test
    fun aBackInStockRegistrationShowsTheCompletionDialogOnlyWhenTheServerTakesIt() {
        val (_, list, bis) = wishlist()
        val failures = mutableListOf<Any>()
        // The subscription is made before the first registration, so that registration's failure
        // is caught.
        bis.useCase32.failures().subscribe { failures += it }
        bis.useCase32.notifyBackInStock(BackInStock("E999999-000-00-000", "E999999-000", "00", "000", "000"))
        idle { failures.isNotEmpty() }
        assertEquals(1, failures.size)
        // The refused registration must leave no completion dialog behind.
        assertEquals(0, completedDialogs(list))

        bis.useCase32.notifyBackInStock(BackInStock("E100003-000-09-004", "E100003-000", "09", "004", "000"))
        // The second registration should end in exactly one dialog, and the wait stops once the
        // count reaches 1.
        idle { completedDialogs(list) == 1 }
        assertEquals(1, completedDialogs(list))
    }
}
