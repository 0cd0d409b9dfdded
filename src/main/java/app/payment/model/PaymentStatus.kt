package app.payment.model

/** The payment feature's status (one enum for every screen). */
typealias PaymentStatus = app.payment.domain.PaymentStatus
