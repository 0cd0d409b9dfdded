package app.checkout

class MemberIdChangeHandler(val viewModel: MembershipViewModel) : (String) -> Unit {

    override fun invoke(cardID: String) {
        viewModel.memberIdState.set(cardID)
        val paymentHelper = viewModel.paymentHelper
        paymentHelper.inputCode = cardID
        val sessionManager = paymentHelper.manager
        // A blank ID still updates state and inputCode but is not pushed to accountIdSubject.
        if (cardID.isNotBlank()) {
            sessionManager.accountIdSubject.onNext(cardID)
        }
    }
}
