package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.content.Intent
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

    /** A search link opens in search mode, where a link without a word still searches: products without a common word list. */
    @Test
    fun aSearchLinkWithoutAWordListsEveryProduct() {
        val shown = idleUntilShown(search(""), "Cotton Crew Neck T-Shirt")
        assertTrue(shown.toString(), shown.containsAll(listOf("Cotton Crew Neck T-Shirt", "Linen Blend Shirt")))
    }
}
