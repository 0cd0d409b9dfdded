package com.quamenix.selnolin.screens.paycard

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dialog.StoreCheckinDialog
import app.dialog.StoreModeFragment
import app.productscan.ProductScanFragment
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.scan
import com.google.zxing.BarcodeFormat
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMemberWithDefaultCard
import java.time.Duration
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import payment.PaymentDataManager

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

    /**
     * The test member logged in, then a fresh start of the app in the Japan region (store mode on, as StoreModeFragmentTest
     * starts it), as a member with pay set up and a default card (D001); the card company issues one-time tokens.
     */
    private fun payMemberInJapan(): PaymentDataManager {
        logInTestMember()
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
        val manager = openHomeByLink("https://www.brand-one.example/jp/ja/app/scan/").navigator.paymentHelper.manager
        onboardPayMemberWithDefaultCard(manager)
        CSPApiFactory.setAccountRegistrationAccepted(true)
        return manager
    }

    /** From the scan link: checks in at [store] by its QR code, scans an item and checks out; the pay code sheet opens. */
    private fun checkOutAt(store: String): Pair<StoreModeFragment, PaymentCardFragment> {
        val home = openHomeByLink("https://www.brand-one.example/jp/ja/app/scan/")
        val scanner = home.fragNavController().currentFragment as ProductScanFragment
        scan(scanner, store, BarcodeFormat.QR_CODE)
        waitFor { scanner.childFragmentManager.fragments.filterIsInstance<StoreCheckinDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }!!
            .binding.checkInButton.performClick()
        val storeMode = waitFor { home.fragNavController().currentFragment as? StoreModeFragment }!!
        scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
        waitFor { storeMode.viewModel.basketSubject.value?.ifEmpty { null } }
        waitFor { storeMode.viewModel.hasDefaultPayment.takeIf { it } }
        storeMode.requireView().findViewById<View>(R.id.checkout_button).performClick()
        return storeMode to waitFor { storeMode.childFragmentManager.fragments.filterIsInstance<PaymentCardFragment>().firstOrNull() }!!
    }

    private fun PaymentCardFragment.shownCode(): String? = binding.payCode.takeIf { it.isShown }?.text?.toString()?.ifEmpty { null }

    /**
     * On a fresh start (the membership tab never opened), the checkout at two stores shows the payment code at once: the
     * member, a one-time token of the card company, this device and the default card.
     */
    @Test
    fun storeModeCheckoutShowsThePaymentCodeOfTheDefaultCard() {
        val manager = payMemberInJapan()
        try {
            for (store in listOf("101010", "101020")) {
                val (storeMode, payCard) = checkOutAt(store)
                val fields = waitFor { payCard.shownCode() }!!.split("!")
                assertTrue(payCard.requireDialog().isShowing)
                // The stand-in's test member (account.json).
                assertEquals(fields.toString(), listOf("000000000123", "000000000123", "D001"), listOf(fields[1], fields[4], fields[8]))
                assertTrue(fields[3].matches(Regex("\\d{12}")))
                assertEquals(manager.currentDeviceId(), fields[7])
                // The sheet closed, store mode ends.
                payCard.dismiss()
                storeMode.requireView().findViewById<View>(R.id.end_store_mode_button).performClick()
                waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            forgetPayMember(manager)
        }
    }

    /**
     * With the card settings' terminal auth saved on, the code stays hidden behind the device authentication: a failed
     * attempt keeps it hidden, a successful one shows it.
     */
    @Test
    fun withTerminalAuthTheCodeShowsOnlyAfterTheDeviceAuthentication() {
        val manager = payMemberInJapan()
        try {
            manager.setTerminalAuthEnabled(true)
            val payCard = checkOutAt("101010").second
            waitFor { ShadowBiometricPrompt.getCurrentPrompt() }!!
            waitFor { payCard.binding.payCode.text.toString().ifEmpty { null } }!!
            ShadowBiometricPrompt.failCurrentSessionOnce()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            assertFalse(payCard.binding.payCode.isShown)
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            assertTrue(waitFor { payCard.shownCode() }!!.split("!")[8] == "D001")
        } finally {
            manager.setTerminalAuthEnabled(false)
            forgetPayMember(manager)
        }
    }
}
