package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search3.SearchViewModel
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The search results a keyword search opens (the intent KeywordSearchFragment starts), against the stand-in server. */
@RunWith(AppTestRunner::class)
class ProductSearchFragmentTest {

    private fun search(word: String) = Robolectric.buildActivity(ProductSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductSearchActivity::class.java)
            .putExtra("preset_aggregations", SearchViewModel.PresetAggregations(search = word))
            .putExtra("from_deep_link", true)).setup().get()

    @Test
    fun aKeywordSearchListsTheMatchingProductsOfTheServer() {
        val shown = idleUntilShown(search("jacket"), "Ultra Light Down Jacket")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket")))
        assertFalse(shown.toString(), shown.contains("Stretch Slim Jeans"))
    }

    /** A search link opens in search mode, where a link without a word still searches: the whole catalogue. */
    @Test
    fun aSearchLinkWithoutAWordListsEveryProduct() {
        val activity = search("")
        val first = idleUntilShown(activity, "Cotton Crew Neck T-Shirt")
        assertTrue(first.toString(), first.contains("Cotton Crew Neck T-Shirt"))
        // The list's last row holds the catalogue's last product.
        var list: View = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, "Cotton Crew Neck T-Shirt", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (list !is RecyclerView) list = list.parent as View
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val last = idleUntilShown(activity, "Merino Crew Neck Sweater")
        assertTrue(last.toString(), last.contains("Merino Crew Neck Sweater"))
    }
}
