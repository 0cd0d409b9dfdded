/*
 * Checks that isFlowerProduct on a ProductDetailResult parsed by Gson follows its productType
 * field.
 */
package com.quamenix.data.product.entity

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailResultTest {
    private fun parse(json: String) = Gson().fromJson(json, ProductDetailResult::class.java)

    /** The product detail response comes through Gson, which builds the result without its constructor. */
    @Test
    fun aParsedFlowerProductIsAFlowerProduct() {
        // productType "flower" gives true, while "clothing" gives false.
        assertTrue(parse("""{"productId":"E1","productType":"flower"}""").isFlowerProduct)
        assertFalse(parse("""{"productId":"E2","productType":"clothing"}""").isFlowerProduct)
    }
}
