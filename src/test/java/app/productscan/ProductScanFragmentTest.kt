package app.productscan

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import app.product2.ProductParentFragment
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.scan
import com.dorritor.ja.catalogue.views
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.openedProduct
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.zxing.BarcodeFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductScanFragmentTest {
    /** The scanner opened as the Navigator opens it. */
    private fun openScanner(home: HomeActivity): ProductScanFragment {
        home.navigator.openBarcodeReader()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return home.fragNavController().currentFragment as ProductScanFragment
    }

    /** A scanned EAN-13 opens its product as a scanned product, and the scanner lists it in its history after. */
    @Test
    fun aScannedCodeOpensItsProductAndEntersTheHistory() {
        val home = openHome()
        scan(openScanner(home), "4900000100020", BarcodeFormat.EAN_13)
        val shown = openedProduct(home)
        assertTrue(shown.toString(), shown is ProductParentFragment)
        assertEquals(listOf("E100002-000", true), listOf(shown!!.requireArguments().getString("productId"), shown!!.requireArguments().getBoolean("fromScan")))
        openScanner(home)
        val texts = idleUntilShown(home, "Linen Blend Shirt")
        assertTrue(texts.toString(), "Linen Blend Shirt" in texts)
    }

    /** The scanner's toolbar offers help, which opens the scan tutorial. */
    @Test
    fun theHelpItemOpensTheTutorial() {
        val home = openHome()
        val toolbar = views(openScanner(home).requireView(), Toolbar::class.java).single()
        assertTrue(toolbar.menu.performIdentifierAction(R.id.tutorial, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(home.fragNavController().currentFragment is BarcodeTutorialFragment)
    }
}
