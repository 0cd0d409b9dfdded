package paymentmodel

/** The payment feature's status (one enum for every screen). */
typealias PaymentStatus = app.payment.domain.PaymentStatus
