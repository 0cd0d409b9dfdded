/*
 * Runs two list checks under the app's test runner. A category list opened from home and scrolled
 * to its last item must not show the no-result text. A category banner row built in a bare
 * activity must stop passing pages to its callback once the adapter drops it. Waits advance
 * Robolectric's main looper.
 */
package app.productlist2

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search3.CategoryBannerData
import app.search3.CategoryBannerItem
import app.search3.ProductListViewModel
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import di.AppComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.Duration
import lineup.LineUpFilterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductListEmptyCellTest {
    /** A category's list with products, scrolled to its end, shows no "no products" cell under its cards. */
    @Test
    fun aListWithProductsShowsNoEmptyCell() {
        val home = openHome()
        home.window.decorView.findViewWithTag<View>("navigation").performClick()
        clickShown(home, "T-Shirts")
        idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        // The adapter type picks the product list out of the other shown RecyclerViews.
        val list = views(home.window.decorView, RecyclerView::class.java).first { it.isShown && it.adapter is LineUpFilterAdapter }
        // Scrolling to the last item binds the cells at the end of the list, where a no-products
        // cell would sit.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The list's shown texts serve as the failure message.
        assertFalse(shownTexts(list).toString(), home.getString(R.string.text_search_no_product_search_result) in shownTexts(list))
    }

    /** A category banner row taken out of the list stops hearing the list's banner page: a page chosen after it has gone is not kept for it. */
    @Test
    fun aBannerRowTakenOutOfTheListNoLongerTakesItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view model is built through a fresh AppComponent's injector map.
        val viewModel = AppComponent.buildClassInjectorMap(AppComponent(app)).create(ProductListViewModel::class.java)
        val banner = CategoryBannerItem(listOf(CategoryBannerData("/images/banner_offers.png", "/feature/limited-offers", "men", "offers")))
        val pages = mutableListOf<Int?>()
        val adapter = GroupAdapter<GroupieViewHolder>()
        // The page callback records every page it receives; the last lambda always returns 0.
        adapter.add(ProductListSection.CategoryBannerItem(viewModel, viewModel.analyticsTracker, banner, AndroidSchedulers.mainThread(), { _, page -> pages += page }, { 0 }))
        // Wrapping the activity in the application's theme gives the row's views that theme.
        val list = RecyclerView(ContextThemeWrapper(activity, app.applicationInfo.theme))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        activity.setContentView(list)
        // Lets the row attach and bind while it is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Clearing the adapter takes the row out of the list, and the following second of looper
        // time lets its removal take effect.
        adapter.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Page 2 is sent only after the row is gone.
        viewModel.pageNumberSubject.onNext(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only the 0 recorded while the row was shown is expected, so the later 2 must not be
        // added.
        assertEquals(listOf<Int?>(0), pages)
    }
}
