package app.payment.card

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import account.linkage.PaymentService
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import app.ui.extensions.InputValidator
import app.ui.extensions.isDigitsOnly
import app.ui.extensions.isValidMonth
import com.quamenix.selnolin.exceptions.CspRegisterCardException
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import payment.PaymentDataManager
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel

class CardRegisterViewModel(
    val accountDataManager: PaymentService<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: SessionController,
    val cardManager: PaymentDataManager
) : PaymentBaseViewModel(), InputValidator {

    companion object {

        /**
         * Strips every slash, then inserts one after the first two characters. "1225" and "12/25"
         * both give "12/25", "12" stays "12", and "123" gives "12/3". Length is not capped, so
         * "12345" gives "12/345".
         */
        fun formatExpiry(input: String): String {
            val output = StringBuilder(input.replace("/", ""))

            if (output.length > 2) {
                output.insert(2, "/")
            }
            return output.toString()
        }
    }

    var creditDelegate : CSPAccountCreditDelegate? = null

    val cardNumber = ObservableField("")

    val cardBrandId = ObservableField(0)

    val expiry = ObservableField("")

    val cvv = ObservableField("")

    val cardholderName = ObservableField("")

    var cardNumberText: String = ""

    var expiryText: String = ""

    val cardNumberValidity = ObservableBoolean(false)

    val cvvValidity = ObservableBoolean(false)

    val expiryValidity = ObservableBoolean(false)

    val cardholderValidity = ObservableBoolean(false)

    val cardAddedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val registerSuccessSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val errorSubject2 = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<String, Int>>()

    val errorCodeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<String, Int>>()

    val closeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val backSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val retrySubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val submitEnabled = ObservableBoolean(false)

    val accountValid = ObservableBoolean(false)

    val finishSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val navigateSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val cardNumberSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    val loadingSubject2 = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    val showErrorSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val nextSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val actionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val cvvErrorSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val exceptionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<CspRegisterCardException>()

    var lastInput: String = ""

    /**
     * Shows the loading state while a registration request runs.
     */
    fun startLoading() = showLoading()

    /**
     * Emits each time the security code reaches four characters, its full length.
     */
    val promotionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /**
     * Asks the screen to show the security code error dialog.
     */
    val cvvDialogSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /**
     * Emits when the payment service answers that card registration is blocked for now.
     */
    val registrationBlockedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /*
     * The names under which the card form binding reads the fields above.
     */

    /** Whether the register button is enabled. */
    val registerEnabled: ObservableBoolean get() = submitEnabled

    /** The image of the brand the typed card number belongs to. */
    val cardBrandImageRes: ObservableField<Int> get() = cardBrandId

    /** Set while the card number is in error. */
    val cardNumberError: ObservableBoolean get() = cardNumberValidity

    /** Set while the expiry date is in error. */
    val expiryError: ObservableBoolean get() = cvvValidity

    /** Set while the security code is in error. */
    val securityCodeError: ObservableBoolean get() = expiryValidity

    /** Set while the card holder name is in error. */
    val cardHolderError: ObservableBoolean get() = cardholderValidity

    val expiryDate: ObservableField<String> get() = expiry

    val securityCode: ObservableField<String> get() = cvv

    val cardHolder: ObservableField<String> get() = cardholderName

    /**
     * Set while a registration request started from the register button runs: the account update it asks for then
     * starts the registration (ValidAccountPredicate).
     */
    val registering: ObservableBoolean get() = accountValid

    /** Clicks on the card info image. */
    val infoClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<event.ClickEvent>()

    /** Clicks on the register button. */
    val registerButtonClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<event.ClickEvent>()

    /** Emits when the submit button starts a registration request. */
    val registerStartedEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<event.ClickEvent>()

    /** The same check as for the register button: a card holder name is given. */
    fun isCardHolderValid(): Boolean = cardholderName.get().orEmpty().isNotEmpty()

    fun isSecurityCodeValid(): Boolean = isCvvValid()

    fun isExpiryValid(): Boolean {
        val text = expiry.get() ?: ""
        val expiryFormat = "^\\d{2}/\\d{2}$"
        val pattern = expiryFormat.toRegex()
        // Needs exactly two digits, a slash and two digits, as in "07/27", and isValidMonth must
        // also pass. A null field is treated as empty and fails.
        val isValidFormat = text.matches(pattern)
        return isValidFormat && text.isValidMonth()
    }


    fun isCardNumberValid(): Boolean {
        val cardNumberText = cardNumber.get() ?: ""
        val brand = CardBrand.find(cardNumberText)
        // An unknown brand fails. The length must equal that brand's numberLength exactly.
        return brand != CardBrand.UNKNOWN && cardNumberText.length == brand.numberLength
    }

    fun isCvvValid(): Boolean {
        val cvv = cvv.get() ?: ""
        // Must pass isDigitsOnly and be 3 or 4 characters long, so "12345" fails.
        return cvv.isDigitsOnly() && cvv.length in 3..4
    }

    fun updateSubmitEnabled() {
        // All four checks must hold; a null cardholder name counts as empty.
        submitEnabled.set(isCardNumberValid() && isExpiryValid() && isCvvValid() && cardholderName.get().orEmpty().isNotEmpty())
    }

    override fun validate(input: String): Boolean {
        return input.isDigitsOnly()
    }

    override fun onCleared() {
        super.onCleared()
        // Cleared here so the delegate is not held past the view model's lifetime.
        creditDelegate = null
    }
}
