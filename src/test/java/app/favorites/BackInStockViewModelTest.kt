/*
 * Checks that a BackInStockViewModel built from the app's dependency component fetches a first
 * favorites page and reports its loading. Both use-case streams are subscribed before the fetch,
 * so each emission is recorded in order for the asserts.
 */
package app.favorites

import android.os.Looper
import app.productlist3.ProductEntry
import com.dorritor.ja.catalogue.AppTestRunner
import di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BackInStockViewModelTest {
    /**
     * Twenty rounds of a 100 ms sleep, each followed by a main-looper idle, give about two seconds
     * for work off the main thread to post its results back before the asserts run.
     */
    private fun settle() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    /** A new guest opens the wishlist: its first page loads from the server, empty, and the loading ends. */
    @Test
    fun guestWishlistLoadsEmptyFirstPage() {
        val component = AppComponent(RuntimeEnvironment.getApplication())
        val viewModel = AppComponent.buildClassInjectorMap(component).create(BackInStockViewModel::class.java)
        val pages = mutableListOf<ProductEntry>()
        val loading = mutableListOf<Boolean>()
        viewModel.favoriteUseCase.observeFavorites().subscribe { pages.add(it) }
        viewModel.favoriteUseCase.observeLoading().subscribe { loading.add(it) }

        viewModel.fetchFavorites(reload = true)
        settle()

        assertEquals(listOf(ProductEntry(0, 0, emptyList())), pages)
        assertEquals(listOf(true, false), loading)
        assertEquals(false, viewModel.shouldReload)
    }
}
