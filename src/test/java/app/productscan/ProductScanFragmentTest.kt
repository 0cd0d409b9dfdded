package app.productscan

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.scan
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.knowLocation
import com.dorritor.ja.catalogue.openedProduct
import com.google.zxing.BarcodeFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductScanFragmentTest {
    /**
     * From the scan link, with the device's location known: a code opens its product as a scanned one (with the store
     * information banner its nearest stores bring), back from it returns to the scanner, and a second code opens its
     * product too; back from that one, the scanner's history lists both.
     */
    @Test
    fun fromTheScanLinkTwoCodesOpenTheirProductsWithBackToTheScannerBetween() {
        knowLocation(35.68, 139.76)
        val home = openHomeByLink("https://www.brand-one.example/my/en/app/scan/")
        scan(home.fragNavController().currentFragment as ProductScanFragment, "4900000100020", BarcodeFormat.EAN_13)
        val product = openedProduct(home)!!
        val first = product.requireArguments()
        assertEquals(listOf("E100002-000", true), listOf(first.getString("productId"), first.getBoolean("fromScan")))
        val detail = product.childFragmentManager.fragments.filterIsInstance<app.product2.ProductDetailFragment>().single()
        repeat(100) { if (detail.childFragmentManager.fragments.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertTrue(detail.childFragmentManager.fragments.toString(),
            detail.childFragmentManager.fragments.any { it is app.product2.PromotionalInfoBannerDialogFragment && it.isAdded })
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val scanner = home.fragNavController().currentFragment as? ProductScanFragment
        assertTrue(home.fragNavController().currentFragment.toString(), scanner != null)
        // As a user's next scan comes: once the scanner takes results again (half a second after the last one it took).
        repeat(40) { if (scanner!!.doubleClickPreventer.visible.value != true) Thread.sleep(50) }
        scan(scanner!!, "4900000100013", BarcodeFormat.EAN_13)
        assertEquals("E100001-000", openedProduct(home)!!.requireArguments().getString("productId"))
        home.onBackPressed()
        val texts = idleUntilShown(home, "Cotton Crew Neck T-Shirt")
        assertTrue(home.fragNavController().currentFragment.toString(), home.fragNavController().currentFragment is ProductScanFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Linen Blend Shirt", "Cotton Crew Neck T-Shirt")))
    }

    /** The scanner's toolbar, from the scan link, offers help, which opens the scan tutorial: how to scan a product and a store. */
    @Test
    fun theHelpItemOpensTheTutorial() {
        val home = openHomeByLink("https://www.brand-one.example/my/en/app/scan/")
        val toolbar = views((home.fragNavController().currentFragment as ProductScanFragment).requireView(), Toolbar::class.java).single()
        assertTrue(toolbar.menu.performIdentifierAction(R.id.tutorial, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(home.fragNavController().currentFragment is BarcodeTutorialFragment)
        val shown = shownTexts(home.fragNavController().currentFragment!!.requireView())
        val words = listOf(R.string.text_barcode_tutorial_product, R.string.text_barcode_tutorial_store).map { home.getString(it) }
        assertTrue(shown.toString(), shown.containsAll(words))
    }
}
