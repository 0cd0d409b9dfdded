/*
 * Drives DeepLinkActivity with VIEW intents, the way the system hands links to it, and checks what
 * each link shows under the app's test runner. Each test builds the activity through Robolectric
 * and then lets the main looper run, because fragment pushes and server responses arrive as posted
 * tasks. idleUntilShown waits until a given text appears and returns every text on screen.
 * Category and recommendation links are checked through the fragment nav controller's current
 * fragment and the texts shown. The payment-status link is followed by building HomeActivity from
 * the intent that DeepLinkActivity started.
 */
package app.config

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.productlist2.ProductListTabFragment
import app.search3.ProductCatalogL3List
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import app.member.MembershipFragment
import app.payment.dialog.PaymentMessageDialog
import java.time.Duration
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DeepLinkHandlerTest {

    /** A category link (gender/class/category), as the link activity gets it, opens that category's product list. */
    @Test
    fun categoryLinkOpensTheCategorysProductList() {
        val app = RuntimeEnvironment.getApplication()
        // The path after the locale segments carries gender, class and category, in the order the
        // assertion below reads them back.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/women/tops/shirts")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // Running the looper performs the posted fragment transaction, so currentFragment is the
        // pushed list when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.fragNavController.currentFragment as ProductListTabFragment
        // The route passes the category to the list as a serialized ProductCatalogL3List under the
        // "productCatalogL3" argument.
        val category = list.requireArguments().getSerializable("productCatalogL3") as ProductCatalogL3List
        assertEquals(listOf("women", "tops", "shirts"), listOf(category.genderKey, category.classKey, category.categoryKey))
        // Opened before home has loaded anything, the list still gets its tabs and the server's products.
        val shown = idleUntilShown(activity, "Linen Blend Shirt")
        assertTrue(shown.toString(), shown.containsAll(listOf("T-Shirts", "Shirts", "Knitwear", "Linen Blend Shirt")))
    }

    /** An item's recommendation link lists the server's recommendations, the item itself left out. */
    @Test
    fun recommendationLinkListsTheServersRecommendations() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-one.example/my/en/women/recommendation/E100002-000")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // The wait ends on one recommended item; the assertions then require the other
        // recommendations and the absence of the linked item's own name.
        val shown = idleUntilShown(activity, "Merino Crew Neck Sweater")
        assertTrue(shown.toString(), shown.containsAll(listOf("Cotton Crew Neck T-Shirt", "Ultra Light Down Jacket")))
        assertFalse(shown.toString(), shown.contains("Linen Blend Shirt"))
    }

    /** The payment-status return link opens home's membership tab, which shows the order's payment as complete. */
    @Test
    fun paymentStatusLinkShowsThePayCompletionOnTheMembershipTab() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://payment_status?orderCode=A123")).setPackage(app.packageName)
        // DeepLinkActivity does not show the payment itself. nextStartedActivity takes the intent
        // it launched, so home is built with that intent's extras.
        val started = shadowOf(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        var shown: PaymentMessageDialog? = null
        // Polls up to 60 times, each advancing 100 ms of looper time, because the tab and its
        // dialog appear only after asynchronous loads. Once the dialog is found, the remaining
        // rounds do nothing.
        repeat(60) {
            if (shown == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The dialog is a child of MembershipFragment, tagged DEFAULT_FLAG. The as? casts
                // yield null while another tab is current, which keeps the loop going.
                shown = (home.fragNavController().currentFragment as? MembershipFragment)?.childFragmentManager
                    ?.findFragmentByTag(PaymentMessageDialog.DEFAULT_FLAG) as? PaymentMessageDialog
            }
        }
        // The expected text is the resource formatted with the link's orderCode, so the order code
        // must travel from the query string to the dialog.
        val message = app.getString(R.string.lib_payment_order_paid, "A123")
        // If the dialog never appeared within the polling, shown!! throws and fails the test.
        assertTrue(shownTexts(shown!!.requireDialog().window!!.decorView).contains(message))
    }
}
