package com.dorritor.ja.catalogue.view.mobile.product

import android.content.Intent
import app.binding2.ProductImageType
import app.product2.ProductDetailFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ProductActivityTest {
    /** Started with a product's extras (nothing in the app starts it), the tab host opens on that product and shows the server's name of it. */
    @Test
    fun opensTheProductItIsGiven() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, ProductActivity::class.java)
            .putExtra("productId", "E100002-000")
            .putExtra("priceGroupSequence", "00")
            .putExtra("requestSize", ProductImageType.MAIN)
        val product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val shown = idleUntilShown(product, "Linen Blend Shirt")
        assertTrue(product.productFragNavController.currentFragment is ProductDetailFragment)
        assertTrue(shown.toString(), shown.contains("Linen Blend Shirt"))
    }
}
