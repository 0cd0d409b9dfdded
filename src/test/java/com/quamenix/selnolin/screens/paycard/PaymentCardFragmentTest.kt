package com.quamenix.selnolin.screens.paycard

import android.os.Looper
import android.view.View
import app.config.NavigationTab
import app.dialog.StoreCheckinDialog
import app.dialog.StoreModeFragment
import app.flavor.Flavor
import app.productscan.ProductScanFragment
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHome
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.scan
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.zxing.BarcodeFormat
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMemberWithDefaultCard
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PaymentCardFragmentTest {

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(200) {
            what()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        return what()
    }

    /** The app in the Japan region with store mode on (as StoreModeFragmentTest starts it), the test member logged in. */
    private fun openHomeInJapan(): HomeActivity {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
        logInTestMember()
        return openHome()
    }

    /**
     * A member with pay set up and a default card checks in at a store and scans an item; the checkout shows the payment
     * code: the member, a one-time token of the card company, this device and the default card.
     */
    @Test
    fun storeModeCheckoutShowsThePaymentCodeOfTheDefaultCard() {
        val home = openHomeInJapan()
        val manager = home.navigator.paymentHelper.manager
        try {
            onboardPayMemberWithDefaultCard(manager)
            // The card company issues one-time tokens for registered accounts.
            CSPApiFactory.setAccountRegistrationAccepted(true)
            // The membership tab shows the member's card, which makes the member id known.
            home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
            waitFor { home.fragNavController().currentFragment as? app.member.MembershipFragment }
            val memberId = waitFor { home.navigator.paymentHelper.inputCode.ifEmpty { null } }!!

            // The scanner as the scan link opens it.
            val scanHome = openHomeByLink("https://www.brand-one.example/jp/ja/app/scan/")
            val scanner = scanHome.fragNavController().currentFragment as ProductScanFragment
            scan(scanner, "101010", BarcodeFormat.QR_CODE)
            waitFor { scanner.childFragmentManager.fragments.filterIsInstance<StoreCheckinDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }!!
                .binding.checkInButton.performClick()
            val storeMode = waitFor { scanHome.fragNavController().currentFragment as? StoreModeFragment }!!
            scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
            waitFor { storeMode.viewModel.basketSubject.value?.ifEmpty { null } }
            waitFor { storeMode.viewModel.hasDefaultPayment.takeIf { it } }

            storeMode.requireView().findViewById<View>(R.id.checkout_button).performClick()
            val payCard = waitFor { storeMode.childFragmentManager.fragments.filterIsInstance<PaymentCardFragment>().firstOrNull() }!!
            val code = waitFor { payCard.binding.payCode.text.toString().ifEmpty { null } }!!
            assertTrue(payCard.requireDialog().isShowing)
            val fields = code.split("!")
            assertEquals(code, listOf(memberId, "D001"), listOf(fields[1], fields[8]))
            assertTrue(code, fields[3].matches(Regex("\\d{12}")))
            assertEquals(manager.currentDeviceId(), fields[7])
        } finally {
            forgetPayMember(manager)
            // The scanned line, in the store's basket and in the basket the checkout sent, is taken out again.
            basketCall("PUT", "baskets/store/mine/l2s", """{"storeId":"101010","l2Id":"E100002-000-30-002","quantity":0}""")
            basketCall("POST", "baskets", """{"l2Id":"E100002-000-30-002","quantity":-1}""")
        }
    }

    /** A basket request of this app's session to the stand-in, so other tests find the member's baskets as they left them. */
    private fun basketCall(method: String, path: String, body: String) {
        val session = RuntimeEnvironment.getApplication().getSharedPreferences("account_data", 0).getString("session_id", "")
        (URL(System.getProperty(Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/ja/" + path)
            .openConnection() as HttpURLConnection).run {
            requestMethod = method
            doOutput = true
            setRequestProperty("Fr-App-Session-Id", session)
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            responseCode
        }
    }
}
