package app.payment.bank

/**
 * Success callback for bank registration, the counterpart of AddBankErrorHandler: loading is
 * cleared and successSubject receives true.
 */
class AddBankSuccessHandler constructor(
    private val viewModel: BankAccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.set(false)
        viewModel.successSubject.onNext(true)
    }
}
