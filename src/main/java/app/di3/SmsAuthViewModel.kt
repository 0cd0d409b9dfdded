/*
 * Holds the state of phone-number SMS authentication: data-binding fields for the UI, subjects
 * that carry events to observers, and a stored daily send quota. sendSms normalises the number and
 * emits it on phoneNumberSubject. storeResendToken spends one send from the stored count and
 * records the block date when it reaches zero. checkBlockState turns that count and date into
 * isBlocked and revalidates the number. verifyCode builds a credential from verificationId and
 * smsCode and signs in, with canSendCode dropping calls while a sign-in is pending.
 */
package app.di3

import account.linkage.PaymentService as AccountDataManager
import account.settings2.AccountSettingBusinessModel as AccountInfo
import app.model.MemberBusinessModel as AccountQuery
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import app.login2.SessionController as PaymentHelper
import app.ui.extensions.InputValidator
import com.google.firebase.auth.FirebaseAuth
import payment.PaymentDataManager as PayStationRepository
import payment.PhoneSignInListener
import java.util.Calendar
import java.util.Date

class SmsAuthViewModel(private val accountDataManager: AccountDataManager<AccountQuery, AccountInfo>,
                       private val paymentHelper: PaymentHelper,
                       val manager: PayStationRepository) : PaymentBaseViewModel(), InputValidator {

    /**
     * Stays null until storeResendToken assigns it.
     */
    var resendToken: com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Receives the normalised number from sendSms, e.g. +819012345678.
     */
    val phoneNumberSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = androidx.activity.b_2.p("create(...)")
    val smsCode = androidx.databinding.ObservableField("")
    val phoneNumber = androidx.databinding.ObservableField("")
    val isSending = androidx.databinding.ObservableBoolean(false)
    val isPhoneNumberValid = androidx.databinding.ObservableBoolean(false)
    /**
     * SmsAuthRetryDialog's OK action sets this to 0.
     */
    val remainingAttempts = androidx.databinding.ObservableField(0)
    val verificationId = androidx.databinding.ObservableField("")
    /**
     * Written by checkBlockState; while true, validatePhoneNumber reports any number as invalid.
     */
    val isBlocked = androidx.databinding.ObservableBoolean(false)
    val sendSmsRequested: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val phoneInvalidEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val verificationFailedEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    /**
     * Cleared by verifyCode before signing in so repeat calls return early; restored on empty
     * input and by ErrorResetAction.
     */
    var canSendCode = true
    val blockedStateSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    var displayMessage = ""
    var maxAttempts = 3


    val smsSentEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeAuthEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeVerifiedEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resendEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val authResultEvent: io.reactivex.rxjava3.subjects.PublishSubject<Pair<FirebaseAuthErrorType, Exception?>> = androidx.activity.b_2.p("create(...)")
    val navigateEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val errorEvent: io.reactivex.rxjava3.subjects.PublishSubject<Exception> = androidx.activity.b_2.p("create(...)")
    val loadingEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val codeInvalidEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val refreshEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val timeoutEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resetEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val resendCallback = PhoneVerificationCallbacks(this)

    /** The payment data manager under the name the payment actions use; the same object as manager. */
    val repository: PayStationRepository get() = manager

    fun validatePhoneNumber() {
        // A null field counts as empty, which the pattern rejects.
        val phoneNumberString = phoneNumber.get() ?: ""
        // Accepts 11 digits starting 070, 080 or 090, e.g. 09012345678; a 10-digit 0901234567 or
        // +819012345678 fails.
        val regex = Regex("^0[789]0\\d{8}$")
        val phoneNumberMatch = regex.matches(phoneNumberString)
        val isValid = phoneNumberMatch && !isBlocked.get()
        isPhoneNumberValid.set(isValid)
    }

    fun checkBlockState() {
        val today = Calendar.getInstance()
        // Any positive stored count means not blocked.
        val remainingCount = manager.getSmsAuthenticationRemainingCount()
        val state = if (remainingCount > 0) {
            BlockState.OK
        } else {
            val blockDate = Calendar.getInstance()
            blockDate.time = Date(manager.getSmsAuthenticationBlockDate())
            // Year and day-of-year are compared in the default time zone, so a block set at 23:50
            // lifts at local midnight.
            if (today.get(Calendar.YEAR) == blockDate.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == blockDate.get(Calendar.DAY_OF_YEAR)) {
                BlockState.BLOCKED
            } else {
                // On a later day the quota is restored to 5 sends.
                manager.updateSmsAuthenticationRemainingCount(5)
                BlockState.OK
            }
        }
        // Both branches revalidate so isPhoneNumberValid reflects the new isBlocked value.
        when (state) {
            BlockState.OK -> {
                isBlocked.set(false)
                validatePhoneNumber()
            }

            BlockState.BLOCKED -> {
                isBlocked.set(true)
                validatePhoneNumber()
            }
        }
    }

    fun verifyCode() {
        // A pending sign-in has cleared canSendCode, so this call is dropped.
        if (!canSendCode) return
        paymentHelper.firebaseAnalytics?.logEvent("uniqlo_pay",
            "uniqlo_pay_registration",
            "send_auth_number")

        val smsCode = smsCode.get()
        val verificationId = verificationId.get()
        // On the sign-in path it stays false here; only the empty-input branch below restores it.
        canSendCode = false

        if (!smsCode.isNullOrEmpty() && !verificationId.isNullOrEmpty()) {
            // Pairs verificationId with the entered code; PhoneSignInListener gets the manager and
            // both values to handle the result.
            val credential = com.google.firebase.auth.PhoneAuthProvider.getCredential(verificationId, smsCode)
            (FirebaseAuth.getInstance().signInWithCredential(credential) as com.google.android.gms.tasks.Task<Any>).addOnCompleteListener(
                PhoneSignInListener(manager, verificationId, smsCode))
        } else {
            canSendCode = true
            codeInvalidEvent.onNext(SharedHolder)
        }
    }

    fun sendSms() {
        // Emitted on every call, even when the number then turns out empty.
        sendSmsRequested.onNext(SharedHolder)
        // Trimming first makes an all-blank entry count as empty.
        var phoneNumberString = phoneNumber.get()?.trim()
        if (phoneNumberString.isNullOrEmpty()) {
            phoneInvalidEvent.onNext(SharedHolder)
            return
        }
        // Numbers without a country code get +81 with the leading zero dropped, so 09012345678
        // becomes +819012345678.
        if (!phoneNumberString.startsWith("+")) {
            phoneNumberString = "+81${phoneNumberString.removePrefix("0")}"
        }
        paymentHelper.firebaseAnalytics?.logEvent("uniqlo_pay",
            "uniqlo_pay_registration",
            "send_sms")
        // The format is not checked here; validatePhoneNumber does that separately.
        phoneNumberSubject.onNext(phoneNumberString)
    }


    /**
     * Stores the token used for re-sending the SMS and counts down the remaining SMS sends
     */
    fun storeResendToken(token: com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken) {
        resendToken = token

        var remainingCount = manager.getSmsAuthenticationRemainingCount()
        // Decrements with a floor of 0, e.g. 1 becomes 0 and 0 stays 0, so the stored count never
        // goes negative.
        remainingCount--
        if (remainingCount < 0) {
            remainingCount = 0
        }
        manager.updateSmsAuthenticationRemainingCount(remainingCount)
        val currentTimeMillis = System.currentTimeMillis()

        // Re-reads the stored count; at 0 the current time becomes the block date, which
        // checkBlockState compares with today.
        if (manager.getSmsAuthenticationRemainingCount() <= 0) {
            manager.updateSmsAuthenticationBlockDate(currentTimeMillis)
        }
        // update blocking state
        checkBlockState()
    }
}
