package app.payment.dialog

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import payment.account.PaymentCard
import app.error2.NetworkStateObserver
import app.error2.SharedHolder
import javax.inject.Inject
import app.login2.PaymentBaseViewModel
import app.login2.SessionController
import app.payment.model.PromotionImage
import payment.AccessTokenStep
import payment.PaymentDataManager
import payment.PaymentResultMapper
import payment.QrCodeStep
import payment.UpdateStateStep

class PaymentCardViewModel @Inject constructor(
        val paymentDataManager: PaymentDataManager,
        val paymentHelper: SessionController
) : PaymentBaseViewModel() {

    var isRegisteringDialogVisible: androidx.databinding.ObservableBoolean? = null

    var isDeactivated = false
    var isCardChanged = false
    var isDefaultCardSet = false
    private var networkStateObserver: NetworkStateObserver? = null
    val isOnline = androidx.databinding.ObservableBoolean(false)

    private val networkMessage = androidx.databinding.ObservableField<String>("")
    private val retryMessage = androidx.databinding.ObservableField<String>("")

    val openSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val closeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val isRefreshEnabled = androidx.databinding.ObservableBoolean(true)

    val retrySubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val memberId = androidx.databinding.ObservableField<String>(paymentHelper.inputCode)

    val qrCodeLoading = androidx.databinding.ObservableBoolean(false)

    val selectedCard = androidx.databinding.ObservableField<PaymentCard>()

    val isCardLoading = androidx.databinding.ObservableBoolean(false)

    val qrCodeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val cardSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val deleteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val fetchedCardIds = ArrayList<String>()

    val isBusy = androidx.databinding.ObservableBoolean(false)

    val qrUnlockSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val backSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val qrCode = androidx.databinding.ObservableField<String>("")

    val qrRefreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    val isVisible = androidx.databinding.ObservableBoolean(false)

    val isDeleting = androidx.databinding.ObservableBoolean(false)

    val showContent = androidx.databinding.ObservableBoolean(false)

    val showError = androidx.databinding.ObservableBoolean(true)

    val showLoading = androidx.databinding.ObservableBoolean(false)

    val isRegistered = androidx.databinding.ObservableBoolean(false)

    val showEmpty = androidx.databinding.ObservableBoolean(false)

    val inputText = androidx.databinding.ObservableField<String>("")

    val promotionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<PromotionImage>()

    val qrErrorSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val cancelSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val confirmSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    val screenMode = androidx.databinding.ObservableField<PaymentScreenMode>(PaymentScreenMode.MODE_LOADING)

    /**
     * Every flag is written on each call. nonEmpty is stored negated in showEmpty.
     */
    fun updateViewStates(loading: Boolean, content: Boolean = false, error: Boolean = false, nonEmpty: Boolean = true) {
        showLoading.set(loading)
        showContent.set(content)
        showError.set(error)
        showEmpty.set(!nonEmpty)
    }

    fun refreshQrCodeUnlocked() {
        // With terminal auth enabled this always pushes false. Otherwise it pushes the stored
        // flag, which is true when never stored.
        val unlocked = if (paymentDataManager.isTerminalAuthEnabled()) false
        else paymentDataManager.local.sharedPreferences.getBoolean("qr_code_unlocked", true)
        paymentDataManager.deviceRegisteredSubject.onNext(unlocked)
    }

    /**
     * Returns "0" when there is no member id. In QR mode with a card id, a non-empty suffix and
     * device, account and session ids, it returns the payment code. Otherwise it returns the
     * member id.
     */
    fun generateQrCode(suffix: String): String {
        // Emits on every call, including the fallback paths.
        retrySubject.onNext(SharedHolder)

        val logger = timber.log.Timber.Forest
        logger.d("generateQrCode :memberId : ${memberId.get()} ")

        val memId = memberId.get() ?: return "0"

        if (screenMode.get() == PaymentScreenMode.MODE_QR) {

            val cardId = selectedCard.get()?.cardId

            if (cardId != null && cardId.isNotEmpty() && suffix.isNotEmpty()) {

                if (paymentDataManager.deviceId.isNotEmpty() && paymentDataManager.accountId.isNotEmpty() && paymentHelper.sessionId.isNotEmpty()) {
                    // The nine fields are joined with "!". The card detail code field is empty
                    // when the card has no detail code.
                    val designatedCode = arrayOf("2",
                            memId,
                            paymentHelper.sessionId,
                            suffix,
                            paymentDataManager.accountId,
                            selectedCard.get()?.cardDetail?.code ?: "",
                            "A000000016",
                            paymentDataManager.deviceId,
                            selectedCard.get()?.cardId).joinToString("!")
                    // The generated code holds the session id and the one-time code, so it is not logged
                    logger.d("generateQrCode : payment code generated ")
                    return designatedCode
                }
            }
        }

        logger.d("generateQrCode : $memId ")

        return memId
    }

    fun isUpdateNeeded(force: Boolean): Boolean {
        val currentCode = qrCode.get()

        // force applies only while no fetch is running. A null loading flag counts as loading.
        if (force && qrCodeLoading.get() == false) {
            return true
        }
        // An empty code, or one equal to the member-id fallback, still needs a real payment code.
        return (currentCode == null || currentCode.isEmpty() || currentCode == memberId.get()) && (qrCodeLoading.get() == false)
    }

    fun setDefaultCard(defaultCardId: String) {
        // Notifies qrCodeSubject once the designated-device update finishes. The observer is tied
        // to disposables so it is released with the ViewModel.
        val completable = paymentDataManager.updateDesignatedDevice(defaultCardId, true).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver({ timber.log.Timber.d("updateDesignatedDevice failed: $it") }) {
            qrCodeSubject.onNext(SharedHolder)
        }
        completable.subscribe(observer)
        observer.addTo(disposables)
    }

    fun setCardSaved(isLocked: Boolean) {
        val isCurrentlyLocked = isRefreshEnabled.get()
        isRefreshEnabled.set(isLocked)

        // The preference is written only on a change. !isCurrentlyLocked then equals isLocked.
        if (isCurrentlyLocked != isLocked) {
            paymentDataManager.setQrCodeUnlocked(!isCurrentlyLocked)
        }
    }

    fun fetchCardDetails() {
        // Unregisters, then fetches accounts. The subscription is held in disposables.
        paymentDataManager.unregister()
                .andThen(paymentDataManager.fetchPaymentAccounts())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .onErrorComplete()
                .subscribe().addTo(disposables)
    }

    fun getPaymentQrCode(force: Boolean) {

        val card = selectedCard.get()

        val code = card?.qrCodeText
        timber.log.Timber.d("[PaymentCardViewModel] getPaymentQrCode code = $code, force = $force, qrCodeLoading = ${qrCodeLoading.get()} ")
        timber.log.Timber.d("[PaymentCardViewModel] getPaymentQrCode isDefaultCardSet = $isDefaultCardSet, sUpdateNeeded = ${isUpdateNeeded(force)} ")

        if (isDefaultCardSet && isUpdateNeeded(force)) {
            // Loading is set before the card check, so the early return below must clear it again.
            qrCodeLoading.set(true)
            if (code == null) {
                qrCodeLoading.set(false)

                // With no qrCodeText the member-id fallback is shown, which keeps isUpdateNeeded
                // true.
                qrCode.set(generateQrCode(""))
                return
            }

            val cardId = selectedCard.get()?.cardId

            // Steps run in order: default card state, access token, QR code, state update. Each
            // step uses the result of the one before it.
            val cardState = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(paymentDataManager.fetchDefaultCardState(true), PaymentResultMapper)
            val withToken = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(cardState, AccessTokenStep(paymentDataManager))
            val withQrCode = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(withToken, QrCodeStep(paymentDataManager, cardId))
            val updated = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(withQrCode, UpdateStateStep(paymentDataManager))
            // The lambda passed here clears qrCodeLoading.
            val single = updated.doFinally {
                qrCodeLoading.set(false)
            }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

            single.subscribeBy(onError = { timber.log.Timber.d("[PaymentCardViewModel] getPaymentQrCode error = $it") }, onSuccess = { resultDto ->

                // Log "CSPAccountOTATokenRequest" API error
                if (!resultDto.isSuccess) {
                    val errorMsg = "API: CSPAccountOTATokenRequest" +
                            "resultDto.statusCode: " + resultDto.statusCode +
                            ", resultDto.errorMessage: " + resultDto.errorMessage +
                            ", resultDto.developmentMessage: " + resultDto.developmentMessage +
                            " resultDto.moreInfo: " + resultDto.moreInfo
                    paymentHelper.reportError(errorMsg, Exception(errorMsg))
                }

                // A failure while building the code is only printed, and the previous qrCode
                // stays.
                try {
                    qrCode.set(generateQrCode(resultDto.code))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).addTo(disposables)
        }
    }


    /**
     * Whether the account still needs registration, as last reported; null before the first
     * report.
     */
    var registrationState: androidx.databinding.ObservableBoolean? = null

    /**
     * Set once the default card lookup has answered, with a card or with an error.
     */
    var defaultCardFetched = false

    /**
     * Whether the QR code may be shown without unlocking it first.
     */
    val qrCodeUnlocked = androidx.databinding.ObservableBoolean(false)

    /** Emits when the account check says registration is needed. */
    val routeOnSuccess = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /** Emits when the account check says no registration is needed. */
    val routeOnFailure = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /** Emits when this device's id no longer matches the registered one. */
    val deviceChangedEvents = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /** Emits each event passed on to the screen. */
    val forwardEvents = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /** Emits each time the screen asks for a refresh. */
    val refreshRequests = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /**
     * Set while the notice that this device's model changed still has to be confirmed.
     */
    var isModelChangeOldPending = false

    /**
     * Loads the payment accounts again, so the screen shows the details as they now stand.
     */
    fun updatePaymentDetails() {
        fetchPaymentAccounts()
    }

    fun setInputText(text: String) {
        inputText.set(text)
    }

    fun refreshToken() {
        paymentDataManager.fetchState
                .promotion?.promotionCode?.takeIf { it.isNotEmpty() }
                ?.let { promotionCode ->
                    paymentDataManager.applyPromotionCode(promotionCode, true)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .subscribe().addTo(disposables)
                }
    }

    fun fetchPaymentAccounts() {
        timber.log.Timber.d("PaymentCardViewModel::fetchPaymentAccounts")
        // Cleared so AddPaymentIdAction ids reflect only this load.
        fetchedCardIds.clear()

        showLoading()

        val accounts = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(paymentDataManager.observeDesignatedCode()) { paymentDataManager.fetchPaymentAccounts() }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnError(ErrorLogger)
                .doOnError { updateViewStates(false, error = true) }
        // Shows content once the fetch chain finishes. Errors are logged by ErrorLogger.
        val finished = accounts.doOnComplete {
            updateViewStates(false, true)
        }.onErrorComplete()
        finished.subscribeBy().addTo(disposables)
    }

    object ErrorLogger : io.reactivex.rxjava3.functions.Consumer<Throwable> {

        override fun accept(t: Throwable) {
            timber.log.Timber.d("PaymentCard fetchPaymentAccounts error = $t")
        }
    }

    /** The default card the accounts name, as DefaultCardMapper last resolved it (an empty card when none). */
    val defaultCardState = io.reactivex.rxjava3.subjects.BehaviorSubject.create<PaymentCard>()

    /**
     * Selects the card with [cardId] when it is the default card last resolved, and fetches its payment
     * code; any other id leaves no card selected.
     */
    fun selectCard(cardId: String?) {
        val card = defaultCardState.value?.takeIf { !cardId.isNullOrEmpty() && it.cardId == cardId }
        selectedCard.set(card)
        isDefaultCardSet = card != null
        getPaymentQrCode(false)
    }

    /** The promotion image of a coupon received, for the screen to show. */
    val promotionImageEvents: io.reactivex.rxjava3.subjects.PublishSubject<PromotionImage> get() = promotionSubject

    /** Set while the screen checks its state again on resume. */
    val loading = androidx.databinding.ObservableBoolean(false)

    /** Emits when the screen is to check the SMS authentication again. */
    val smsAuthRequests = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    /**
     * A device authentication's outcome, as BiometricAuthCallback hears it on the prompt's thread: sent on the unlock
     * stream (the sheet's BooleanStateSetter), on the main thread, so the code shows only after a successful one.
     */
    fun setAuthenticated(isAuthenticated: Boolean) {
        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { paymentDataManager.deviceRegisteredSubject.onNext(isAuthenticated) }
    }

    /** After a successful device authentication the code is fetched anew, on the main thread as the sheet's fetches are. */
    fun refreshPaymentCode(isAuthenticated: Boolean) {
        if (isAuthenticated) io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { getPaymentQrCode(true) }
    }
}
