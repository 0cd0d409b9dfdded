package n9

/** The payment feature's status, as the login flow names it. */
typealias PayStatus = app.payment.domain.PaymentStatus
