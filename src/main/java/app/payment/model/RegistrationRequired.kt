package app.payment.model

/** The device registration body ({"deviceId": ...}). */
typealias RegistrationRequired = PaymentAccountType
