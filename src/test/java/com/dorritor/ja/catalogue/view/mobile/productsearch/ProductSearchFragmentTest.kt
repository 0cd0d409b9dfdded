package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.content.Intent
import android.net.Uri
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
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

    /** A search link opens in search mode, where a link without a word still searches: products without a common word list. */
    @Test
    fun aSearchLinkWithoutAWordListsEveryProduct() {
        val shown = idleUntilShown(search(""), "Cotton Crew Neck T-Shirt")
        assertTrue(shown.toString(), shown.containsAll(listOf("Cotton Crew Neck T-Shirt", "Linen Blend Shirt")))
    }

    /** A search link, as the link screen gets it, lists the server's products of its word in the server's order. */
    @Test
    fun aSearchLinkListsTheServersProductsOfItsWordInOrder() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/search/?q=jacket"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val shown = idleUntilShown(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get(), "Kids Fleece Zip Jacket")
        assertEquals(shown.toString(), listOf("Ultra Light Down Jacket", "Kids Fleece Zip Jacket"), shown.filter { it.endsWith("Jacket") })
        assertFalse(shown.toString(), shown.contains("Stretch Slim Jeans"))
    }
}
