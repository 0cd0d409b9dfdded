package app.search3

import android.os.Looper
import app.productlist2.productResults
import app.store3.StoreKeySet
import com.dorritor.ja.catalogue.AppTestRunner
import di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category product list's view model (a ProductListFragment page of a category) against the stand-in server. */
@RunWith(AppTestRunner::class)
class ProductListViewModelTest {

    private val shown = mutableListOf<List<String>>()

    /** The list's view model for the taxonomy path, with its first page asked for as the list page asks for it. */
    private fun openList(path: ProductListViewModel.TaxonomyPath): ProductListViewModel {
        val component = AppComponent(RuntimeEnvironment.getApplication())
        val viewModel = AppComponent.buildClassInjectorMap(component).create(ProductListViewModel::class.java)
        viewModel.productResults.subscribe { (_, _, list) -> shown.add(list.items.mapNotNull { (it.layoutData as? ProductItem2)?.productName }) }
        // As the list page does: the store selection, the category, then the first load.
        viewModel.updateStoreSelection(StoreKeySet.O2O)
        viewModel.setup(path, null, null, StoreKeySet.O2O, null, 0)
        viewModel.reload(true)
        return viewModel
    }

    /** Idles until the list shows [expected] or about five seconds pass; the names shown last. */
    private fun awaitList(expected: List<String>): List<String> {
        repeat(50) { if (shown.lastOrNull() != expected) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        return shown.lastOrNull().orEmpty()
    }

    /** A class's "all" page lists the server's products of that class, in the server's order; a category's page only its own. */
    @Test
    fun categoryListShowsTheServersProductsOfItsCategory() {
        val all = listOf("Cotton Crew Neck T-Shirt", "Linen Blend Shirt", "Merino Crew Neck Sweater", "Waffle Knit Cardigan")
        openList(ProductListViewModel.TaxonomyPath(1, 11, 0))
        assertEquals(all, awaitList(all))
        openList(ProductListViewModel.TaxonomyPath(1, 11, 112))
        assertEquals(listOf("Linen Blend Shirt"), awaitList(listOf("Linen Blend Shirt")))
    }

    /** After a sub-category pick, a colour picked in the filter sheet narrows the list to the products in that colour; a sort order reorders it. */
    @Test
    fun colourFilterAndSortChangeTheList() {
        val viewModel = openList(ProductListViewModel.TaxonomyPath(1, 11, 0))
        awaitList(listOf("Cotton Crew Neck T-Shirt", "Linen Blend Shirt", "Merino Crew Neck Sweater", "Waffle Knit Cardigan"))
        // The page's sub-category chip for all of them, picked first, leaves the list following its results.
        viewModel.selectSubCategory(null)
        // As the filter sheet applies a colour: the selection, then the list's load (FilterStateUpdater).
        viewModel.selectedColorsState.set(listOf(app.productlist.ProductAggregations2.Color2("BLACK", "", null, "BLACK", "COL09")))
        viewModel.fetchPlp(false)
        val black = listOf("Cotton Crew Neck T-Shirt", "Merino Crew Neck Sweater")
        assertEquals(black, awaitList(black))

        viewModel.selectedColorsState.set(emptyList())
        viewModel.sortOrderState.set(app.catalogue.SortOrder.HIGHEST_PRICE)
        viewModel.fetchPlp(false)
        val byPrice = listOf("Merino Crew Neck Sweater", "Waffle Knit Cardigan", "Linen Blend Shirt", "Cotton Crew Neck T-Shirt")
        assertEquals(byPrice, awaitList(byPrice))
    }
}
