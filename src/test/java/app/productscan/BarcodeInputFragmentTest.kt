package app.productscan

import android.os.Looper
import android.widget.EditText
import app.product2.ProductParentFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openedProduct
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BarcodeInputFragmentTest {
    /** Home, with the manual barcode entry opened as the Navigator opens it. */
    private fun openManualEntry(): HomeActivity {
        val home = openHome()
        home.navigator.openAccountMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return home
    }

    /** A typed GTIN (its 13th digit sends it) opens its product's detail, as a scanned product. */
    @Test
    fun aTypedCodeOpensItsProduct() {
        val home = openManualEntry()
        val input = home.fragNavController().currentFragment as BarcodeInputFragment
        views(input.requireView(), EditText::class.java).first().setText("4900000100013")
        val shown = openedProduct(home)
        assertTrue(shown.toString(), shown is ProductParentFragment)
        val args = shown!!.requireArguments()
        assertEquals(listOf("E100001-000", true), listOf(args.getString("productId"), args.getBoolean("fromScan")))
    }

    /** A code the catalogue does not know opens nothing: the entry stays, with the lookup's error and its retry shown. */
    @Test
    fun anUnknownCodeOpensNothing() {
        val home = openManualEntry()
        val input = home.fragNavController().currentFragment as BarcodeInputFragment
        views(input.requireView(), EditText::class.java).first().setText("4900000999991")
        val shown = idleUntilShown(home, "Retry")
        assertTrue(shown.toString(), "Retry" in shown)
        assertTrue(home.fragNavController().currentFragment is BarcodeInputFragment)
    }
}
