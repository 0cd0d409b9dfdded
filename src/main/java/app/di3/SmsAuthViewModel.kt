package app.di3

import account.AccountDataManager
import account.model.AccountInfo
import account.model.AccountQuery
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import app.login.PaymentHelper
import app.ui.extensions.InputValidator
import com.google.firebase.auth.FirebaseAuth
import payment.PayStationRepository
import payment.PhoneSignInListener
import java.util.Calendar
import java.util.Date

class SmsAuthViewModel(private val accountDataManager: AccountDataManager<AccountQuery, AccountInfo>,
                       private val paymentHelper: PaymentHelper,
                       val manager: PayStationRepository) : PaymentBaseViewModel(), InputValidator {

    var resendToken: pe.q_2? = null
    val phoneNumberSubject: tr.b_2<String> = androidx.activity.b_2.p("create(...)")
    val smsCode = h1.o_2("")
    val phoneNumber = h1.o_2("")
    val isSending = h1.n_2(false)
    val isPhoneNumberValid = h1.n_2(false)
    val remainingAttempts = h1.o_2(0)
    val verificationId = h1.o_2("")
    val isBlocked = h1.n_2(false)
    val sendSmsRequested: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val phoneInvalidEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val verificationFailedEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    var canSendCode = true
    val blockedStateSubject: tr.a_2<Boolean> = tr.a_2.D()
    var displayMessage = ""
    var maxAttempts = 3


    val smsSentEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeAuthEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeVerifiedEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resendEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val authResultEvent: tr.b_2<Pair<FirebaseAuthErrorType, Exception?>> = androidx.activity.b_2.p("create(...)")
    val navigateEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val errorEvent: tr.b_2<Exception> = androidx.activity.b_2.p("create(...)")
    val loadingEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeInvalidEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val refreshEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val timeoutEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resetEvent: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resendCallback = PhoneVerificationCallbacks(this)

    fun validatePhoneNumber() {
        val phoneNumberString = phoneNumber.b ?: ""
        // Accepts 11-digit domestic numbers starting 070, 080 or 090, e.g. 09012345678; a leading
        // + or hyphens fail.
        val regex = Regex("^0[789]0\\d{8}$")
        val phoneNumberMatch = regex.matches(phoneNumberString)
        // While blocked, every number counts as invalid, even a well-formed one.
        val isValid = phoneNumberMatch && !isBlocked.b
        isPhoneNumberValid.s(isValid)
    }

    fun checkBlockState() {
        val today = Calendar.getInstance()
        val remainingCount = manager.getSmsAuthenticationRemainingCount()
        val state = if (remainingCount > 0) {
            BlockState.OK
        } else {
            val blockDate = Calendar.getInstance()
            blockDate.time = Date(manager.getSmsAuthenticationBlockDate())
            // The block lasts only for the calendar day of the stored block date in the device
            // time zone; any other day refills the quota to 5.
            if (today.get(Calendar.YEAR) == blockDate.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == blockDate.get(Calendar.DAY_OF_YEAR)) {
                BlockState.BLOCKED
            } else {
                manager.updateSmsAuthenticationRemainingCount(5)
                BlockState.OK
            }
        }
        when (state) {
            BlockState.OK -> {
                isBlocked.s(false)
                validatePhoneNumber()
            }

            BlockState.BLOCKED -> {
                isBlocked.s(true)
                validatePhoneNumber()
            }
        }
    }

    fun verifyCode() {
        // Guards against double submission. The flag is cleared before the async sign-in and
        // restored here only on empty input; otherwise ErrorResetAction restores it.
        if (!canSendCode) return
        paymentHelper.firebaseAnalytics?.logEvent("uniqlo_pay",
            "uniqlo_pay_registration",
            "send_auth_number")

        val smsCode = smsCode.b
        val verificationId = verificationId.b
        canSendCode = false

        if (!smsCode.isNullOrEmpty() && !verificationId.isNullOrEmpty()) {
            val credential = pe.o_2(verificationId, smsCode, null, null, true)
            FirebaseAuth.getInstance().a(credential).addOnCompleteListener(
                PhoneSignInListener(manager, verificationId, smsCode))
        } else {
            canSendCode = true
            codeInvalidEvent.c(SharedHolder)
        }
    }

    fun sendSms() {
        sendSmsRequested.c(SharedHolder)
        var phoneNumberString = phoneNumber.b?.trim()
        if (phoneNumberString.isNullOrEmpty()) {
            phoneInvalidEvent.c(SharedHolder)
            return
        }
        // Numbers without a country code get +81 with the leading zero kept, so 09012345678
        // becomes +8109012345678.
        if (!phoneNumberString.startsWith("+")) {
            phoneNumberString = "+81$phoneNumberString"
        }
        paymentHelper.firebaseAnalytics?.logEvent("uniqlo_pay",
            "uniqlo_pay_registration",
            "send_sms")
        // Only emits the formatted number; the actual send happens in whoever subscribes to
        // phoneNumberSubject.
        phoneNumberSubject.c(phoneNumberString)
    }


    /**
     * Stores the token used for re-sending the SMS and counts down the remaining SMS sends
     */
    fun storeResendToken(token: pe.q_2) {
        resendToken = token

        // Decrement clamped at zero: stored 1 becomes 0, stored 0 stays 0.
        var remainingCount = manager.getSmsAuthenticationRemainingCount()
        remainingCount--
        if (remainingCount < 0) {
            remainingCount = 0
        }
        manager.updateSmsAuthenticationRemainingCount(remainingCount)
        val currentTimeMillis = System.currentTimeMillis()

        // Reaching zero stores now as the block date, which checkBlockState treats as blocked for
        // the rest of today.
        if (manager.getSmsAuthenticationRemainingCount() <= 0) {
            manager.updateSmsAuthenticationBlockDate(currentTimeMillis)
        }
        // update blocking state
        checkBlockState()
    }
}
