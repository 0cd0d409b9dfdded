package app.payment.card

import app.logging.Logger
import app.payment.model.RegistrationResponse
import io.reactivex.functions.Function

class ExtractRegistrationCode(private val viewModel: CardRegisterViewModel) :
    Function<RegistrationResponse, Any> {
    override fun apply(response: RegistrationResponse): Any {
        Logger.v("Registration code received")
        // A missing registration code is stored as empty; lastInput later becomes the card token.
        viewModel.lastInput = response.registrationCode?.code ?: ""
        return viewModel.cardManager.requestAccessToken()
    }
}
