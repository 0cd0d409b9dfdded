package payment2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.error2.ErrorData
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import payment.PaymentDataManager
import payment.account.CardType
import payment.account.PaymentCard

/**
 * State and events of the payment-method list and its sheets: the accounts' counts, the default
 * account, and the clicks the list fragment turns into screens.
 */
class CardListViewModel(
    val paymentDataManager: PaymentDataManager,
    val paymentHelper: SessionController
) : PaymentBaseViewModel() {

    val cardManager: PaymentDataManager get() = paymentDataManager

    val paymentFeatureDisabled = ObservableBoolean(false)
    val isIdentificationVerified = ObservableBoolean(paymentDataManager.isSmsAuthCompleted())

    /** SmsAuthStateTask's other kind stores the identification (SMS-auth) state here (setFlag), then emits it on flagSubject. */
    val flagStore: CardListViewModel get() = this
    fun setFlag(flag: Boolean) = isIdentificationVerified.set(flag)
    val flagSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showAddNewCardButton = ObservableBoolean(true)
    val isContentVisible = ObservableBoolean(false)
    val isLoginRequired = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val accountCount = ObservableInt(0)

    /** How many accounts may still be added before identification is asked for. */
    val addUiRequiredCount = ObservableInt(1)

    val creditCardCount = MutableStateFlow(0)
    val bankAccountCount = MutableStateFlow(0)
    val dPayRegistered = MutableStateFlow(false)

    val newCardLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val loadingState: BehaviorSubject<Boolean> = loading
    val loadingSubject: BehaviorSubject<Boolean> = loading
    val progressVisible: PublishSubject<Boolean> = PublishSubject.create()
    val deleteSubject: PublishSubject<Boolean> = progressVisible

    val closeDialogClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val addCardClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val addBankClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val addCreditCardClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val addDPayClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val usageLimitClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val cardSelectSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val cardMenuStoreListClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    val cardOptionClick: PublishSubject<PaymentCard> = PublishSubject.create()
    val deleteAccountClick: PublishSubject<PaymentCard> = PublishSubject.create()
    val deletedAccount: PublishSubject<PaymentCard> = PublishSubject.create()
    val defaultAccountChanged: PublishSubject<PaymentCard> = PublishSubject.create()

    fun observeError(): Observable<ErrorData> = observeErrors()

    /** Fetches the accounts; the list follows through observeAccounts. first shows the loading state. */
    fun loadAccounts(first: Boolean) {
        if (first) {
            loading.onNext(true)
        }
        refreshCards(false)
    }

    /** force fetches even during maintenance. */
    fun refreshCards(force: Boolean) {
        paymentDataManager.fetchPaymentAccounts(force = force)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // A refresh also ends a removal's progress, as the removal refreshes when done.
                loading.onNext(false)
                progressVisible.onNext(false)
            }
            .subscribeBy(onError = ErrorConsumer<Throwable>(this)::accept)
            .addTo(disposables)
    }

    /** Counts the accounts by kind, for the add options and their limits. */
    fun updateCounts(accounts: List<PaymentCard>) {
        accountCount.set(accounts.size)
        creditCardCount.value = accounts.count { it.type == CardType.CREDIT_CARD }
        bankAccountCount.value = accounts.count { it.type == CardType.BANK_ACCOUNT }
        dPayRegistered.value = accounts.any { it.type == CardType.D_PAY }
        isIdentificationVerified.set(paymentDataManager.isSmsAuthCompleted())
    }

    /** Stores id as the designated (default) account; an empty id clears it. */
    fun updateDefaultAccount(id: String) {
        paymentDataManager.updateDesignatedDevice(id, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorConsumer<Throwable>(this)::accept)
            .addTo(disposables)
    }

    fun setDefaultCardAccount(account: PaymentCard) {
        updateDefaultAccount(account.id)
        defaultAccountChanged.onNext(account)
        closeDialogClick.onNext(SharedHolder)
    }

    /** Picks account for removal: the list asks for confirmation first. */
    fun selectAccount(account: PaymentCard) {
        deleteAccountClick.onNext(account)
        closeDialogClick.onNext(SharedHolder)
    }

    /** Turns the payment feature off: the list then shows the disabled state. */
    fun setFeatureEnabled(enabled: Boolean) {
        paymentFeatureDisabled.set(!enabled)
        closeDialogClick.onNext(SharedHolder)
    }

    fun selectPaymentMethod(method: PaymentMethod) = handleItemClick(method)

    fun handleItemClick(method: PaymentMethod) {
        closeDialogClick.onNext(SharedHolder)
        when (method) {
            PaymentMethod.BANK -> addBankClick.onNext(SharedHolder)
            PaymentMethod.DPAY -> addDPayClick.onNext(SharedHolder)
            else -> addCreditCardClick.onNext(SharedHolder)
        }
    }

    companion object {
        fun toErrorMessageRes(exception: Throwable): Int? = PaymentBaseViewModel.toErrorMessageRes(exception)
    }
}
