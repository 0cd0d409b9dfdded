package app.payment.model

/** The payment-option registration answer. */
typealias RegistrationResult = model.RegistrationResult
