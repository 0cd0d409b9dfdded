package app.payment.bank

/**
 * Retry callback that reruns the input information fetch.
 */
class RetryFetchInputAction(val inputForm: BankInputViewModel) : () -> Unit {
    override fun invoke() {
        inputForm.fetchInputInformation()
    }
}
