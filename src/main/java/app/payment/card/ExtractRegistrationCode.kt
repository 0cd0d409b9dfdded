/*
 * Stores the registration code from a registration response in lastInput, or an empty string when
 * the response has none, then continues with the card manager's access token request.
 */
package app.payment.card

import app.logging.Logger
import app.payment.model.RegistrationResponse
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single

class ExtractRegistrationCode(private val viewModel: CardRegisterViewModel) :
    Function<RegistrationResponse, Single<String>> {
    override fun apply(response: RegistrationResponse): Single<String> {
        Logger.v("Registration code received")
        // BuildActivationData and SubmitCreditCard read this value.
        viewModel.lastInput = response.registrationCode?.code ?: ""
        return viewModel.cardManager.requestAccessToken()
    }
}
