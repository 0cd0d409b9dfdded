package app.dialog

import android.widget.EditText
import app.di3.OnboardingHostFragment
import app.di3.OnboardingPageFragment
import app.di3.SmsAuthenticationFragment
import app.dialog2.WebPayFragment
import app.member.MembershipFragment
import com.dorritor.ja.catalogue.logInTestMember
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import org.robolectric.Robolectric
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.binding.BaseCardItemBinding
import app.flavor.Flavor
import app.product2.LoginDialogFragment
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMemberWithDefaultCard
import com.google.gson.JsonParser
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import app.productscan.ProductScanFragment
import com.dorritor.ja.catalogue.App
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.scan
import com.dorritor.ja.catalogue.views
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.openHomeByLink
import com.dorritor.ja.catalogue.homeControllerByLink
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.idleUntilShown
import com.google.zxing.BarcodeFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StoreModeFragmentTest {
    /** The app started in the Japan region, the one whose site scans QR codes (store codes and in-store items), on the
     * scan link; store mode is on in the remote config the app fetches (the stand-in's remoteconfig.json). */
    private fun openHomeInJapan(): HomeActivity {
        inJapan()
        return openHomeByLink("https://www.brand-one.example/jp/ja/app/scan/")
    }

    private fun inJapan() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            what()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        return what()
    }

    /**
     * A store's QR code asks to check in there; checking in opens store mode for that store, where a scanned item goes into
     * the basket, on the stand-in into the store's basket; ending store mode closes it. From the scan link again, another
     * store's code checks in at that store.
     */
    @Test
    fun aScannedStoreCodeChecksInAndOpensStoreModeWhichSendsScansToTheStoreBasketAndEnds() {
        val home = openHomeInJapan()
        val storeMode = checkIn(home)
        assertEquals(listOf("101010", "Central Station Store"),
            listOf(storeMode!!.requireArguments().getString("ARG_STORE_ID"), storeMode.requireArguments().getString("ARG_STORE_NAME")))
        // Items' tags (96-bit hex for the GTINs 4900000100020 and 4900000100013) scanned in store mode go into its basket: the
        // title counts them and the list shows them.
        scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
        assertTrue(idleUntilShown(home, "Linen Blend Shirt").containsAll(listOf("Linen Blend Shirt", "30 NATURAL")))
        scan(storeMode, "00B12B128009C44000000000", BarcodeFormat.QR_CODE)
        val title = home.getString(R.string.format_pco_store_name, "Central Station Store", 2)
        val texts = idleUntilShown(home, title)
        assertTrue(texts.toString(), title in texts)
        // The list shows the newest scan first.
        assertTrue(texts.toString(), "Cotton Crew Neck T-Shirt" in idleUntilShown(home, "Cotton Crew Neck T-Shirt"))
        // The stand-in holds them in that store's basket, for this device's session.
        assertEquals(setOf("E100002-000-30-002" to 1, "E100001-000-00-002" to 1), waitFor { storeBasket("101010").toSet().takeIf { it.size == 2 } })
        // Tapping an item and confirming its removal takes it out of the store's basket too.
        DataBindingUtil.getBinding<BaseCardItemBinding>(views(storeMode.requireView(), CardView::class.java).first())!!.selectButton.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { (storeBasket("101010").size == 1).takeIf { it } } == true)
        // Ending store mode asks to confirm; confirmed, store mode is over and its screen closes.
        storeMode.requireView().findViewById<View>(R.id.end_store_mode_button).performClick()
        val confirm = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { home.fragNavController().currentFragment.takeIf { it !is StoreModeFragment } } != null)
        assertEquals(0L, storeMode.viewModel.storeModeUseCase.getStoreMode().blockingGet().startTime)
        // The scan link again: another store's code checks in at that store.
        val next = checkIn(openHomeByLink("https://www.brand-one.example/jp/ja/app/scan/"), "101020")!!.requireArguments()
        assertEquals(listOf("101020", "Harbour Mall Store"), listOf(next.getString("ARG_STORE_ID"), next.getString("ARG_STORE_NAME")))
    }

    /** In store mode a tag of no product shows the scan error; after it store mode stays, and a known tag goes into the basket. */
    @Test
    fun aTagOfNoProductShowsTheScanErrorAndTheNextTagIsStillAdded() {
        val home = openHomeInJapan()
        val storeMode = checkIn(home)!!
        scan(storeMode, "00B12B128061A7C000000000", BarcodeFormat.QR_CODE)
        val error = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertTrue(home.getString(R.string.text_app_error_failed_scan_qr_code_general) in shownTexts(error.window!!.decorView))
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
        assertTrue("Linen Blend Shirt" in idleUntilShown(home, "Linen Blend Shirt"))
        assertTrue(home.fragNavController().currentFragment === storeMode)
    }

    /** Store mode paused once (another screen over home) still ends when its three hours are up after it resumes. */
    @Test
    fun storeModeResumedAfterAPauseStillEndsWhenItsTimeIsUp() {
        inJapan()
        val controller = homeControllerByLink("https://www.brand-one.example/jp/ja/app/scan/")
        val home = controller.get()
        val storeMode = checkIn(home)!!
        controller.pause()
        storeMode.viewModel.startTime = System.currentTimeMillis() - 1000L * 60 * 60 * 3
        controller.resume()
        val expired = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertTrue(home.getString(R.string.text_app_in_store_mode_expired) in shownTexts(expired.window!!.decorView))
    }

    /** In the scanner (the scan link's screen), scans the QR code of the store [code] and checks in there: store mode opens. */
    private fun checkIn(home: HomeActivity, code: String = "101010"): StoreModeFragment? {
        val scanner = home.fragNavController().currentFragment as ProductScanFragment
        scan(scanner, code, BarcodeFormat.QR_CODE)
        val checkin = waitFor { scanner.childFragmentManager.fragments.filterIsInstance<StoreCheckinDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        assertTrue(checkin != null)
        // The dialog welcomes the member to store mode at the store of the code.
        val welcome = shownTexts(checkin!!.requireDialog().window!!.decorView)
        val store = mapOf("101010" to "Central Station Store", "101020" to "Harbour Mall Store")[code]
        assertEquals(listOf("Welcome to store mode at", store, "Check in"), welcome)
        checkin.binding.checkInButton.performClick()
        return waitFor { home.fragNavController().currentFragment as? StoreModeFragment }
    }

    /**
     * A guest (with pay and a default card, which the stand-in's pay lets a guest set up) checks in, scans and checks out:
     * the stand-in refuses a guest's checkout, the app asks to log in, and the prompt's login button opens the login page.
     */
    @Test
    fun aGuestsCheckoutAsksToLogInAndThePromptOpensTheLogin() {
        val home = openHomeInJapan()
        val manager = home.navigator.paymentHelper.manager
        try {
            onboardPayMemberWithDefaultCard(manager)
            val storeMode = checkIn(home)!!
            scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
            waitFor { storeMode.viewModel.basketSubject.value?.ifEmpty { null } }
            waitFor { storeMode.viewModel.hasDefaultPayment.takeIf { it } }
            storeMode.requireView().findViewById<View>(R.id.checkout_button).performClick()
            val prompt = waitFor { storeMode.childFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().firstOrNull()?.dialog as? AlertDialog }!!
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val login = NewWebLoginActivity::class.java.name
            assertTrue(waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == login } } != null)
        } finally {
            forgetPayMember(manager)
        }
    }

    /**
     * A member without pay checks out: the pay setting sheet leads to the pay onboarding (its introduction, pages and
     * terms) and then its SMS step; the right code registers the device for pay (its push registration starts) and store
     * mode shows again, nothing opened over it. The next checkout, with no payment method yet, leads to the membership tab, where pay's row is.
     */
    @Test
    fun aCheckoutWithoutPayLeadsThroughThePayOnboardingBackToStoreMode() {
        logInTestMember()
        inJapan()
        // Home stays under the pay screens, paused while they show.
        val controller = homeControllerByLink("https://www.brand-one.example/jp/ja/app/scan/")
        val home = controller.get()
        val manager = home.navigator.paymentHelper.manager
        try {
            val storeMode = checkIn(home)!!
            scan(storeMode, "00B12B128009C48000000000", BarcodeFormat.QR_CODE)
            waitFor { storeMode.viewModel.basketSubject.value?.ifEmpty { null } }
            fun checkOut(): PaySettingBottomSheet {
                storeMode.requireView().findViewById<View>(R.id.checkout_button).performClick()
                return waitFor { storeMode.childFragmentManager.fragments.filterIsInstance<PaySettingBottomSheet>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }!!
            }
            val sheet = checkOut().requireDialog()
            val texts = com.dorritor.ja.catalogue.shownTexts(sheet.window!!.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Pay is not set up", "Pay settings", "Cancel")))
            sheet.findViewById<View>(R.id.pay_setting_button).performClick()
            val started = waitFor { shadowOf(home).nextStartedActivity }!!
            assertEquals(OnboardingActivity::class.java.name, started.component?.className)
            controller.pause()
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
            waitFor { onboarding.supportFragmentManager.fragments.singleOrNull() as? WebPayFragment }!!.binding.startButton.performClick()
            val pages = waitFor { onboarding.supportFragmentManager.fragments.singleOrNull() as? OnboardingHostFragment }!!
            pages.binding.viewPager.setCurrentItem(3, false)
            val last = waitFor { pages.childFragmentManager.fragments.filterIsInstance<OnboardingPageFragment>().singleOrNull { it.onboarding.isLastPage() } }!!
            last.binding.termsCheck.performClick()
            last.binding.buttonBottom.performClick()
            val sms = waitFor { onboarding.supportFragmentManager.fragments.singleOrNull() as? SmsAuthenticationFragment }!!.requireView()
            sms.findViewById<EditText>(R.id.phone_number_edit).setText("09012345678")
            sms.findViewById<View>(R.id.send_sms_button).performClick()
            waitFor { sms.findViewById<View>(R.id.auth_button).takeIf { it.isShown } }
            sms.findViewById<EditText>(R.id.sms_code_edit).setText("123456")
            sms.findViewById<View>(R.id.auth_button).performClick()
            assertTrue(waitFor { onboarding.isFinishing.takeIf { it } } == true)
            assertTrue(manager.getPaymentStatus().isEnabled)
            // The device registered, the pay push registration is started.
            val services = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.map { it.component?.className }.toList()
            assertTrue(services.toString(), com.quamenix.selnolin.service.NotificationRegistrationService::class.java.name in services)
            controller.resume()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            assertTrue(home.fragNavController().currentFragment.toString(), home.fragNavController().currentFragment === storeMode)

            Thread.sleep(home.resources.getInteger(R.integer.click_duration).toLong())
            checkOut().requireDialog().findViewById<View>(R.id.pay_setting_button).performClick()
            assertTrue(waitFor { home.fragNavController().currentFragment as? MembershipFragment } != null)
        } finally {
            forgetPayMember(manager)
            manager.updateSmsAuthenticationRemainingCount(5)
        }
    }

    /** The lines (l2Id to quantity) of the stand-in's basket for the store (none before it has one), as this app's session asks. */
    private fun storeBasket(storeId: String): List<Pair<String, Int>> {
        val session = RuntimeEnvironment.getApplication().getSharedPreferences("account_data", 0).getString("session_id", "")
        val baskets = URL(System.getProperty(Flavor.LOCAL_URL_PROPERTY).trimEnd('/') + "/jp/api/native-app/v5/ja/baskets")
            .openConnection().apply { setRequestProperty("Fr-App-Session-Id", session) }.getInputStream().reader().readText()
        val basket = JsonParser.parseString(baskets).asJsonObject.getAsJsonArray("result").map { it.asJsonObject }
            .singleOrNull { it.get("pickUpStore").run { isJsonObject && asJsonObject.get("g1ImsStoreId6").asString == storeId } }
        return (basket ?: return emptyList()).getAsJsonArray("items").map { it.asJsonObject.run { get("l2Id").asString to get("quantity").asInt } }
    }
}
