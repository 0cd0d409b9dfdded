package product.detail

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductDetailViewModelTest {
    /** The product the detail's store-stock sheets read, as the activity's view-model factory builds it, loaded from the stand-in API. */
    @Test fun reloadedProductListsItsColoursSizesAndPricedSkus() {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[ProductDetailViewModel::class.java]
        // "00" is the product's price group (the repository looks the detail up by it) and its first colour's code.
        viewModel.useCase.setProductId("E100001-000", "00")
        viewModel.useCase.reload()
        viewModel.selectSku("E100001-09-003")
        repeat(200) { if (viewModel.selectedSku.get() == null) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }

        val product = viewModel.storeProduct
        assertEquals(listOf("WHITE", "BLACK"), product.colors!!.map { it.name })
        assertEquals(listOf("S", "M", "L"), product.sizes!!.map { it.name })
        assertEquals(6, product.skus!!.size)
        val sku = viewModel.selectedSku.get()!!
        assertEquals(listOf("BLACK", "M", "JPY", 1500.0), listOf(sku.color!!.name, sku.size!!.name, sku.currency, sku.priceBase))
    }
}
