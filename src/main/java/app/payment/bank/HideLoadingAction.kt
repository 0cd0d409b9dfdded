package app.payment.bank

/**
 * A plain function form of hiding the input form's loading indicator.
 */
class HideLoadingAction(val inputForm: BankInputViewModel) : () -> Unit {
    override fun invoke() {
        inputForm.hideLoading()
    }
}
