package app.checkout

class MemberIdChangeHandler(val viewModel: MembershipViewModel) : (String) -> Unit {

    override fun invoke(cardID: String) {
        viewModel.memberIdState.s(cardID)
        val paymentHelper = viewModel.paymentHelper
        paymentHelper.inputCode = cardID
        val sessionManager = paymentHelper.manager
        // A blank ID still updates state and inputCode but is not pushed to memberIdSubject.
        if (cardID.isNotBlank()) {
            sessionManager.memberIdSubject.c(cardID)
        }
    }
}
