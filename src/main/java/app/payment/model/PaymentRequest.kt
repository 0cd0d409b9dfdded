package app.payment.model

/** The activation body, as the bank registration names it. */
typealias PaymentRequest = model.PaymentActivation
