/*
 * Walks the pay setup in OnboardingActivity. onboardToSms jumps to the last onboarding page, ticks
 * the terms, presses start, and waits for SmsAuthenticationFragment to take the pages' place.
 * sendCodeTo types a number and sends a code; enterCode submits one. One test accepts the right
 * code and follows the device registration down to the push settings the local server stores.
 * Another submits a wrong code, and a third opens the SMS step directly with one send left for the
 * day. Each test resets the pay state through the view model's manager in a finally block.
 */
package app.di3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.flavor.Flavor
import app.payment.domain.PaymentStatus
import com.dorritor.ja.catalogue.notification.FcmService
import com.google.firebase.auth.FirebaseAuth
import com.quamenix.selnolin.service.NotificationRegistrationService
import java.net.URL
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SmsAuthenticationFragmentTest {

    /**
     * Each call moves the main looper 200 ms ahead; waitFor pairs it with a short real-time sleep.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Runs at most 100 rounds; once done is true the remaining rounds skip the idling. It never
     * fails by itself, so callers assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (!done()) { idle(); Thread.sleep(20) } }
    }

    /** The onboarding's pages end with the start button; the accepted onboarding goes on to the SMS step. */
    private fun onboardToSms(): Pair<OnboardingActivity, SmsAuthenticationFragment> {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()
        idle()
        val host = onboarding.supportFragmentManager.fragments.single() as OnboardingHostFragment
        // Jumps straight to index 3 without scrolling. The single() below requires exactly one
        // loaded page fragment there to report isLastPage.
        host.binding.viewPager.setCurrentItem(3, false)
        idle()
        val last = host.childFragmentManager.fragments.filterIsInstance<OnboardingPageFragment>().single { it.onboarding.isLastPage() }
        last.binding.termsCheck.performClick()
        last.binding.buttonBottom.performClick()
        // The SMS step replaces the pages asynchronously, after the start button's handling has
        // run.
        waitFor { onboarding.supportFragmentManager.fragments.any { it is SmsAuthenticationFragment } }
        // single() also proves the pages' host fragment is gone.
        val sms = onboarding.supportFragmentManager.fragments.single() as SmsAuthenticationFragment
        // The SMS step runs inside the same activity, which must stay open.
        assertFalse(onboarding.isFinishing)
        return onboarding to sms
    }

    private fun sendCodeTo(sms: SmsAuthenticationFragment, phone: String) {
        val view = sms.requireView()
        val send = view.findViewById<Button>(R.id.send_sms_button)
        // Send starts disabled and turns enabled only once a number is typed.
        assertFalse(send.isEnabled)
        assertEquals(listOf("Mobile phone number", "Send the code by SMS"),
            listOf(view.findViewById<EditText>(R.id.phone_number_edit).hint.toString(), send.text.toString()))
        view.findViewById<EditText>(R.id.phone_number_edit).setText(phone)
        assertTrue(send.isEnabled)
        send.performClick()
        // The code field and the Authenticate button appear only after the send has gone through.
        waitFor { view.findViewById<View>(R.id.sms_code_edit).isShown }
        assertTrue(view.findViewById<View>(R.id.auth_button).isShown)
        assertEquals("Authenticate", view.findViewById<Button>(R.id.auth_button).text.toString())
    }

    private fun enterCode(sms: SmsAuthenticationFragment, code: String) {
        sms.requireView().findViewById<EditText>(R.id.sms_code_edit).setText(code)
        sms.requireView().findViewById<Button>(R.id.auth_button).performClick()
    }

    private fun cleanUp(sms: SmsAuthenticationFragment) {
        // The pay store outlives the test in the shared sandbox.
        with(sms.viewModel.manager) {
            // These calls return Completables; blockingAwait makes the reset finish before the
            // next test starts.
            setSmsAuthCompleted(false).blockingAwait()
            setOnboardingCompleted(false)
            updatePaymentStatus(PaymentStatus.UNREGISTERED).blockingAwait()
            // The count goes back to 5, the value a fresh send is checked against: one send brings
            // it to 4.
            updateSmsAuthenticationRemainingCount(5)
        }
    }

    /**
     * After the onboarding the phone gets a code; the right code registers this device for pay and the flow closes; the
     * device's push token is then registered for the pay notifications.
     */
    @Test
    fun onboardingLeadsToSmsAndTheCodeIsAccepted() {
        // Firebase handed the app its push token before pay was set up.
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("fcm-token-pay")
        // onboardToSms itself asserts that the SMS step opened and the activity is still running.
        val (onboarding, sms) = onboardToSms()
        try {
            sendCodeTo(sms, "09012345678")
            // One send uses up one of the day's sends.
            assertEquals(4, sms.viewModel.manager.getSmsAuthenticationRemainingCount())
            enterCode(sms, "123456")
            waitFor { onboarding.isFinishing }
            assertTrue(onboarding.isFinishing)
            // RESULT_OK tells the caller of the onboarding that the pay setup succeeded.
            assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
            // The number as dialled at home went out as +81 without its leading 0.
            assertEquals("+819012345678", FirebaseAuth.getInstance().currentUser?.phoneNumber)
            val manager = sms.viewModel.manager
            assertTrue(manager.isSmsAuthCompleted())
            assertTrue(manager.isOnboardingCompleted())
            assertEquals(PaymentStatus.ENABLE, manager.getPaymentStatus())
            // The server took the device: the pay token is handed to it now.
            assertTrue(manager.getAccessToken().blockingGet().isNotEmpty())
            val app = RuntimeEnvironment.getApplication()
            // Robolectric records started services without running them, so the test takes the
            // recorded intent and runs NotificationRegistrationService itself.
            val started = shadowOf(app).nextStartedService
            assertEquals(NotificationRegistrationService::class.java.name, started?.component?.className)
            val service = Robolectric.buildService(NotificationRegistrationService::class.java, started).create().startCommand(0, 1)
            // The service stopping itself marks the end of its registration work.
            waitFor { shadowOf(service.get()).isStoppedBySelf }
            // The stored session_id is sent as the deviceHash under which the server keeps this
            // device's settings.
            val session = app.getSharedPreferences("account_data", 0).getString("session_id", "")
            // The base URL comes from the system property named by Flavor.LOCAL_URL_PROPERTY;
            // trimEnd avoids a double slash before the path.
            val settings = URL(System.getProperty(Flavor.LOCAL_URL_PROPERTY).trimEnd('/') +
                "/jp/api/native-app/v5/ja/notifications/mine/device-settings?deviceHash=$session").readText()
            // The token handed to FcmService before onboarding must reach the server, so it was
            // kept until the device was registered.
            assertTrue(settings, settings.contains("\"deviceToken\":\"fcm-token-pay\""))
        } finally {
            cleanUp(sms)
        }
    }

    /** A wrong code shows the mismatch, stores nothing and keeps the step open. */
    @Test
    fun aWrongCodeIsRefusedAndMayBeEnteredAgain() {
        val (onboarding, sms) = onboardToSms()
        try {
            sendCodeTo(sms, "08012345678")
            // A code other than the one the accepted flow uses is submitted.
            enterCode(sms, "12")
            waitFor { sms.childFragmentManager.fragments.any { it is CodeMismatchDialog } }
            assertTrue(sms.childFragmentManager.fragments.any { it is CodeMismatchDialog })
            assertFalse(onboarding.isFinishing)
            assertFalse(sms.viewModel.manager.isSmsAuthCompleted())
            // The check is only that the status did not become ENABLE.
            assertTrue(sms.viewModel.manager.getPaymentStatus() != PaymentStatus.ENABLE)
        } finally {
            cleanUp(sms)
        }
    }

    /** The store mode opens the SMS step alone; the day's last SMS send blocks sending again, whatever number is typed. */
    @Test
    fun theLastSendOfTheDayBlocksSending() {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(app, OnboardingActivity::class.java).putExtra("isSmsAuthPage", true)).setup().get()
        idle()
        val sms = onboarding.supportFragmentManager.fragments.single() as SmsAuthenticationFragment
        try {
            // One send is left; after it, the count is 0 and Send must stay disabled.
            sms.viewModel.manager.updateSmsAuthenticationRemainingCount(1)
            sendCodeTo(sms, "07012345678")
            val send = sms.requireView().findViewById<Button>(R.id.send_sms_button)
            assertFalse(send.isEnabled)
            // Typing a different number does not re-enable Send once the day's sends are used up.
            sms.requireView().findViewById<EditText>(R.id.phone_number_edit).setText("09087654321")
            assertFalse(send.isEnabled)
            assertEquals(0, sms.viewModel.manager.getSmsAuthenticationRemainingCount())
        } finally {
            // cleanUp does not touch the block date, so it is reset here to keep the day's block
            // out of later tests.
            sms.viewModel.manager.updateSmsAuthenticationBlockDate(0L)
            cleanUp(sms)
        }
    }
}
