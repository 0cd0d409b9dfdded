package app.payment.card

import payment.CreditCardRegistrationSource
import io.reactivex.functions.Function

class RegisterCardRequest(private val viewModel: CardRegisterViewModel) :
    Function<String, Any> {
    override fun apply(it: String): Any {
        return with(viewModel.cardManager) {
            // Each form value is read with !!, so a null field throws before any token request.
            val cardNumber = viewModel.cardNumber.get()!!
            val expiryDate = viewModel.expiry.get()!!
            val cvv = viewModel.cvv.get()!!
            val cardHolder = viewModel.cardholderName.get()!!
            val authParameter = viewModel.creditDelegate!!
            // The incoming string is the argument to requestToken.
            cspHelper.requestToken(it).flatMap(
                CreditCardRegistrationSource(
                    cardManager = this,
                    cardNumber = cardNumber,
                    expiryDate = expiryDate,
                    cvv = cvv,
                    cardHolder = cardHolder,
                    authParameter = authParameter
                )
            )
        }
    }
}
