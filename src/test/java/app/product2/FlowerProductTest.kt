package app.product2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cart.cell.CartAddedDialog
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FlowerProductTest {
    /**
     * The flower product's link opens its screen, whose quantity cell lists the three flower lines; add to cart shows the
     * cart-added sheet with its flower section (the three restriction lines).
     */
    @Test
    fun theFlowerProductShowsItsFlowerLinesAndTheSheetsFlowerSection() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/E100008-000/00"))
            .setPackage(application.packageName)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val lines = listOf(R.string.text_flower_not_return_message_01, R.string.text_app_flower_delivery_area_message_01,
            R.string.text_flower_shipping_fee_message_01).map { deepLink.getString(it) }
        val shown = idleUntilShown(deepLink, lines.last())
        assertTrue(shown.toString(), shown.containsAll(lines))
        val detail = (deepLink as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        val cells = detail.cells
        val addToCart = (0 until cells.childCount).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(cells.getChildAt(it)) as? app.binding.TwoButtonBinding2
        }.primaryButton
        repeat(100) { if (!addToCart.isEnabled) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        addToCart.performClick()
        for (i in 0 until 200) {
            if (detail.childFragmentManager.fragments.any { it is CartAddedDialog }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25)
        }
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<CartAddedDialog>().single()
        val restrictions = listOf(R.string.text_flower_purchese_restriction_not_return_message_01,
            R.string.text_app_flower_purchese_restriction_delivery_area_message_01,
            R.string.text_flower_purchese_restriction_shipping_fee_message_01).map { sheet.getString(it) }
        var sheetTexts = emptyList<String>()
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            sheetTexts = shownTexts(sheet.requireDialog().window!!.decorView)
            if (sheetTexts.containsAll(restrictions)) break
        }
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(restrictions + listOf("View cart", "Continue shopping")))
    }
}
