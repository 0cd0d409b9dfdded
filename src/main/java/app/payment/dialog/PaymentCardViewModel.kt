package app.payment.dialog

import card.PaymentCard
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
        private val paymentDataManager: PaymentDataManager,
        private val paymentHelper: SessionController
) : PaymentBaseViewModel() {

    var isRegisteringDialogVisible: h1.n_2? = null

    var isDeactivated = false
    var isCardChanged = false
    var isDefaultCardSet = false
    private var networkStateObserver: NetworkStateObserver? = null
    val isOnline = h1.n_2(false)

    private val networkMessage = h1.o_2<String>("")
    private val retryMessage = h1.o_2<String>("")

    val openSubject = tr.b_2<SharedHolder>()

    val closeSubject = tr.b_2<SharedHolder>()

    val isRefreshEnabled = h1.n_2(true)

    val retrySubject = tr.b_2<SharedHolder>()

    val memberId = h1.o_2<String>(paymentHelper.inputCode)

    val qrCodeLoading = h1.n_2(false)

    val selectedCard = h1.o_2<PaymentCard>()

    val isCardLoading = h1.n_2(false)

    val qrCodeSubject = tr.b_2<SharedHolder>()

    val cardSubject = tr.b_2<SharedHolder>()

    val deleteSubject = tr.b_2<SharedHolder>()

    val fetchedCardIds = ArrayList<String>()

    val isBusy = h1.n_2(false)

    val qrUnlockSubject = tr.b_2<Boolean>()

    val refreshSubject = tr.b_2<SharedHolder>()

    val backSubject = tr.b_2<SharedHolder>()

    val qrCode = h1.o_2<String>("")

    val qrRefreshSubject = tr.b_2<Boolean>()

    val isVisible = h1.n_2(false)

    val isDeleting = h1.n_2(false)

    val showContent = h1.n_2(false)

    val showError = h1.n_2(true)

    val showLoading = h1.n_2(false)

    val isRegistered = h1.n_2(false)

    val showEmpty = h1.n_2(false)

    val inputText = h1.o_2<String>("")

    val promotionSubject = tr.b_2<PromotionImage>()

    val qrErrorSubject = tr.b_2<SharedHolder>()

    val cancelSubject = tr.b_2<SharedHolder>()

    val confirmSubject = tr.b_2<SharedHolder>()

    val screenMode = h1.o_2<PaymentScreenMode>(PaymentScreenMode.MODE_LOADING)

    /**
     * Every flag is written on each call. nonEmpty is stored as-is in showEmpty.
     */
    fun updateViewStates(loading: Boolean, content: Boolean = false, error: Boolean = false, nonEmpty: Boolean = true) {
        showLoading.s(loading)
        showContent.s(content)
        showError.s(error)
        showEmpty.s(nonEmpty)
    }

    fun refreshQrCodeUnlocked() {
        // With terminal auth enabled this always pushes false. Otherwise it pushes the stored
        // flag, which is true when never stored.
        val unlocked = if (paymentDataManager.isTerminalAuthEnabled) false
        else paymentDataManager.local.sharedPreferences.getBoolean("qr_code_unlocked", true)
        paymentDataManager.deviceRegisteredSubject.c(unlocked)
    }

    /**
     * Returns "0" when there is no member id. In QR mode with a card id, a non-empty suffix and
     * device, account and session ids, it returns the payment code. Otherwise it returns the
     * member id.
     */
    fun generateQrCode(suffix: String): String {
        // Emits on every call, including the fallback paths.
        retrySubject.c(SharedHolder)

        val logger = vt.a_2.a
        logger.a("generateQrCode :memberId : ${memberId.b} ")

        val memId = memberId.b ?: return "0"

        if (screenMode.b == PaymentScreenMode.MODE_QR) {

            val cardId = selectedCard.b?.cardId

            if (cardId != null && cardId.isNotEmpty() && suffix.isNotEmpty()) {

                if (paymentDataManager.deviceId.isNotEmpty() && paymentDataManager.accountId.isNotEmpty() && paymentHelper.sessionId.isNotEmpty()) {
                    // The nine fields are joined with "!". The card detail code field is empty
                    // when the card has no detail code.
                    val designatedCode = arrayOf("2",
                            memId,
                            paymentHelper.sessionId,
                            suffix,
                            paymentDataManager.accountId,
                            selectedCard.b?.cardDetail?.code ?: "",
                            "A000000016",
                            paymentDataManager.deviceId,
                            selectedCard.b?.cardId).joinToString("!")
                    // The generated code holds the session id and the one-time code, so it is not logged
                    logger.a("generateQrCode : payment code generated ")
                    return designatedCode
                }
            }
        }

        logger.a("generateQrCode : $memId ")

        return memId
    }

    fun isUpdateNeeded(force: Boolean): Boolean {
        val currentCode = qrCode.b

        // force applies only while no fetch is running. A null loading flag counts as loading.
        if (force && qrCodeLoading.b == false) {
            return true
        }
        // An empty code, or one equal to the member-id fallback, still needs a real payment code.
        return (currentCode == null || currentCode.isEmpty() || currentCode == memberId.b) && (qrCodeLoading.b == false)
    }

    fun setDefaultCard(defaultCardId: String) {
        // Notifies qrCodeSubject once the designated-device update finishes. The observer is tied
        // to disposables so it is released with the ViewModel.
        val completable = paymentDataManager.updateDesignatedDevice(defaultCardId, true).k(vq.b_2.a())
        val observer = cr.f_2 {
            qrCodeSubject.c(SharedHolder)
        }
        completable.b(observer)
        or.a_2.a(observer, disposables)
    }

    fun setCardSaved(isLocked: Boolean) {
        val isCurrentlyLocked = isRefreshEnabled.b
        isRefreshEnabled.s(isLocked)

        // The preference is written only on a change. !isCurrentlyLocked then equals isLocked.
        if (isCurrentlyLocked != isLocked) {
            paymentDataManager.setQrCodeUnlocked(!isCurrentlyLocked)
        }
    }

    fun fetchCardDetails() {
        // Unregisters, then fetches accounts. The subscription is held in disposables.
        or.a_2.a(paymentDataManager.unregister()
                .c(paymentDataManager.fetchPaymentAccounts())
                .k(sr.a_2.c)
                .o(sr.a_2.c)
                .l()
                .m(), disposables)
    }

    fun getPaymentQrCode(force: Boolean) {

        val card = selectedCard.b

        val code = card?.qrCodeText
        vt.a_2.a.a("[PaymentCardViewModel] getPaymentQrCode code = $code, force = $force, qrCodeLoading = ${qrCodeLoading.b} ")
        vt.a_2.a.a("[PaymentCardViewModel] getPaymentQrCode isDefaultCardSet = $isDefaultCardSet, sUpdateNeeded = ${isUpdateNeeded(force)} ")

        if (isDefaultCardSet && isUpdateNeeded(force)) {
            // Loading is set before the card check, so the early return below must clear it again.
            qrCodeLoading.s(true)
            if (code == null) {
                qrCodeLoading.s(false)

                // With no qrCodeText the member-id fallback is shown, which keeps isUpdateNeeded
                // true.
                qrCode.s(generateQrCode(""))
                return
            }

            val cardId = selectedCard.b?.cardId

            // Steps run in order: default card state, access token, QR code, state update. Each
            // step uses the result of the one before it.
            val cardState = ir.d_2(paymentDataManager.fetchDefaultCardState(true), PaymentResultMapper)
            val withToken = ir.h(cardState, AccessTokenStep(paymentDataManager))
            val withQrCode = ir.h(withToken, QrCodeStep(paymentDataManager, cardId))
            val updated = ir.h(withQrCode, UpdateStateStep(paymentDataManager))
            // The lambda passed here clears qrCodeLoading.
            val single = ir.c_2(updated) {
                qrCodeLoading.s(false)
            }.g(vq.b_2.a()).k(sr.a_2.c)

            or.a_2.a(or.c_2.d(single, or.c_2.b_4) { resultDto ->

                // Log "CSPAccountOTATokenRequest" API error
                if (resultDto.isSuccess) {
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
                    qrCode.s(generateQrCode(resultDto.code))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, disposables)
        }
    }


    fun setInputText(text: String) {
        inputText.s(text)
    }

    fun refreshToken() {
        paymentDataManager.fetchState
                .promotion?.promotionCode?.takeIf { it.isNotEmpty() }
                ?.let { promotionCode ->
                    or.a_2.a(paymentDataManager.applyPromotionCode(promotionCode, true)
                            .k(sr.a_2.c)
                            .i(), disposables)
                }
    }

    fun fetchPaymentAccounts() {
        vt.a_2.a.a("PaymentCardViewModel::fetchPaymentAccounts")
        // Cleared so AddPaymentIdAction ids reflect only this load.
        fetchedCardIds.clear()

        showLoading()

        val accounts = ir.i_2(paymentDataManager.observeDesignatedCode()) { paymentDataManager.fetchPaymentAccounts() }
                .k(vq.b_2.a())
                .o(sr.a_2.c)
                .g(ErrorLogger)
                .l()
        // Shows content once the fetch chain finishes. Errors are logged by ErrorLogger.
        val finished = dr.e_2(accounts) {
            updateViewStates(false, true)
        }
        or.a_2.a(or.c_2.j(finished, null, null, 3), disposables)
    }

    object ErrorLogger : yq.e_2<Throwable> {

        override fun accept(t: Throwable) {
            vt.a_2.a.a("PaymentCard fetchPaymentAccounts error = $t")
        }
    }
}
