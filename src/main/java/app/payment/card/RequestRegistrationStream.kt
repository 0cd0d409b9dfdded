package app.payment.card

import io.reactivex.functions.Function

internal class RequestRegistrationStream(private val viewModel: CardRegisterViewModel) :
    Function<String, Any> {
    /**
     * The incoming string is ignored; each item starts a new bindCreditCard(true) call.
     */
    override fun apply(it: String): Any = viewModel.cardManager.bindCreditCard(true)
}
