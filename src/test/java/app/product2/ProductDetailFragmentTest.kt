package app.product2

import android.content.Intent
import android.net.Uri
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductDetailFragmentTest {
    /** A product's link, with its price group, opens the product screen, which shows the server's name and price of the product. */
    @Test
    fun productLinkShowsTheProductFromTheServer() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/products/E100001-000/00"))
            .setPackage(application.packageName)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val shown = idleUntilShown(deepLink, "Cotton Crew Neck T-Shirt")
        assertTrue(shown.toString(), shown.contains("Cotton Crew Neck T-Shirt"))
        // The price cell shows the stand-in's price of the product.
        val price = (0 until 40).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50)
            shownTexts(deepLink.window.decorView).find { it.startsWith("JPY 1,500") }
        }
        assertTrue(shownTexts(deepLink.window.decorView).toString(), price != null)
    }

    /** In home, the navigator's product screen (as a product tap opens it) is pushed onto the current tab and shows the product. */
    @Test
    fun homeOpensTheProductScreenOnTheCurrentTab() {
        val application = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(application, HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.navigator.openProductDetail(productId = "E100002-000", priceGroupSequence = "00")
        val shown = idleUntilShown(home, "Linen Blend Shirt")
        assertTrue(home.fragNavController().currentFragment is ProductParentFragment)
        assertTrue(shown.toString(), shown.contains("Linen Blend Shirt"))
    }
}
