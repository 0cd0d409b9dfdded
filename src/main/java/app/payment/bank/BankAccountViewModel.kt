package app.payment.bank

import account.linkage.PaymentService
import payment.model.PaymentAccountSettingModel
import payment.model.PaymentMemberModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.quamenix.selnolin.exceptions.CspRegisterBankException
import app.error2.SharedHolder
import app.error2.ErrorData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import payment.PaymentDataManager
import app.ui.extensions.InputValidator

class BankAccountViewModel(
    val accountDataManager: PaymentService<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: SessionController,
    val manager: PaymentDataManager
) : PaymentBaseViewModel(), InputValidator {

    val bankCodeInput = ObservableField("")
    val inputInformation = ObservableField<CSPAccountInstantInputInformationQueryResultDto>()
    val familyName = ObservableField("")
    val givenName = ObservableField("")
    val accountType = ObservableField(DepositType.NONE)
    val branchCodeInput = ObservableField("")
    val accountNumberInput = ObservableField("")
    val isFormLoading = ObservableBoolean(false)
    val isSubmitting = ObservableBoolean(false)
    val pageState = ObservableField(BranchCodeState.NONE)
    val errorType = ObservableField(AccountNumberError.NONE)
    /** The account number field's error; the same field as errorType. */
    val accountNumberError: ObservableField<AccountNumberError> get() = errorType
    /** The branch code field's error; the same field as pageState. */
    val branchCodeError: ObservableField<BranchCodeState> get() = pageState
    val registerErrorSubject = PublishSubject.create<CspRegisterBankException>()
    val isSubmitEnabled = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val accountTypeSubject = PublishSubject.create<DepositType>()
    val bankPayEventSubject = PublishSubject.create<SharedHolder>()
    val successSubject = PublishSubject.create<Boolean>()
    /**
     * True when a bank registration starts and false when it ends; the form shows its loading
     * layer meanwhile.
     */
    val registerLoadingSubject = PublishSubject.create<Boolean>()
    /** Emits once a bank registration has succeeded (ConfirmBankAction signals it). */
    val registerCompletedSubject get() = navigationSubject
    val navigationSubject = PublishSubject.create<SharedHolder>()
    val failureSubject = PublishSubject.create<SharedHolder>()
    /**
     * Read once at construction, so later changes to remainingAttempts do not update it; zero or
     * negative counts as no bank available.
     */
    val isNoBankAvailable = ObservableBoolean(paymentHelper.remainingAttempts <= 0)
    /**
     * BankTokenFlatMapper reads this when the chain reaches it, so it must be set before
     * registerBankAccount runs.
     */
    var bankCode = ""
    var registrationCode = ""

    var bankPayDelegate: CSPAccountBankPayDelegate? = null

    /** The name of the bank chosen on the list, shown at the top of the form. */
    val bankNameInput = ObservableField("")
    val bankName: ObservableField<String> get() = bankNameInput
    val givenNameInput: ObservableField<String> get() = givenName
    /** Set when the family or given name fails the full-width kana check. */
    val familyNameKanaError = ObservableBoolean(false)
    val givenNameKanaError = ObservableBoolean(false)
    /** The progress bar follows the loading flag. */
    val isProgressVisible: ObservableBoolean get() = isLoading
    /** A tap on the deposit type field; the same subject as accountTypeSubject. */
    val depositTypeSelectSubject: PublishSubject<DepositType> get() = accountTypeSubject
    val compositeDisposable get() = disposables
    val paymentManager: PaymentDataManager get() = manager
    val paymentDataManager: PaymentDataManager get() = manager

    fun showError(error: ErrorData) = emitError(error)

    /** The message for [error], as PaymentBaseViewModel maps it. */
    fun errorMessageOf(error: Throwable): Int? = toErrorMessageRes(error)

    /** The errors to show, as the form screen reads them. */
    fun errorEvents() = observeErrors()

    /** Emits when registration is blocked after the last allowed failed attempt. */
    val registerBlockedSubject: PublishSubject<SharedHolder> get() = failureSubject

    /** Loads the form again: the bank's input information, through registerBankAccount. */
    fun reload() = registerBankAccount()


    // Full-width katakana only when the bank requires the account name
    fun isKanaNameValid(inputInformation: CSPAccountInstantInputInformationQueryResultDto, input: String?): Boolean =
        Companion.isKanaNameValid(inputInformation, input)

    /**
     * When the bank requires a branch code, it must pass validate and be exactly 3 characters; a
     * null input counts as empty and fails.
     */
    fun isBranchCodeValid(inputInformation: CSPAccountInstantInputInformationQueryResultDto): Boolean =
        if (inputInformation.branchCodeFlag) validate(branchCodeInput.get() ?: "") && (branchCodeInput.get()?.length == 3) else true

    /**
     * When required, the account number must be exactly 7 characters; otherwise any value passes.
     */
    fun isAccountNumberValid(inputInformation: CSPAccountInstantInputInformationQueryResultDto): Boolean =
        if (inputInformation.accountNumFlag) validate(accountNumberInput.get() ?: "") && ((accountNumberInput.get() ?: "").length == 7) else true

    fun validateInput() {
        // Cleared first so submit stays disabled when inputInformation is null or no field is
        // required.
        isSubmitEnabled.set(false)
        inputInformation.get()?.let { info ->
            if (!(info.accountNameFlag || info.depositTypeFlag || info.branchCodeFlag || info.accountNumFlag)) return
            val familyNameValid = isKanaNameValid(info, familyName.get())
            val givenNameValid = isKanaNameValid(info, givenName.get())
            // The range check follows DepositType declaration order; any value outside
            // SAVINGS..CHECKING, or null, fails.
            val accountTypeValid = if (info.depositTypeFlag) accountType.get()?.let { it in DepositType.SAVINGS..DepositType.CHECKING } == true else true
            val branchCodeValid = isBranchCodeValid(info)
            val accountNumberValid = isAccountNumberValid(info)
            isSubmitEnabled.set(familyNameValid && givenNameValid && accountTypeValid && branchCodeValid && accountNumberValid)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the delegate reference so it is not held after the ViewModel is cleared.
        bankPayDelegate = null
    }


    fun registerBankAccount() {
        // Errors propagate, so a failure in an early step also passes through every later
        // doOnError logger before reaching ResultErrorHandler.
        manager.observeDesignatedCode()
            .doOnError(DesignatedCodeErrorHandler)
            .flatMap(ConfirmTokenMapper(this))
            .doOnError(RegisterBankAccountErrorHandler)
            .flatMap(RegistrationCodeMapper(this))
            .doOnError(AccessTokenErrorHandler)
            .flatMap(BankTokenFlatMapper(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ResultRefreshConsumer(this))
            .doFinally {
                // Runs after success, error or disposal, so the loading and submitting flags are
                // always reset.
                hideLoading()
                isSubmitting.set(false)
            }
            .subscribeBy(
                onError = BankInputErrorHandler(this),
                onSuccess = AccountInfoObserver(this)
            )
            .addTo(disposables)
    }

    /**
     * Family and given names are joined with a full-width space (U+3000); a null part becomes
     * empty.
     */
    fun getFullName(): String = "${familyName.get() ?: ""}　${givenName.get() ?: ""}"

    companion object {
        // Full-width katakana only when the bank requires the account name
        fun isKanaNameValid(inputInformation: CSPAccountInstantInputInformationQueryResultDto, input: String?): Boolean =
            if (!inputInformation.accountNameFlag) true else if (input.isNullOrEmpty()) false else input.matches("^[\\u30A0-\\u30FF]+\$".toRegex())
    }
}
