package app.payment.model

/**
 * A payment-option registration answer as the card registration reads it: the registration code,
 * if the server gave one.
 */
data class RegistrationResponse(val registrationCode: RegistrationCode?) {

    data class RegistrationCode(val code: String)
}
